/*
 * Handles the JSON reply to a refund-apply request, and both callbacks log the body and dismiss
 * the loading indicator before branching. On success, errno 0 shows the server msg and closes the
 * page, while any other errno only shows msg. On failure, errno 401 opens the login screen and
 * other errors toast errmsg.
 */
package app.aftersale.ui;

import android.content.Intent;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class RefundApplyResponseHandler extends JsonHttpResponseHandler {

  public final RefundApplyActivity activity;

  public RefundApplyResponseHandler(RefundApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    super.onSuccess(statusCode, headers, response);
    activity.logJson(response);
    activity.dismissLoading();

    // optInt yields 0 when errno is missing, so a reply without errno counts as success and
    // finishes the page.
    if (response.optInt("errno") == 0) {
      String msg = response.optString("msg");
      activity.showToast(msg);
      activity.finish();//关闭当前页面
    } else {
      String msg = response.optString("msg");
      activity.showToast(msg);
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable,
      JSONObject errorResponse) {
    super.onFailure(statusCode, headers, throwable, errorResponse);
    activity.logJson(errorResponse);
    activity.dismissLoading();
    // A failure whose body did not parse to a JSON object ends here with nothing shown.
    if (errorResponse == null) {
      return;
    }
    //errno=401 是token错误  需要用户登录
    if (errorResponse.optInt("errno") == 401) {
      activity.startActivity(
          new Intent(RefundApplyActivity.getParentActivity(activity), LoginActivity.class));
    } else {
      String msg = errorResponse.optString("errmsg");
      activity.showToast(msg);
    }
  }
}
