/*
 * Handles the withdraw request's response. Success with errno 0 toasts the server message, posts a
 * BlankModel event on the default EventBus and closes the withdraw screen. Any other outcome only
 * toasts a message and keeps the screen open.
 */
package app.wallet.callback;

import model.BlankModel;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.wallet.WithdrawActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

// 提现处理器
public class WithdrawResponseHandler extends JsonResponseHandler {

    public final WithdrawActivity activity;

    public WithdrawResponseHandler(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // A failure without a JSON body, or one with errno 0, shows nothing beyond hiding the
        // loading indicator.
        if (errorResponse != null && errorResponse.optInt("errno") != 0) {
            String msg = errorResponse.optString("errmsg");
            activity.showToast(msg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        if (response.optInt("errno") == 0) {
            String msg = response.optString("msg");
            activity.showToast(msg);
            BlankModel model = new BlankModel();
            // The empty event carries no data; it only signals subscribers of the default bus that
            // a withdrawal succeeded.
            org.greenrobot.eventbus.EventBus.getDefault().post(model);
            activity.finish();
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }

}
