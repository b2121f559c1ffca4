/*
 * Maps one address JSON object to sixteen public string fields and back. The constructor reads
 * each key with optString, and toJsonObject writes the same keys. Getters and setters only pass
 * the fields through. Region parts (province, city, area, street, zipcode), the separate location
 * value and the member columns are each copied from their own key; none is built from another.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable with only String fields, so default serialization covers every field.
 */
public class AddressInfo implements Serializable {

    public String area;
    public String city;
    public String createdAt;
    public String id;
    public String isDefault;
    /**
     * Read from its own key. It is not assembled from province, city, area and street, and
     * changing those fields does not update it.
     */
    public String location;
    public String memberAvatar;
    public String memberId;
    public String memberMobile;
    public String memberNickname;
    public String mobile;
    public String name;
    public String province;
    public String stats;
    public String street;
    public String zipcode;


    /**
     * Every value is kept as text, and a missing key gives "". For example, "zipcode": 100000 as a
     * JSON number becomes "100000".
     */
    public AddressInfo(JSONObject json) {
        // A null argument leaves all sixteen fields null, not "". Code that checks isEmpty() on a
        // field must handle both cases.
        if (json == null) {
            return;
        }

        area = json.optString("area");
        city = json.optString("city");
        createdAt = json.optString("created_at");
        id = json.optString("id");
        // Kept as the text that was sent: 1 becomes "1" and true becomes "true". Compare it as a
        // string that matches what the server sends, not as a boolean.
        isDefault = json.optString("is_default");
        location = json.optString("location");
        memberAvatar = json.optString("member_avatar");
        memberId = json.optString("member_id");
        memberMobile = json.optString("member_mobile");
        memberNickname = json.optString("member_nickname");
        mobile = json.optString("mobile");
        name = json.optString("name");
        province = json.optString("province");
        stats = json.optString("stats");
        street = json.optString("street");
        zipcode = json.optString("zipcode");
    }


    public String getArea() {
        return area;
    }


    public String getCity() {
        return city;
    }


    public String getCreatedAt() {
        return createdAt;
    }


    public String getId() {
        return id;
    }


    public String getIsDefault() {
        return isDefault;
    }


    public String getLocation() {
        return location;
    }


    public String getMemberAvatar() {
        return memberAvatar;
    }


    public String getMemberId() {
        return memberId;
    }


    public String getMemberMobile() {
        return memberMobile;
    }


    public String getMemberNickname() {
        return memberNickname;
    }


    public String getMobile() {
        return mobile;
    }


    public String getName() {
        return name;
    }


    public String getProvince() {
        return province;
    }


    public String getStats() {
        return stats;
    }


    public String getStreet() {
        return street;
    }


    public String getZipcode() {
        return zipcode;
    }


    public void setArea(String area) {
        this.area = area;
    }


    public void setCity(String city) {
        this.city = city;
    }


    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }


    public void setLocation(String location) {
        this.location = location;
    }


    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }


    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }


    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }


    public void setMemberNickname(String memberNickname) {
        this.memberNickname = memberNickname;
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setProvince(String province) {
        this.province = province;
    }


    public void setStats(String stats) {
        this.stats = stats;
    }


    public void setStreet(String street) {
        this.street = street;
    }


    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }


    /**
     * Writes the same sixteen keys the constructor reads, so parsing the result rebuilds equal
     * strings. Fields that are null are left out, because put with a null value removes the key.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();

        try {
            json.put("area", area);
            json.put("city", city);
            json.put("created_at", createdAt);
            json.put("id", id);
            json.put("is_default", isDefault);
            json.put("location", location);
            json.put("member_avatar", memberAvatar);
            json.put("member_id", memberId);
            json.put("member_mobile", memberMobile);
            json.put("member_nickname", memberNickname);
            json.put("mobile", mobile);
            json.put("name", name);
            json.put("province", province);
            json.put("stats", stats);
            json.put("street", street);
            json.put("zipcode", zipcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
