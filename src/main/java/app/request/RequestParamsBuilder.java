/*
 * Collects request parameters in two forms: each accepted call appends name=value to a growing
 * URL-encoded query string and puts the raw pair into rawParams, and a call with type 10000 also
 * RSA-encrypts the whole accumulated string in 500-character pieces into one secret entry of
 * secretParams, which build and getParams return. Parameters added after the last type-10000 call
 * are in rawParams and the query string but not in the secret.
 */
package app.request;

import com.loopj.android.http.RequestParams;

import java.net.URLEncoder;

public class RequestParamsBuilder {
    public RequestParams secretParams = new RequestParams();
    public RequestParams rawParams = new RequestParams();
    public String queryString = "";

    public RequestParamsBuilder() {
    }

    public RequestParams getRawParams() {
        return rawParams;
    }

    public RequestParams getSecretParams() {
        return secretParams;
    }

    /**
     * Takes the value before the name; unless type is 10001, a null or empty name or value is
     * ignored, and with 10001 a null value is appended as the text null.
     */
    public void addParam(String value, String name, int type) {
        if ((type != 10001) && (name == null || name.length() == 0 || value == null || value.length() == 0)) {
            return;
        }
        if (queryString.length() == 0) {
            queryString = name + "=" + urlEncode(value);
        } else {
            queryString = queryString + "&" + name + "=" + urlEncode(value);
        }
        rawParams.put(name, value);
        if (type == 10000) {
            // split the query into 500-character chunks, each encrypted separately
            int offset = 0;
            // Inserts a ,,,,, marker every 500 characters, with offset shifting each later index
            // past the markers already inserted. A 1200-character query gets markers after
            // characters 500 and 1000 and splits into pieces of 500, 500 and 200.
            for (int i = 500; i < queryString.length(); i += 500) {
                if ((i + offset) < queryString.length()) {
                    StringBuffer sb = new StringBuffer(queryString);
                    sb.insert(i + offset, ",,,,,");
                    queryString = sb.toString();
                    offset += 5;
                }
            }
            String[] strs = queryString.split(",,,,,");
            String ret = "";
            for (String str : strs) {
                ret += RsaEncryptor.encrypt(str);
            }
            secretParams.put("secret", ret);
        }
    }

    public void add(String value, String name, int type) {
        addParam(value, name, type);
    }

    public void put(String value, String name, int type) {
        addParam(value, name, type);
    }

    public RequestParams build() {
        return secretParams;
    }

    public RequestParams getParams() {
        return secretParams;
    }

    /**
     * Returns null or an empty string unchanged, and returns the input unencoded if encoding
     * throws.
     */
    public static String urlEncode(String param) {
        if (param != null && param.length() != 0) {
            try {
                param = URLEncoder.encode(new String(param.getBytes(), "UTF-8"), "UTF-8");
            } catch (Exception e) {
            }
        }
        return param;
    }
}
