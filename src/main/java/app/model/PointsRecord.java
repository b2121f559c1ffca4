/*
 * Parses one record JSON object into string fields and exposes a few of them. getTitle and
 * getSubtitle serve as row-style aliases of createdAt and remarks.
 */
package app.model;

import org.json.JSONObject;

public class PointsRecord {

    public String accountId;
    public String amount;
    public String createdAt;
    public String currency;
    public String recordId;
    public String memberId;
    public String remain;
    public String remark;
    public String remarks;
    public String stats;
    public String type;
    public String typeName;
    public String updatedAt;
    public String updatedBy;


    /**
     * A missing key becomes "", and a null argument leaves every field null.
     */
    public PointsRecord(JSONObject json) {
        if (json == null) {
            return;
        }

        accountId = json.optString("account_id");
        amount = json.optString("amount");
        createdAt = json.optString("created_at");
        currency = json.optString("currency");
        // The JSON key "id" is stored as recordId.
        recordId = json.optString("id");
        memberId = json.optString("member_id");
        remain = json.optString("remain");
        // remark and remarks are distinct keys read into separate fields. Only remarks is
        // reachable through a getter, and getSubtitle returns it as well.
        remark = json.optString("remark");
        remarks = json.optString("remarks");
        stats = json.optString("stats");
        type = json.optString("type");
        typeName = json.optString("type_name");
        updatedAt = json.optString("updated_at");
        updatedBy = json.optString("updated_by");
    }


    public String getAmount() {
        return amount;
    }


    public String getCreatedAt() {
        return createdAt;
    }


    public String getRemarks() {
        return remarks;
    }


    /**
     * The row's title is its time.
     */
    public String getTitle() {
        return createdAt;
    }


    public String getSubtitle() {
        return remarks;
    }
}
