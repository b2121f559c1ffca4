/*
 * Holds one message for a member, with title, content, read flag and push flag, and converts it
 * both ways between JSON and fields. The constructor reads snake_case keys and toJsonObject writes
 * the same keys back, so an object built from JSON and serialised again carries the same names.
 * Getters and setters such as setIsRead let code change fields before writing them out. It
 * implements Serializable, and all of its fields are strings or an int.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Message implements Serializable {
    public String content;

    public String createdAt;

    public String createdBy;

    public String id;

    public String isPush;

    /**
     * isRead is the only int field. It is read with optInt, so a missing or non-numeric value
     * becomes 0.
     */
    public int isRead;

    public String memberId;

    public String msgId;

    public String stats;

    public String title;

    public String type;

    public String updatedAt;

    public String updatedBy;

    public String getContent() {
        return this.content;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public String getId() {
        return this.id;
    }

    public String getIsPush() {
        return this.isPush;
    }

    public int getIsRead() {
        return this.isRead;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public String getStats() {
        return this.stats;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setStats(String stats) {
        this.stats = stats;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }


    /**
     * A null object leaves strings null and isRead 0; missing string keys become empty strings.
     */
    public Message(JSONObject json) {
        if (json == null){
            return;
        }

        this.content = json.optString("content");
        this.createdAt = json.optString("created_at");
        this.createdBy = json.optString("created_by");
        this.id = json.optString("id");
        this.isPush = json.optString("is_push");
        this.isRead = json.optInt("is_read");
        this.memberId = json.optString("member_id");
        this.msgId = json.optString("msg_id");
        this.stats = json.optString("stats");
        this.title = json.optString("title");
        this.type = json.optString("type");
        this.updatedAt = json.optString("updated_at");
        this.updatedBy = json.optString("updated_by");

    }

    /**
     * Builds a new JSONObject on each call, so later changes to the result do not touch this
     * message.
     */
    public JSONObject toJsonObject(){
        JSONObject json = new JSONObject();
        try {
            // put drops a key whose value is null. Fields left null, for example after
            // constructing from null, are therefore absent from the output rather than written as
            // JSON null. isRead is always present.
            json.put("content", this.content);
            json.put("created_at", this.createdAt);
            json.put("created_by", this.createdBy);
            json.put("id", this.id);
            json.put("is_push", this.isPush);
            json.put("is_read", this.isRead);
            json.put("member_id", this.memberId);
            json.put("msg_id", this.msgId);
            json.put("stats", this.stats);
            json.put("title", this.title);
            json.put("type", this.type);
            json.put("updated_at", this.updatedAt);
            json.put("updated_by", this.updatedBy);
        } catch (JSONException e) {
            // A JSONException is only printed; the object filled so far is still returned.
            e.printStackTrace();
        }

        return json;
    }

}
