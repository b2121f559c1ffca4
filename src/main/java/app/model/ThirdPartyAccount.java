/*
 * Holds a linked external-login account as plain strings and converts it to and from org.json
 * objects. The constructor reads snake_case keys into the camelCase fields, and toJsonObject
 * writes the same fourteen keys back, so its output can be passed to the constructor again. Fields
 * are public and also reachable through getters and setters. Because every field is a string,
 * default Java serialization covers them all.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyAccount implements Serializable {

    public String accessToken;
    public String avatar;
    public String city;
    public String country;
    public String createdAt;
    public String expiredAt;
    public String id;
    public String nickname;
    public String openId;
    public String province;
    public String sex;
    public String stats;
    public String type;
    public String unionId;

    /**
     * Given null, it returns at once and leaves every field null. Otherwise each field gets
     * optString of its key, where an absent key gives an empty string, so no field is left null.
     */
    public ThirdPartyAccount(JSONObject json) {
        if (json == null) {
            return;
        }
        // Non-string values are stored in their text form; for example, an id of 42 becomes "42".
        this.accessToken = json.optString("access_token");
        this.avatar = json.optString("avatar");
        this.city = json.optString("city");
        this.country = json.optString("country");
        this.createdAt = json.optString("created_at");
        this.expiredAt = json.optString("expired_at");
        this.id = json.optString("id");
        this.nickname = json.optString("nickname");
        this.openId = json.optString("open_id");
        this.province = json.optString("province");
        this.sex = json.optString("sex");
        this.stats = json.optString("stats");
        this.type = json.optString("type");
        this.unionId = json.optString("union_id");
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getId() {
        return id;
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

    public String getSex() {
        return sex;
    }

    public String getStats() {
        return stats;
    }

    public String getType() {
        return type;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStats(String stats) {
        this.stats = stats;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * Builds a fresh object on each call and only reads the fields. A null field is dropped from
     * the result instead of written, so after a round trip through the constructor it comes back
     * as an empty string.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            // These key names must stay identical to the ones read in the constructor, or a round
            // trip loses the value.
            jsonObject.put("access_token", this.accessToken);
            jsonObject.put("avatar", this.avatar);
            jsonObject.put("city", this.city);
            jsonObject.put("country", this.country);
            jsonObject.put("created_at", this.createdAt);
            jsonObject.put("expired_at", this.expiredAt);
            jsonObject.put("id", this.id);
            jsonObject.put("nickname", this.nickname);
            jsonObject.put("open_id", this.openId);
            jsonObject.put("province", this.province);
            jsonObject.put("sex", this.sex);
            jsonObject.put("stats", this.stats);
            jsonObject.put("type", this.type);
            jsonObject.put("union_id", this.unionId);
        } catch (JSONException e) {
            // On a failed put the trace is printed and the object filled so far is still returned,
            // so callers get no error signal.
            e.printStackTrace();
        }

        return jsonObject;
    }
}
