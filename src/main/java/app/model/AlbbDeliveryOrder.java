/*
 * Maps one delivery order record between a JSONObject with snake_case keys and a Serializable Java
 * object whose public fields are also reachable through getters and setters. The constructor reads
 * each key with the lenient opt accessors, so a missing key never throws. toJsonObject walks the
 * same fields back into a new JSONObject. Every scalar, money amounts and counts included, is held
 * as a String. The two nested parts are built and written by AddressInfo and Product through their
 * own constructor and toJsonObject.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Java serialization of an instance also needs AddressInfo and Product to be Serializable whenever
 * those fields are non-null; otherwise writing the object fails with NotSerializableException.
 */
public class AlbbDeliveryOrder implements Serializable {
    /**
     * Non-null after construction from a non-null JSONObject, because it is always created with
     * new; it is null only if the constructor got null data or code later assigned null.
     */
    public AddressInfo addressInfo;
    public Product albbProductInfo;
    public String activityId;
    public String addressId;
    /**
     * Amounts such as amount, cost, fee, postFee, serviceFee and refundAmount are kept as text, so
     * a JSON number 12.5 arrives as "12.5" and callers must parse it themselves.
     */
    public String amount;
    public String cost;
    public String couponAt;
    public String createdAt;
    public String failMemberId;
    public String failSn;
    public String fee;
    public String memberId;
    public String notifiedAt;
    public String num;
    public String payType;
    public String postFee;
    public String productId;
    public String rateStats;
    public String refundAmount;
    public String refundStats;
    public String refundedAt;
    public String returnedAt;
    public String serviceFee;
    public String skuId;
    public String sn;
    public String stats;
    public String statsname;
    public String tradeOrderSn;
    public String type;
    public String updatedAt;

    /**
     * With non-null data every String field ends up non-null: optString gives "" for a missing key
     * and turns a number or boolean into its text.
     */
    public AlbbDeliveryOrder(JSONObject data) {
        // A null argument leaves every field at the Java default of null, and toJsonObject then
        // dereferences the two nested objects.
        if (data == null) {
            return;
        }
        // optJSONObject returns null when the key is absent or holds a non-object, and that null
        // is passed on to the AddressInfo constructor, so the object is created either way.
        addressInfo = new AddressInfo(data.optJSONObject("address_info"));
        albbProductInfo = new Product(data.optJSONObject("product_info"));
        activityId = data.optString("activity_id");
        addressId = data.optString("address_id");
        amount = data.optString("amount");
        cost = data.optString("cost");
        couponAt = data.optString("coupon_at");
        createdAt = data.optString("created_at");
        failMemberId = data.optString("fail_member_id");
        failSn = data.optString("fail_sn");
        fee = data.optString("fee");
        memberId = data.optString("member_id");
        notifiedAt = data.optString("notified_at");
        num = data.optString("num");
        payType = data.optString("pay_type");
        postFee = data.optString("post_fee");
        productId = data.optString("product_id");
        rateStats = data.optString("rate_stats");
        refundAmount = data.optString("refund_amount");
        refundStats = data.optString("refund_stats");
        refundedAt = data.optString("refunded_at");
        returnedAt = data.optString("returned_at");
        serviceFee = data.optString("service_fee");
        skuId = data.optString("sku_id");
        sn = data.optString("sn");
        stats = data.optString("stats");
        statsname = data.optString("statsname");
        tradeOrderSn = data.optString("trade_order_sn");
        type = data.optString("type");
        updatedAt = data.optString("updated_at");
    }

    public String getActivityId() {
        return activityId;
    }

    public String getAddressId() {
        return addressId;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public Product getAlbbProductInfo() {
        return albbProductInfo;
    }

    public String getAmount() {
        return amount;
    }

    public String getCost() {
        return cost;
    }

    public String getCouponAt() {
        return couponAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFailMemberId() {
        return failMemberId;
    }

    public String getFailSn() {
        return failSn;
    }

    public String getFee() {
        return fee;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNotifiedAt() {
        return notifiedAt;
    }

    public String getNum() {
        return num;
    }

    public String getPayType() {
        return payType;
    }

    public String getPostFee() {
        return postFee;
    }

    public String getProductId() {
        return productId;
    }

    public String getRateStats() {
        return rateStats;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundStats() {
        return refundStats;
    }

    public String getRefundedAt() {
        return refundedAt;
    }

    public String getReturnedAt() {
        return returnedAt;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSn() {
        return sn;
    }

    public String getStats() {
        return stats;
    }

    public String getStatsname() {
        return statsname;
    }

    public String getTradeOrderSn() {
        return tradeOrderSn;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setAlbbProductInfo(Product albbProductInfo) {
        this.albbProductInfo = albbProductInfo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCouponAt(String couponAt) {
        this.couponAt = couponAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFailMemberId(String failMemberId) {
        this.failMemberId = failMemberId;
    }

    public void setFailSn(String failSn) {
        this.failSn = failSn;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNotifiedAt(String notifiedAt) {
        this.notifiedAt = notifiedAt;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPostFee(String postFee) {
        this.postFee = postFee;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRateStats(String rateStats) {
        this.rateStats = rateStats;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundStats(String refundStats) {
        this.refundStats = refundStats;
    }

    public void setRefundedAt(String refundedAt) {
        this.refundedAt = refundedAt;
    }

    public void setReturnedAt(String returnedAt) {
        this.returnedAt = returnedAt;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStats(String stats) {
        this.stats = stats;
    }

    public void setStatsname(String statsname) {
        this.statsname = statsname;
    }

    public void setTradeOrderSn(String tradeOrderSn) {
        this.tradeOrderSn = tradeOrderSn;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Builds a new JSONObject on each call from the current field values. After construction from
     * non-null JSON it holds all 30 keys, two nested objects plus 28 strings. A field set to null
     * through its setter is dropped, because JSONObject.put with a null value removes the key
     * instead of storing it.
     */
    public JSONObject toJsonObject() {
        JSONObject data = new JSONObject();
        try {
            // Requires addressInfo and albbProductInfo to be non-null; a NullPointerException is
            // not a JSONException, so it escapes the catch below. The nested objects are written
            // under AddressInfo and AlbbProductInfo, not under the address_info and product_info
            // keys the constructor reads. Passing this output back to the constructor therefore
            // gives both nested constructors a null source.
            data.put("AddressInfo", addressInfo.toJsonObject());
            data.put("AlbbProductInfo", albbProductInfo.toJsonObject());
            // The scalar keys match the constructor's snake_case keys one for one, so these 28
            // values survive a round trip through the constructor unchanged.
            data.put("activity_id", activityId);
            data.put("address_id", addressId);
            data.put("amount", amount);
            data.put("cost", cost);
            data.put("coupon_at", couponAt);
            data.put("created_at", createdAt);
            data.put("fail_member_id", failMemberId);
            data.put("fail_sn", failSn);
            data.put("fee", fee);
            data.put("member_id", memberId);
            data.put("notified_at", notifiedAt);
            data.put("num", num);
            data.put("pay_type", payType);
            data.put("post_fee", postFee);
            data.put("product_id", productId);
            data.put("rate_stats", rateStats);
            data.put("refund_amount", refundAmount);
            data.put("refund_stats", refundStats);
            data.put("refunded_at", refundedAt);
            data.put("returned_at", returnedAt);
            data.put("service_fee", serviceFee);
            data.put("sku_id", skuId);
            data.put("sn", sn);
            data.put("stats", stats);
            data.put("statsname", statsname);
            data.put("trade_order_sn", tradeOrderSn);
            data.put("type", type);
            data.put("updated_at", updatedAt);
        } catch (JSONException e) {
            // A JSONException only prints its trace. Puts done before it stay in the returned
            // object and later ones are skipped, so the caller can get a partial object with no
            // signal.
            e.printStackTrace();
        }
        return data;
    }
}
