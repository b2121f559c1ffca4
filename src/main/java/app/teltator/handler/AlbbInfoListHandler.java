/*
 * Fills AlbbInfoActivity's shared item list from a list response, then refreshes its adapter with
 * the response timestamp. On errno 0, every JSON object in result.data becomes a SpellItem and the
 * list's old contents are replaced. On a non-zero errno or a failed request, the list is emptied.
 * refreshAdapter runs after each of these outcomes, so the adapter always sees the current list.
 */
package app.teltator.handler;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;

import app.model.SpellItem;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbbInfoListHandler extends JsonResponseHandler {
    public final AlbbInfoActivity activity;

    public AlbbInfoListHandler(AlbbInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        int error = response.optInt("errno");
        if (error == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray list = result.optJSONArray("data");
                    if (list instanceof JSONArray) {
                        // Items are first collected into a local list. The shared list is cleared
                        // only after every entry has parsed, so an exception keeps the old
                        // contents. Entries that are not JSON objects are skipped.
                        List<SpellItem> items = new ArrayList<>();
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject item = list.optJSONObject(i);
                            if (item instanceof JSONObject) {
                                items.add(new SpellItem(item));
                            }
                        }
                        AlbbInfoActivity.getItems(activity).clear();
                        AlbbInfoActivity.getItems(activity).addAll(items);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            AlbbInfoActivity.getItems(activity).clear();
        }
        // This is read outside the errno branch, so refreshAdapter gets the timestamp whether or
        // not data was parsed.
        String timestamp = response.optString("timestamp");
        AlbbInfoActivity.refreshAdapter(activity, timestamp);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        activity.logJson(response);
        activity.dismissLoading();

        AlbbInfoActivity.getItems(activity).clear();
        // A null body yields an empty timestamp, so the adapter is still refreshed after a network
        // failure. No 401 login redirect happens here.
        String timestamp = response != null ? response.optString("timestamp") : "";
        AlbbInfoActivity.refreshAdapter(activity, timestamp);
    }
}
