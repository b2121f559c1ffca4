package app.util;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * A JsonHttpResponseHandler whose failures all arrive at onFailure(..., JSONObject): an error
 * reply whose body is not JSON, such as a proxy's page or a cut-off reply, comes there with a
 * null object, as a failure without a body does, so the screen's failure handling runs for it too.
 */
public class JsonResponseHandler extends JsonHttpResponseHandler {

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        onFailure(statusCode, headers, throwable, (JSONObject) null);
    }
}
