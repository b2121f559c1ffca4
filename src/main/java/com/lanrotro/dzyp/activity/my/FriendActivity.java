/*
 * Shows a member's friends in a pull-to-refresh list topped by two headers: a totals header and a
 * tab strip with two friend groups. initView builds the headers and tabs, marks the first tab
 * selected and stores its value in memberId. loadData then installs the scroll listener, attaches
 * an adapter over an empty friends list and requests member info. loadFriends requests one page of
 * the group named by memberId. Each request hands this activity, plus its type and page, to a
 * response handler that reaches the screen's fields through the static accessors.
 */
package com.lanrotro.dzyp.activity.my;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.FriendDetailHandler;
import app.account.FriendListHandler;
import app.account.FriendRefreshListener;
import app.account.IndicatorPositionTask;
import app.account.SectionScrollListener;
import app.account.TabClickListener;
import app.adapter.GroupMemberAdapter;
import app.model.UserInfo2;
import app.model.KeyValue;
import app.picture.AppUtils;
import app.picture.DensityUtil;
import app.request.RequestParamsBuilder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.application.MyApplication;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FriendActivity extends BaseActivity  {
    public LinearLayout layoutHeader;
    public TextView tvTotal;
    public TextView tvDirect;
    public TextView tvIndirect;
    public LinearLayout layoutTabContainer;
    public LinearLayout layoutTabItem;
    public LinearLayout layoutOptions;
    public ImageView ivArrow;
    public LinearLayout layoutSection;
    public LinearLayout layoutWarn;
    public PullToRefreshListView lvFriend;

    /**
     * Rows shown by the list; loadData creates it empty, and updateAdapter builds the adapter over
     * it only on the first call, so it must exist before that call.
     */
    public List<UserInfo2> friends;
    public GroupMemberAdapter adapter;
    /**
     * Despite its name this holds the selected tab's value, "direct" or "indirect", which
     * loadFriends uses as the last segment of the list URL.
     */
    public String memberId;

    /**
     * Static accessors that return one field of the given activity; several return the same field
     * under different names.
     */
    public static Activity getHostActivity(FriendActivity friendActivity) {
        return friendActivity.activity;
    }

    public static List getFriends(FriendActivity friendActivity) {
        return friendActivity.friends;
    }

    public static MyApplication getApp(FriendActivity friendActivity) {
        return friendActivity.application;
    }

    public static Activity getActivity(FriendActivity friendActivity) {
        return friendActivity.activity;
    }

    public static TextView getTvTotal(FriendActivity friendActivity) {
        return friendActivity.tvTotal;
    }

    public static TextView getTvDirect(FriendActivity friendActivity) {
        return friendActivity.tvDirect;
    }

    public static TextView getTvIndirect(FriendActivity friendActivity) {
        return friendActivity.tvIndirect;
    }

    /**
     * Lets outside classes rerun updateAdapter, which either creates the adapter or notifies it.
     */
    public static void refreshList(FriendActivity friendActivity) {
        friendActivity.updateAdapter();
    }

    public static ImageView getIvArrow(FriendActivity friendActivity) {
        return friendActivity.ivArrow;
    }

    public static LinearLayout getLayoutTabItem(FriendActivity friendActivity) {
        return friendActivity.layoutTabItem;
    }

    public static LinearLayout getLayoutTabContainer(FriendActivity friendActivity) {
        return friendActivity.layoutTabContainer;
    }

    public static MyApplication getAppContext(FriendActivity friendActivity) {
        return friendActivity.application;
    }

    public static MyApplication getApplicationInstance(FriendActivity friendActivity) {
        return friendActivity.application;
    }

    public static MyApplication getMyApplication(FriendActivity friendActivity) {
        return friendActivity.application;
    }

    @Override
    public void initView() {
        // Inflated with a null parent and added as a list header; headers appear in the order they
        // are added, so the totals header sits above the tab header.
        layoutHeader = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_friend_header, null);
        // Dereferences lvFriend, so initView must run after the view binding has filled that
        // field.
        lvFriend.getRefreshableView().addHeaderView(layoutHeader);

        tvTotal = layoutHeader.findViewById(R.id.tv_total);
        tvDirect = layoutHeader.findViewById(R.id.tv_direct);
        tvIndirect = layoutHeader.findViewById(R.id.tv_indirect);

        LinearLayout layoutTabListHeader = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_friend_tab_container, null);
        lvFriend.getRefreshableView().addHeaderView(layoutTabListHeader);
        layoutTabContainer = layoutTabListHeader.findViewById(R.id.layout_tab_container);

        layoutTabItem = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_friend_tab_item, null);
        // The tab item is added to its container before its children are looked up, and the tab
        // buttons below are placed inside its options row.
        layoutTabContainer.addView(layoutTabItem);
        layoutOptions = layoutTabItem.findViewById(R.id.layout_options);
        ivArrow = layoutTabItem.findViewById(R.id.iv_arrow);

        // Each tab pairs a visible label (key) with the request segment (value): the first label
        // reads direct friends, the second indirect friends.
        List<KeyValue> items = new ArrayList<>();
        KeyValue item = new KeyValue();
        item.setKey("直属好友");
        item.setValue("direct");
        items.add(item);
        item = new KeyValue();
        item.setKey("间属好友");
        item.setValue("indirect");
        items.add(item);

        for (int i = 0; i < items.size(); i++) {
            item = items.get(i);
            LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_tab_item, null);
            TextView tvName = layout.findViewById(R.id.tv_name);
            tvName.setText(item.getKey());
            layoutOptions.addView(layout);
            // The first tab is the default selection: it gets the arrow, a 10 dp left margin, and
            // its value becomes memberId.
            if (i == 0) {
                ivArrow.setVisibility(View.VISIBLE);
                // The cast works only because addView already ran: adding a view with no params to
                // a LinearLayout gives it default LinearLayout.LayoutParams.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
                layoutParams.leftMargin = DensityUtil.dp2px(activity, 10.0F);
                layout.setLayoutParams(layoutParams);
                // Posted, so the indicator task runs on a later pass of the UI queue, after the
                // tab has been attached and laid out.
                layout.post(new IndicatorPositionTask(FriendActivity.this, layout));
                memberId = item.getValue();
            }
            // item was just reassigned from the list, so each tab's listener gets its own entry.
            layout.setOnClickListener(new TabClickListener(FriendActivity.this, layout, item));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Assigns and returns the value so a caller can use the assignment inline.
     */
    public static String setMemberId(FriendActivity friendActivity, String str) {
        friendActivity.memberId = str;
        return str;
    }

    /**
     * Type 1 shows the loading indicator; other types load silently. The type is also passed on to
     * the handler.
     */
    public void loadMemberInfo(int type) {
        if (type == 1) {
            showLoading();
        }
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.addParam(AppUtils.getTimestamp(),"timestamp",10000);
        String url = "https://service.example/v3/member/" + application.getUserInfo().getMemberId() + "/info";
        // Uses loopj's constructor with the standard HTTP and HTTPS ports; the timeout is 60
        // seconds.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // The Authorization header is sent only for a non-null, non-empty token, so a logged-out
        // user's request goes without it.
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        client.get(url, params.getSecretParams(), new FriendDetailHandler(FriendActivity.this, type));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend;
    }

    @Override
    public void loadData() {
        // Installed once per loadData, before any rows exist.
        lvFriend.setOnScrollListener(new SectionScrollListener(this));

        friends = new ArrayList<>();

        // The adapter is attached before the request starts, so the response handler has an
        // adapter to refresh.
        updateAdapter();
        loadMemberInfo(1);
    }

    /**
     * The first call creates the adapter and sets it on the list; later calls only notify it, so
     * the friends list should be changed in place, not replaced.
     */
    public final void updateAdapter() {
        if (adapter == null) {
            adapter = new GroupMemberAdapter(activity, friends);
            lvFriend.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A new refresh listener is installed on every call, replacing the previous one.
        lvFriend.setOnRefreshListener(new FriendRefreshListener(this));
    }

    /**
     * Type 1 shows loading, type 3 appends the next page, and any other type reloads from page 1.
     */
    public void loadFriends(int type) {
        if (type == 1) {
            showLoading();
        }
        // type 3 loads the next page of 20
        int page = 1;
        if (type == 3) {
            // The page follows from rows already loaded; for example, 40 friends gives 40 / 20 + 1
            // = page 3.
            page = friends.size() / 20 + 1;
        }

        RequestParamsBuilder params = new RequestParamsBuilder();
        params.addParam("id","order",0);
        params.addParam("desc","sort",0);
        params.addParam("" + page,"page",0);
        // Page size 20 must match the divisor used above, or appended pages would skip or repeat
        // rows.
        params.addParam("20","page_size",10000);
        String url = "https://service.example/v3/member/" + memberId;
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        // The handler gets the page it asked for, so it can tell a first page from an appended
        // one.
        client.get(url, params.getSecretParams(), new FriendListHandler(FriendActivity.this, type, page));
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }
}
