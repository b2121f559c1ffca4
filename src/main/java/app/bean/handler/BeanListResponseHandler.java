/*
 * Builds BeanActivity's row of category tabs from the server's category list and starts the first
 * data load. Each Option becomes an inflated tab, added to the card layout with its own
 * BeanCategoryClickListener. The first tab shows the indicator icon, becomes the selected type and
 * has the icon centered under it by a posted BeanCenterLayoutRunnable. Once tabs exist, the detail
 * list is limited to pull-down and loadMemberInfo(1) starts the member info load. Failures open
 * LoginActivity on 401 and show a toast otherwise.
 */
package app.bean.handler;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.Option;
import app.picture.DensityUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.bean.BeanActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分明细分类列表的响应
 */
public class BeanListResponseHandler extends JsonResponseHandler {
    public final BeanActivity activity;

    public BeanListResponseHandler(BeanActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject response) {
        super.onFailure(statusCode, headers, t, response);

        this.activity.logJson(response);
        this.activity.dismissLoading();

        // Without a body, the HTTP status code stands in for errno, so an HTTP 401 with no JSON
        // also leads to login.
        int status = response != null ? response.optInt("errno") : statusCode;
        if (status == 401) {
            Intent intent = new Intent(BeanActivity.getLoginHost(this.activity), LoginActivity.class);
            this.activity.startActivity(intent);
        } else {
            // With no body, the toast text is empty.
            String message = response != null ? response.optString("errmsg") : "";
            this.activity.showToast(message);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        this.activity.logJson(response);
        this.activity.dismissLoading();

        int status = response.optInt("errno");
        if (status == 0) {
            try {
                JSONObject result = response.optJSONObject("result");

                // A reply without result or data returns early, so no tabs are built and
                // loadMemberInfo is not called.
                if (!(result instanceof JSONObject)) {
                    return;
                }

                JSONArray array = result.optJSONArray("data");
                if (!(array instanceof JSONArray)) {
                    return;
                }

                List<Option> list = new ArrayList<Option>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item instanceof JSONObject) {
                        list.add(new Option(item));
                    }
                }

                // An empty category list likewise adds no tabs and starts no further load.
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        Option bean = list.get(i);
                        // The tab is inflated with no parent, so it has no layout params until the
                        // addView call below gives it default ones; the first tab's params are
                        // read only after that.
                        LinearLayout layout = (LinearLayout) LayoutInflater.from(BeanActivity.getHostRef(this.activity))
                                .inflate(R.layout.item_bean_activity_category, null);
                        ((TextView) layout.findViewById(R.id.bean_category_label)).setText(bean.getName());
                        BeanActivity.getCardLayout(this.activity).addView(layout);

                        if (i == 0) {
                            BeanActivity.getIconView(this.activity).setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
                            // Only the first tab gets a 10 dp left margin, converted to pixels by
                            // DensityUtil.
                            params.leftMargin = DensityUtil.dpToPx(BeanActivity.getDensityContext(this.activity), 10.0F);
                            layout.setLayoutParams(params);

                            // Posting waits until the tab has been laid out, because before that
                            // its left and width read as 0.
                            layout.post(new BeanCenterLayoutRunnable(this, layout));
                            // The first category's id is the selected type until another tab is
                            // tapped.
                            BeanActivity.setType(this.activity, bean.getId());
                        }

                        layout.setOnClickListener(new BeanCategoryClickListener(this, layout, bean));
                    }

                    // Pull-up stays off here until the detail page reply reports more pages.
                    this.activity.lvBean.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    this.activity.loadMemberInfo(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String message = response.optString("msg");
            this.activity.showToast(message);
        }
    }

}
