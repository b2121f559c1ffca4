/*
 * Handles the JSON reply of a product lookup. When errno is 0 it reads result.data and builds a
 * ProductInfo from each object entry. It then starts TbkInfoActivity with the first product as the
 * "productInfo" extra. The activity field is used for AppUtils calls and as the Intent's context,
 * while the launch itself goes through the application. Failures are only logged.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;

import app.model.ProductInfo;
import app.picture.AppUtils;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;
import com.lanrotro.dzyp.application.MyApplication;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductLoadHandler extends JsonHttpResponseHandler {
    public final Activity activity;
    public final MyApplication application;

    public ProductLoadHandler(MyApplication application, Activity activity) {
        this.application = application;
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtils.logMessage(String.valueOf(errorResponse));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        AppUtils.showLoading(activity,"");
        AppUtils.logMessage("copy=="+response.toString());
        // optInt gives 0 when errno is missing, so a reply without errno takes the same path as a
        // success.
        if (response.optInt("errno")==0){
            try {
                JSONObject object = response.optJSONObject("result");
                // optJSONObject returns null for a missing or non-object result, and instanceof is
                // false for null, so such replies end here without any action.
                if (object instanceof JSONObject){
                    JSONArray array = object.optJSONArray("data");
                    if (array instanceof JSONArray){
                        List<ProductInfo> infoList = new ArrayList<>();
                        for (int i=0;i<array.length();i++){
                            JSONObject item = array.optJSONObject(i);
                            // Entries that are not objects are skipped, so [1, {...}] yields one
                            // ProductInfo at index 0.
                            if (item instanceof JSONObject){
                                infoList.add(new ProductInfo(item));
                            }
                        }
                        // Only the first parsed product is used, and an empty list starts nothing.
                        if (infoList.size()>0){
                            ProductInfo info = infoList.get(0);
                            Intent intent = new Intent(activity, TbkInfoActivity.class);
                            intent.putExtra("productInfo",info);
                            // Android requires this flag to start an activity from a non-Activity
                            // context, and application.startActivity is such a context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            application.startActivity(intent);
                        }
                    }
                }
            }catch (Exception e){
                // An exception from building a ProductInfo or from the launch is printed and
                // swallowed, and nothing reaches the caller.
                e.printStackTrace();
            }
        }
    }
}
