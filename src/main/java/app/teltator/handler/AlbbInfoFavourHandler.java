/*
 * Handles the response to a favourite add or cancel request for the product shown in
 * AlbbInfoActivity. Both outcomes dismiss the loading indicator. On failure, errno 401 opens
 * LoginActivity and other errors are toasted. On success, the action given at construction decides
 * the result: "cancel" sets isFavour to 0 and shows the add label, and any other action sets it to
 * 1 and shows the cancel label.
 */
package app.teltator.handler;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AlbbInfoFavourHandler extends JsonResponseHandler {

    public final AlbbInfoActivity activity;
    /**
     * Compared with "cancel" by calling equals on it, so it must be non-null by the time a
     * successful response arrives.
     */
    public final String action;

    public AlbbInfoFavourHandler(AlbbInfoActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        // With no JSON body, the throwable's string form is toasted instead of a server message,
        // and no login redirect can happen.
        if (response == null) {
            activity.dismissLoading();
            activity.showToast(String.valueOf(throwable));
            return;
        }
        activity.logJson(response);
        activity.dismissLoading();
        int error = response.optInt("errno");
        if (error == 401) {
            Intent intent = new Intent(AlbbInfoActivity.getActivityForDialog(activity), LoginActivity.class);
            activity.startActivity(intent);
            return;
        }

        String errorMsg = response.optString("errmsg");
        activity.showToast(errorMsg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();

        int error = response.optInt("errno");
        if (error == 0) {
            if (action.equals("cancel")) {
                AlbbInfoActivity.getProduct(activity).setIsFavour(0);
                activity.tvFavour.setText("收藏");
            } else {
                AlbbInfoActivity.getProduct(activity).setIsFavour(1);
                activity.tvFavour.setText("取消收藏");
            }
        } else {
            // Server errors here come from the msg key, while onFailure reads errmsg.
            String errorMsg = response.optString("msg");
            activity.showToast(errorMsg);
        }
    }
}
