/*
 * Shows one announcement passed in through the intent and, if it is unread, tells the server it
 * has been read. initView must run before loadData, because initView sets announce, which loadData
 * and markAsRead both read. The PUT response goes to AnnounceInfoResponseHandler, which can reach
 * the activity and the announcement through the static accessors.
 */
package com.lanrotro.dzyp.activity.announce;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.announce.handler.AnnounceInfoResponseHandler;
import app.request.RequestParamsBuilder;
import app.model.Message;
import app.picture.AppUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

public class AnnounceInfoActivity extends BaseActivity {

    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvTime;

    public Message announce;


    // Accessors used by the listener and response handler classes
    public static Activity getHostActivity(AnnounceInfoActivity announceInfoActivity) {
        return announceInfoActivity.activity;
    }

    public static Message getAnnounce(AnnounceInfoActivity announceInfoActivity) {
        return announceInfoActivity.announce;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message_content;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // The intent must carry a Message under announceInfo; without it, announce is null and the
        // setText calls below fail.
        announce = (Message) getIntent().getSerializableExtra("announceInfo");

        tvTitle.setText(announce.getTitle());
        tvContent.setText(announce.getContent());
        tvTime.setText(announce.getUpdatedAt());
    }

    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.backView) {
            finish();
        }
    }


    @Override
    public void loadData() {
        // Only an isRead value of 0 sends the request; any other value leaves the server
        // untouched.
        if (announce.getIsRead() == 0) markAsRead();
    }

    /**
     * 将通知设置为已阅读
     */
    public final void markAsRead() {
        // The loading indicator is shown here every time, with no mode check as in the list
        // screens.
        showLoading();

        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(AppUtils.getTimestamp(), "timestamp", 10000);

        // The announcement id goes into the path, and the timestamp is sent as a parameter.
        String url = "https://api.shop.example/v3/announce/" + announce.getId() + "/read";

        // 打开网络请求
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60 * 1000);
        // Authorization is added only for a non-null, non-empty token.
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        client.put(url, params.build(), new AnnounceInfoResponseHandler(this));
    }
}
