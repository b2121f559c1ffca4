/*
 * Holds a profile parsed from one JSON object whose keys do not all match the field names:
 * headimgurl, openid and unionid feed headImageUrl, openId and unionId. It has no setters and is
 * not Serializable. Its constructor declares JSONException because it reads array elements with
 * get.
 */
package app.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountProfile {

    public String city;
    public String country;
    public String headImageUrl;
    public String language;
    public String nickname;
    public String openId;
    public Object[] privileges;
    public String province;
    public int sex;
    public String unionId;


    /**
     * Missing string keys become "", and a missing or non-numeric sex becomes 0.
     */
    public AccountProfile(JSONObject json) throws JSONException {
        if (json == null) {
            return;
        }

        city = json.optString("city");
        country = json.optString("country");
        headImageUrl = json.optString("headimgurl");
        language = json.optString("language");
        nickname = json.optString("nickname");
        openId = json.optString("openid");


        // optJSONArray gives null when privilege is absent or not an array, and then privileges
        // stays null rather than empty. Elements are copied as the raw values JSONArray holds, so
        // a string entry stays a String.
        JSONArray jsonArray = json.optJSONArray("privilege");
        if (jsonArray != null) {
        	privileges = new Object[jsonArray.length()];
        	for (int i = 0; i < jsonArray.length(); i++) {
        		privileges[i] = jsonArray.get(i);
        	}
        }
        province = json.optString("province");
        sex = json.optInt("sex");
        unionId = json.optString("unionid");
    }


    public String getCity() {
        return city;
    }


    public String getCountry() {
        return country;
    }


    public String getHeadImageUrl() {
        return headImageUrl;
    }


    public String getNickname() {
        return nickname;
    }


    public String getOpenId() {
        return openId;
    }


    public String getProvince() {
        return province;
    }


    public int getSex() {
        return sex;
    }


    public String getUnionId() {
        return unionId;
    }
}
