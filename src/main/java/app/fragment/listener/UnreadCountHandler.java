/*
 * Counts the unread notices in the message reply and sets the fragment's ivUnread marker from that
 * count. Only an errno of 0 touches the marker; a nonzero errno, like a failure, just passes the
 * reply to showJson.
 */
package app.fragment.listener;

import android.view.View;

import app.model.Message;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.fragment.MyFragment;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the unread marker of the My tab when a notice of the reply is unread (is_read 0), and
 * hides it otherwise. A failure leaves the marker as it was.
 */
public class UnreadCountHandler extends JsonHttpResponseHandler {
    public final MyFragment fragment;

    public UnreadCountHandler(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        fragment.showJson(errorResponse);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        fragment.showJson(response);
        if (response.optInt("errno") == 0) {
            int unread = 0;
            JSONObject result = response.optJSONObject("result");
            if (result instanceof JSONObject) {
                JSONArray data = result.optJSONArray("data");
                if (data instanceof JSONArray) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.optJSONObject(i);
                        // Message reads is_read with optInt, so an entry without that key, or with
                        // a non-numeric value, counts as unread. Entries that are not objects are
                        // skipped.
                        if (item instanceof JSONObject && new Message(item).getIsRead() == 0) {
                            unread++;
                        }
                    }
                }
            }
            // A success with no result or data array leaves the count at 0 and hides the marker.
            // Example: entries with is_read 1, 0, 1 give a count of 1, so the marker shows.
            fragment.ivUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
