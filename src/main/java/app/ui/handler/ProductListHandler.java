/*
 * Handles the reply to the home-page advertisement request from MainActivity. Success parses
 * result.data into Advertisement objects, then shows an ImageDialog for the first one unless a
 * HistoryRecord with its id is already stored in Realm. The dialog's NavigationAction keeps this
 * handler to reach the activity and writes that record on confirm for one-time ads. Failure only
 * logs and closes the loading dialog.
 */
package app.ui.handler;

import app.db.HistoryRecord;
import app.dialog.ImageDialog;
import app.model.Advertisement;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.main.MainActivity;

import cz.msebera.android.httpclient.Header;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductListHandler extends JsonResponseHandler {
    /**
     * 主 Activity
     */
    public final MainActivity activity;

    /**
     * 构造函数
     *
     * @param activity 主 Activity
     */
    public ProductListHandler(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure logs the body and closes the loading dialog. No toast is shown for this request.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);

        // 调接口返回参数
        activity.logJson(response);

        // 关闭加载对话框
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        // 调接口返回参数
        activity.logJson(response);

        // 关闭加载对话框
        activity.dismissLoading();

        // A nonzero errno is ignored on success as well: no toast and no dialog.
        if (response.optInt("errno") == 0) {
            List<Advertisement> array = new ArrayList<>();
            try {
                JSONObject result = response.optJSONObject("result");
                if (!(result instanceof JSONObject)) {
                    return;
                }
                JSONArray data = result.optJSONArray("data");
                if (!(data instanceof JSONArray)) {
                    return;
                }
                // Entries that are not objects are skipped, so an array of object, 5, object
                // yields two ads in their original order.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.optJSONObject(i);
                    if (!(object instanceof JSONObject)) {
                        continue;
                    }
                    Advertisement info = new Advertisement(object);
                    array.add(info);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (array.size() > 0) {
                // Only the first parsed ad is ever considered; later ones are never shown by this
                // handler.
                Advertisement info = array.get(0);
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.beginTransaction();
                    RealmQuery<HistoryRecord> query = realm.where(HistoryRecord.class);
                    // The query matches HistoryRecord id against the ad's id, the same value
                    // NavigationAction stores, so a recorded ad finds one or more rows and no
                    // dialog appears.
                    query.equalTo("id", info.getId());
                    // 未记录过的广告才弹出
                    if (query.findAll().size() == 0) {
                        ImageDialog dialog = new ImageDialog();
                        dialog.setListener(new NavigationAction(this, info));
                        dialog.show(MainActivity.getSourceActivity(activity), info.getImg());
                    }
                    realm.commitTransaction();
                } finally {
                    // The Realm instance is closed whether or not the query or dialog step throws.
                    realm.close();
                }
            }
        }
    }
}
