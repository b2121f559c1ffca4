/*
 * Holds one entry of an account log read from a JSON object, such as an amount, the remain value,
 * the product it concerns and its timestamps. The constructor copies each key into a public field
 * with optString, so every value, amount and remain included, stays text exactly as sent. The
 * getters expose only a subset of these fields.
 */
package app.model;

import org.json.JSONObject;

public class AccountLog {
    public String accountId;

    public String amount;

    public String createdAt;

    public String currency;

    public String id;

    public String memberId;

    public String productId;

    public String productImg;

    public String productTitle;

    public String remain;

    public String remark;

    public String remarks;

    public String stats;

    public String type;

    public String typeName;

    public String updatedAt;

    public String updatedBy;

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTypeName() {
        return typeName;
    }

    public AccountLog(JSONObject json) {
        // Passing null leaves every field null; otherwise a missing key gives an empty string, so
        // callers of the getters must handle both cases.
        if (json == null){
            return;
        }

        this.accountId = json.optString("account_id");
        this.amount = json.optString("amount");
        this.createdAt = json.optString("created_at");
        this.currency = json.optString("currency");
        this.id = json.optString("id");
        this.memberId = json.optString("member_id");
        this.productId = json.optString("product_id");
        this.productImg = json.optString("product_img");
        this.productTitle = json.optString("product_title");
        this.remain = json.optString("remain");
        // remark and remarks come from two separate keys and are kept apart.
        this.remark = json.optString("remark");
        this.remarks = json.optString("remarks");
        this.stats = json.optString("stats");
        this.type = json.optString("type");
        this.typeName = json.optString("type_name");
        this.updatedAt = json.optString("updated_at");
        this.updatedBy = json.optString("updated_by");

    }

}
