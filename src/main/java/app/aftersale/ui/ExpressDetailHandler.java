/*
 * Fills the express screen from a tracking reply and keeps the shared express list, its warning
 * layout and its adapter in step. The loadMode given at construction decides whether fetched
 * entries replace the list (1 or 2) or are appended (3). Both callbacks end the pull-to-refresh
 * state, then set the warning layout from the list size and refresh the adapter.
 */
package app.aftersale.ui;

import android.content.Intent;
import android.view.View;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ExpressActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.Notice;

public class ExpressDetailHandler
	extends JsonResponseHandler
{
	public final ExpressActivity activity;
	/**
	 * 1 and 2 clear the existing entries before adding; any other value, such as 3, keeps them and
	 * appends.
	 */
	public final int loadMode;

	public ExpressDetailHandler(ExpressActivity activity, int loadMode) {
		this.activity = activity;
		this.loadMode = loadMode;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		// errorResponse may be null here; the errno line below treats null as errno 0.
		activity.logJson(errorResponse);
		activity.dismissLoading();
		// Ending the refresh on failure as well keeps the pull indicator from spinning after the
		// request is over.
		activity.lvExpress.onRefreshComplete();
		int errerNo = errorResponse == null ? 0 : errorResponse.optInt("errno");
		if (errerNo == 401) {
			activity.startActivity(
					new Intent(ExpressActivity.getContextActivity(activity), LoginActivity.class));
		} else {
			// Because the list has just been cleared, the size check that follows always shows the
			// warning layout on this path.
			ExpressActivity.getExpressList(activity).clear();
			if (ExpressActivity.getExpressList(activity).size() == 0) {
				activity.layoutWarn.setVisibility(View.VISIBLE);
			} else {
				activity.layoutWarn.setVisibility(View.GONE);
			}
			ExpressActivity.refreshAdapter(activity);
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response)
	{
		super.onSuccess(statusCode, headers, response);
		activity.logJson(response);
		activity.dismissLoading();
		activity.lvExpress.onRefreshComplete();
		int errno = response.optInt("errno");
		if (errno == 0) {
			try {
				JSONObject resultJsonObject = response.optJSONObject("result");
				if (resultJsonObject instanceof JSONObject) {

					JSONObject dataJsonObject = resultJsonObject.optJSONObject("data");
					if (dataJsonObject instanceof JSONObject) {
						// The number is stored before the copy button is shown, so a tap on it
						// copies this reply's number.
						ExpressActivity.setExpressNo(activity, dataJsonObject.optString("delivery_no"));
						ExpressActivity.getCopyButton(activity).setVisibility(View.VISIBLE);
						ExpressActivity.getCourierText(activity).setText("快递公司：" + dataJsonObject.optString("delivery_company"));
						ExpressActivity.getSnText(activity).setText("快递单号：" + dataJsonObject.optString("delivery_no"));

						JSONArray jsonArray = dataJsonObject.optJSONArray("detail");
						if (jsonArray instanceof JSONArray)
						{
							List<Notice> expressList = new ArrayList<>();
							for (int i = 0; i < jsonArray.length(); i++)
							{
								JSONObject expressObject = jsonArray.optJSONObject(i);
								// Elements that are not JSON objects are skipped, so a detail
								// array of 5 with 1 bad element adds 4 Notices.
								if (expressObject instanceof JSONObject)
								{
									Notice notice = new Notice(expressObject);
									expressList.add(notice);
								}
							}
							// modes 1 and 2 are a fresh load, so the old entries are dropped
							if (loadMode == 1 || loadMode == 2)
							{
								ExpressActivity.getExpressList(activity).clear();
							}

							// An empty or missing detail array adds nothing; in mode 3 the old
							// entries then stay as they are.
							if (expressList.size() > 0)
							{
								// reverse flips only the fetched entries. Mode 3 with [A,
								// B] kept and [C, D] fetched gives [A, B, D, C]; modes 1 and 2
								// give [D, C].
								Collections.reverse(expressList);
								ExpressActivity.getExpressList(activity).addAll(expressList);
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// A non-zero errno empties the list whatever the load mode, so the warning layout is
			// shown below.
			ExpressActivity.getExpressList(activity).clear();
		}
		// Runs after every success path, including a caught parse exception, so the warning and
		// adapter always match the list's final size.
		if (ExpressActivity.getExpressList(activity).size() == 0) {
			activity.layoutWarn.setVisibility(View.VISIBLE);
		} else {
			activity.layoutWarn.setVisibility(View.GONE);
		}
		ExpressActivity.refreshAdapter(activity);
	}
}
