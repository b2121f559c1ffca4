/*
 * Handles a JSON reply that carries the user's data for MyFragment and keeps the application's
 * stored UserInfo in step with it. On failure it shows the error body, stores a UserInfo built
 * from null and refreshes the user view. On success it shows the reply and hides the loading
 * indicator. When errno is 0 it also replaces the stored user, refreshes the view and loads
 * announcements.
 */
package app.fragment.listener;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.fragment.MyFragment;

import app.model.UserInfo;
import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class MyJsonResponseHandler extends JsonHttpResponseHandler {
    public final MyFragment fragment;

    public MyJsonResponseHandler(MyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonErrorResponse) {
        super.onFailure(statusCode, headers, throwable, jsonErrorResponse);
        fragment.showJson(jsonErrorResponse);
        UserInfo userInfo = new UserInfo(null);
        MyFragment.getApplication3(fragment).setUserInfo(userInfo);
        fragment.refreshUserInfo();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResponse) {
        super.onSuccess(statusCode, headers, jsonResponse);
        fragment.showJson(jsonResponse);
        fragment.hideLoading();
        // A non-zero errno leaves the user unchanged and skips both the view refresh and
        // loadAnnounces.
        if (jsonResponse.optInt("errno") == 0) {
            try {
                JSONObject result = jsonResponse.optJSONObject("result");
                // optJSONObject gives null for a missing key, and instanceof is false for null. So
                // a missing result resets the user to a UserInfo built from null, while a result
                // without a data object leaves the stored user as it was.
                if (result instanceof JSONObject) {
                    JSONObject data = result.optJSONObject("data");
                    if (data instanceof JSONObject) {
                        UserInfo userInfo = new UserInfo(data);
                        MyFragment.getApplication(fragment).setUserInfo(userInfo);
                    }
                } else {
                    UserInfo userInfo = new UserInfo(null);
                    MyFragment.getApplication2(fragment).setUserInfo(userInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.refreshUserInfo();
            fragment.loadAnnounces();
        }
    }
}
