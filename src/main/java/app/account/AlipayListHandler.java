/*
 * Processes the account-list reply for MyInfoActivity. On errno 0 it walks result.data and passes
 * each entry of type 0 to setAlipayInfo, then shows the stored account in tvAlipay or clears the
 * label. On failure it logs the body, opens the login screen on errno 401, and otherwise toasts
 * errmsg.
 */
package app.account;

import android.content.Intent;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.my.MyInfoActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.AccountInfo;

public class AlipayListHandler extends JsonHttpResponseHandler {
    public final MyInfoActivity activity;

    public AlipayListHandler(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);

        if (response.optInt("errno") == 0) {
            try {
                JSONObject jsonResult = response.optJSONObject("result");
                // instanceof is false for null, so a missing result or data array simply skips
                // parsing.
                if (jsonResult instanceof JSONObject) {
                    JSONArray jsonData = jsonResult.optJSONArray("data");
                    if (jsonData instanceof JSONArray) {
                        for (int i = 0; i < jsonData.length(); ++i) {
                            JSONObject jsonItem = jsonData.optJSONObject(i);
                            if (jsonItem instanceof JSONObject) {
                                int type = jsonItem.optInt("type");
                                // setAlipayInfo is called once for each type 0 entry, in array
                                // order, and entries of other types are skipped.
                                if (type == 0) {
                                    MyInfoActivity.setAlipayInfo(activity, new AccountInfo(jsonItem));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }

        // This runs after either branch, so the label follows getAlipayInfo even when the reply
        // reported an error. A null value clears the text.
        if (MyInfoActivity.getAlipayInfo(activity) == null) {
            activity.tvAlipay.setText("");
        } else {
            activity.tvAlipay.setText(MyInfoActivity.getAlipayInfo(activity).getAccount());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        // A failure without a JSON body ends here without a toast.
        if (errorResponse == null) {
            return;
        }

        if (errorResponse.optInt("errno") == 401) {
            // 如果未登录就跳转到登录界面
            activity.startActivity(new Intent(MyInfoActivity.getActivity(activity), LoginActivity.class));
            return;
        }

        String msg = errorResponse.optString("errmsg");
        activity.showToast(msg);
    }
}
