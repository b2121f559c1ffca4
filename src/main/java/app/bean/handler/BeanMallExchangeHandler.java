/*
 * Handles the reply to an exchange request on the bean mall screen. Failures hide loading and then
 * open LoginActivity on errno 401 or toast "errmsg". A success with errno 0 toasts the server
 * message, calls loadMemberInfo(2) and posts an ExchangeEvent on the default EventBus so
 * subscribers outside this activity can react.
 */
package app.bean.handler;

import android.content.Intent;

import core.kit.app.event.ExchangeEvent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.bean.BeanMallActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

public class BeanMallExchangeHandler extends JsonResponseHandler {

    public final BeanMallActivity activity;

    public BeanMallExchangeHandler(BeanMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // A missing body ends the handling right after hiding the loading indicator, with no
        // message shown.
        if (errorResponse == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();

        int errno = errorResponse.optInt("errno");
        if (errno == 401) {
            Intent intent = new Intent(BeanMallActivity.getHostContext(activity), LoginActivity.class);
            activity.startActivity(intent);
            return;
        }

        String errmsg = errorResponse.optString("errmsg");
        activity.showToast(errmsg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();

        int errno = response.optInt("errno");
        if (errno == 0) {
            String msg = response.optString("msg");
            activity.showToast(msg);
            activity.loadMemberInfo(2);
            ExchangeEvent e = new ExchangeEvent();
            EventBus.getDefault().post(e);
        } else {
            // A non-zero errno only shows the server's "msg"; no reload happens and no event is
            // posted.
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
