/*
 * Handles the server reply to marking one announcement as read for AnnounceInfoActivity. Both
 * callbacks first log the body and hide the loading indicator. On failure, errno 401 sends the
 * user to LoginActivity and any other errno is shown as a toast of errmsg. On success the
 * activity's announcement gets isRead set to 1 and is posted inside a MessageHolder on the default
 * EventBus, so other screens can update without reloading.
 */
package app.announce.handler;

import android.content.Intent;

import model.MessageHolder;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.announce.AnnounceInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

/**
 * 公告标记阅读的响应句柄
 */
public class AnnounceInfoResponseHandler extends JsonResponseHandler {
    public final AnnounceInfoActivity activity;

    public AnnounceInfoResponseHandler(AnnounceInfoActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject response) {
        super.onFailure(statusCode, headers, t, response);

        this.activity.logJson(response);
        this.activity.dismissLoading();

        // With no JSON body there is neither an errno nor a message, so the failure ends silently
        // once the loading indicator is hidden.
        if (response == null) {
            return;
        }

        int status = response.optInt("errno");
        if (status == 401) {
            Intent intent = new Intent(AnnounceInfoActivity.getHostActivity(this.activity), LoginActivity.class);
            this.activity.startActivity(intent);
        } else {
            String message = response.optString("errmsg");
            this.activity.showToast(message);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        this.activity.logJson(response);
        this.activity.dismissLoading();

        // This runs on every successful HTTP reply; errno is not checked here.
        AnnounceInfoActivity.getAnnounce(this.activity).setIsRead(1);

        // The holder carries that same object, so whatever receives it from EventBus sees isRead set to
        // 1.
        MessageHolder holder = new MessageHolder();
        holder.setMessage(AnnounceInfoActivity.getAnnounce(this.activity));

        EventBus.getDefault().post(holder);
    }
}
