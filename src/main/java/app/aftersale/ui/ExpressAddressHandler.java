/*
 * Shows a return's delivery address on the express screen, then asks the activity to load the
 * express entries. onSuccess goes down the nested "result" → "data" → "address_info" objects,
 * builds an AddressInfo and writes name, mobile and the joined address into three text views.
 * onFailure hides the loading indicator and either opens the login screen or shows an error toast.
 * In every success response, whatever the errno, loadExpress(1) is called at the end.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ExpressActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

import app.model.AddressInfo;

public class ExpressAddressHandler
		extends JsonResponseHandler
{
	public final ExpressActivity activity;

	public ExpressAddressHandler(ExpressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		// A failure with no JSON body has nothing to log or read, so the toast shows the
		// throwable's string form instead.
		if (errorResponse == null) {
			activity.dismissLoading();
			activity.showToast(String.valueOf(throwable));
			return;
		}
		activity.logJson(errorResponse);
		activity.dismissLoading();
		int errerNo = errorResponse.optInt("errno");
		// errno 401 sends the user to the login screen rather than showing a message.
		if (errerNo == 401) {
			activity.startActivity(
					new Intent(ExpressActivity.getParentActivity(activity), LoginActivity.class));
		} else {
			String errorMsg = errorResponse.optString("errmsg");
			activity.showToast(errorMsg);
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response)
	{
		super.onSuccess(statusCode, headers, response);
		activity.logJson(response);
		activity.dismissLoading();
		int errno = response.optInt("errno");
		if (errno == 0) {
			try {
				JSONObject resultJsonObject = response.optJSONObject("result");
				// If any nested level is missing, optJSONObject gives null, instanceof is false,
				// and the views keep their old text without any error.
				if (resultJsonObject instanceof JSONObject) {

					JSONObject dataJsonObject = resultJsonObject.optJSONObject("data");
					if (dataJsonObject instanceof JSONObject) {
						JSONObject jsonObject = dataJsonObject.optJSONObject("address_info");
						if (jsonObject instanceof JSONObject) {
							AddressInfo addressInfo = new AddressInfo(jsonObject);
							ExpressActivity.getStatusText(activity).setText(addressInfo.getName());
							ExpressActivity.getTimeText(activity).setText(addressInfo.getMobile());
							// The address parts are joined with no separators, so province "P",
							// city "C", area "A", street "S" and location "L" show as "PCASL".
							ExpressActivity.getPhoneText(activity).setText(addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getArea() + addressInfo.getStreet() + addressInfo.getLocation());
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// A failed success reply reads its text from "msg", not from the "errmsg" used on the
			// failure path.
			String errorMsg = response.optString("msg");
			activity.showToast(errorMsg);
		}
		// This runs after both the errno branches and after a caught parse exception, so
		// loadExpress(1) is reached even when the address could not be shown.
		activity.loadExpress(1);
	}
}
