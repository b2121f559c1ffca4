/*
 * Handles a reply carrying the user's info on FriendActivity. A success with errno 0 stores a new
 * UserInfo, built from result.data, in the application object. The total, direct and indirect
 * counts are then shown and the friend list for the stored type is requested. A 401 failure opens
 * LoginActivity, and other failures with a body toast errmsg.
 */
package app.account;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.my.FriendActivity;

import app.model.UserInfo;
import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class FriendDetailHandler extends JsonResponseHandler {
    public final FriendActivity activity;
    /**
     * Passed unchanged to loadFriends after the counts are shown.
     */
    public final int type;

    public FriendDetailHandler(final FriendActivity activity, final int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // A failure without a body only closes the loader and never calls loadFriends, so the list
        // is not reloaded.
        if (errorResponse == null) {
            this.activity.dismissLoading();
            return;
        }
        this.activity.logJson(errorResponse);
        this.activity.dismissLoading();
        // loadFriends is not called on any failure path, only after a reply that reaches
        // onSuccess.
        if (errorResponse.optInt("errno") == 401) {
            this.activity.startActivity(new Intent(FriendActivity.getActivity(this.activity), LoginActivity.class));
        } else {
            String errmsg = errorResponse.optString("errmsg");
            this.activity.showToast(errmsg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        this.activity.logJson(response);
        this.activity.dismissLoading();

        if (response.optInt("errno") == 0) {

            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONObject data = result.optJSONObject("data");
                    if (data instanceof JSONObject) {
                        UserInfo userInfo = new UserInfo(data);
                        FriendActivity.getApp(this.activity).setUserInfo(userInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            String msg = response.optString("msg");
            this.activity.showToast(msg);
        }

        // These lines run whether or not a new UserInfo was stored, so after a non-zero errno or a
        // parse error they show the UserInfo the application already held. String concatenation
        // turns getIndirect's value into text for setText.
        FriendActivity.getTvTotal(this.activity).setText(FriendActivity.getAppContext(this.activity).getUserInfo().getTotal());
        FriendActivity.getTvDirect(this.activity).setText(FriendActivity.getMyApplication(this.activity).getUserInfo().getDirect());
        FriendActivity.getTvIndirect(this.activity).setText(FriendActivity.getApplicationInstance(this.activity).getUserInfo().getIndirect() + "");
        this.activity.loadFriends(this.type);
    }
}
