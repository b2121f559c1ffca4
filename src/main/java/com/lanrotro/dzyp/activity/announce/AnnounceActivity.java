/*
 * Shows a pull-to-refresh list of announcements fetched from the server page by page, and keeps
 * each item's read flag in step with read events. loadData creates the empty list and the adapter,
 * then calls loadAnnounces. loadAnnounces sends a GET whose response goes to
 * AnnounceListResponseHandler along with the mode and page it used. The listeners and handlers
 * reach back into this activity through the static accessors and refreshList, and both
 * ReadSuccessEvent and refreshList redraw the list through updateAdapter.
 */
package com.lanrotro.dzyp.activity.announce;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.announce.handler.AnnounceItemClickListener;
import app.announce.handler.AnnounceListResponseHandler;
import app.announce.handler.AnnounceRefreshListener;
import app.adapter.MessageListAdapter;
import model.MessageHolder;
import app.request.RequestParamsBuilder;
import app.model.Message;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class AnnounceActivity extends BaseActivity {

    public PullToRefreshListView lvAnnounce;
    public LinearLayout layoutWarn;

    /**
     * Created empty in loadData and handed to the adapter; handlers reach it through getAnnounces,
     * and mode 3 of loadAnnounces uses its size to pick the next page.
     */
    public List<Message> announces;
    public MessageListAdapter adapter;


    // Accessors used by the listener and response handler classes
    public static Activity getActivity(AnnounceActivity announceActivity) {
        return announceActivity.activity;
    }

    public static Activity getHostActivity(AnnounceActivity announceActivity) {
        return announceActivity.activity;
    }

    public static List<Message> getAnnounces(AnnounceActivity announceActivity) {
        return announceActivity.announces;
    }

    public static void refreshList(AnnounceActivity announceActivity) {
        announceActivity.updateAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void initView() {

    }

    /**
     * 已阅读消息通知处理
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void ReadSuccessEvent(MessageHolder holder) {
        // Only the first announcement whose id matches the event's message is marked read, after
        // which the list is refreshed and the loop stops; if nothing matches, nothing changes.
        for (Message message : announces) {
            if (holder.getMessage().getId().equals(message.getId())) {
                message.setIsRead(1);
                updateAdapter();
                break;
            }
        }
    }

    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.backView) {
            finish();
        }
    }


    @Override
    public void loadData() {
        lvAnnounce.setOnItemClickListener(new AnnounceItemClickListener(this));

        // 初始化公告适配器
        announces = new ArrayList<>();
        updateAdapter();

        // 请求公告列表数据（从网络）
        loadAnnounces(1);
    }

    /**
     * 更新适配器
     */
    public final void updateAdapter() {
        // The adapter is created on the first call only, and later calls reuse it and just report
        // a data change. A new refresh listener replaces the previous one on every call.
        if (adapter == null) {
            adapter = new MessageListAdapter(activity, announces);
            lvAnnounce.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // 给listview设置刷新事件监听器
        lvAnnounce.setOnRefreshListener(new AnnounceRefreshListener(this));
    }

    /**
     * 加载公告列表
     *
     * @param mode 模式
     */
    public void loadAnnounces(final int mode) {
        // Only mode 1 shows the loading indicator; other modes load without it.
        if (mode == 1) {
            showLoading();
        }

        // Every mode except 3 asks for page 1. Mode 3 asks for the page after those already held,
        // using integer division by the page size of 20: with 45 items, 45 / 20 + 1 = 3.
        int page = 1;
        if (mode == 3)
            page = announces.size() / 20 + 1;

        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add("id", "order", 0);
        params.add("desc", "sort", 0);
        params.add(page + "", "page", 0);
        params.add("20", "page_size", 10000);

        // 打开网络请求
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        // The client uses ports 80 and 443, and a request gives up after 60 000 ms.
        client.setTimeout(60 * 1000);
        // The Authorization header is sent only when the stored token is non-null and non-empty;
        // otherwise the request goes out without it.
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        // The handler receives the same mode and page that shaped this request.
        client.get("https://api.shop.example/v3/announce/list", params.build(), new AnnounceListResponseHandler(this, mode, page));
    }
}
