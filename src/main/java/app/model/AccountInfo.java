/*
 * Maps one account JSON object to thirteen public string fields and back. The constructor reads
 * each snake_case key with optString, and toJsonObject writes the same keys back. Getters and
 * setters only pass the public fields through, so callers can also read or assign them directly.
 * No field is derived from another: each one mirrors exactly one key.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Serializable, and every field is a String, so default Java serialization covers the
 * whole object.
 */
public class AccountInfo implements Serializable {

    public String account;
    public String createdAt;
    public String extendField;
    public String id;
    public String memberAvatar;
    public String memberId;
    public String memberMobile;
    public String memberNickname;
    public String mobile;
    public String name;
    public String stats;
    public String type;
    public String updatedAt;


    /**
     * optString returns the empty string for an absent key, so a parsed instance has no null
     * fields. Numbers come back as their text: "id": 42 becomes "42".
     */
    public AccountInfo(JSONObject json) {
        // A null argument returns at once and leaves all thirteen fields null rather than empty.
        // toJsonObject then drops those keys.
        if (json == null) {
            return;
        }

        account = json.optString("account");
        createdAt = json.optString("created_at");
        extendField = json.optString("extend_field");
        id = json.optString("id");
        memberAvatar = json.optString("member_avatar");
        memberId = json.optString("member_id");
        memberMobile = json.optString("member_mobile");
        memberNickname = json.optString("member_nickname");
        mobile = json.optString("mobile");
        name = json.optString("name");
        stats = json.optString("stats");
        type = json.optString("type");
        updatedAt = json.optString("updated_at");
    }


    public String getAccount() {
        return account;
    }


    public String getCreatedAt() {
        return createdAt;
    }


    public String getExtendField() {
        return extendField;
    }


    public String getId() {
        return id;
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


    public String getStats() {
        return stats;
    }


    public String getType() {
        return type;
    }


    public String getUpdatedAt() {
        return updatedAt;
    }


    public void setAccount(String account) {
        this.account = account;
    }


    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }


    public void setExtendField(String extendField) {
        this.extendField = extendField;
    }


    public void setId(String id) {
        this.id = id;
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


    public void setStats(String stats) {
        this.stats = stats;
    }


    public void setType(String type) {
        this.type = type;
    }


    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }


    /**
     * Uses the same keys the constructor reads, so new AccountInfo(info.toJsonObject()) rebuilds
     * the same strings for a parsed instance. JSONObject.put removes a key whose value is null, so
     * fields that are null are omitted rather than written as JSON null.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();

        try {
            json.put("account", account);
            json.put("created_at", createdAt);
            json.put("extend_field", extendField);
            json.put("id", id);
            json.put("member_avatar", memberAvatar);
            json.put("member_id", memberId);
            json.put("member_mobile", memberMobile);
            json.put("member_nickname", memberNickname);
            json.put("mobile", mobile);
            json.put("name", name);
            json.put("stats", stats);
            json.put("type", type);
            json.put("updated_at", updatedAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
