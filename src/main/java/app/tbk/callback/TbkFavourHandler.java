/*
 * Handles the JSON reply to a favour or unfavour request on the product detail screen, closing the
 * loading indicator on every path. When the reply succeeds with errno 0, it sets the shared
 * ProductInfo favour flag and the favour label to match the action. A failure reply with errno 401
 * opens LoginActivity, and any other error is shown as a toast.
 */
package app.tbk.callback;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class TbkFavourHandler extends JsonResponseHandler {
    public final TbkInfoActivity activity;
    /**
     * Compared against "cancel": that value clears the favour flag and shows "收藏", and any other
     * value sets the flag and shows "取消收藏".
     */
    public final String action;

    public TbkFavourHandler(TbkInfoActivity tbkInfoActivity, String str) {
        activity = tbkInfoActivity;
        action = str;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // A failure with no JSON body has no errno or message to read, so it only closes the
        // loading indicator and shows nothing.
        if (errorResponse == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();
        if (errorResponse.optInt("errno") == 401) {
            activity.startActivity(new Intent(TbkInfoActivity.getActivityForCallback(activity), LoginActivity.class));
        } else {
            String str = errorResponse.optString("errmsg");
            activity.showToast(str);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        if (response.optInt("errno") == 0) {
            if (action.equals("cancel")) {
                TbkInfoActivity.getProductInfo(activity).setIsFavour(0);
                activity.tvFavour.setText("收藏");
            } else {
                TbkInfoActivity.getProductInfo(activity).setIsFavour(1);
                activity.tvFavour.setText("取消收藏");
            }
        } else {
            // A successful HTTP reply with a nonzero errno carries its text under "msg", while
            // failure replies use "errmsg".
            String str = response.optString("msg");
            activity.showToast(str);
        }

    }
}
