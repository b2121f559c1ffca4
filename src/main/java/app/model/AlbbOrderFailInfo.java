/*
 * Maps one failed order record between a JSONObject with snake_case keys and a Serializable object
 * of public String fields plus nested AddressInfo and Product parts. The constructor reads every
 * key leniently, so an absent key becomes an empty string rather than an error. toJsonObject
 * writes the fields back out in the same order. Price, fee and count stay as text, so a JSON
 * number 3 becomes "3".
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializing an instance also needs AddressInfo and Product to be Serializable whenever those
 * fields are non-null.
 */
public class AlbbOrderFailInfo implements Serializable {
    public AddressInfo addressInfo;
    public Product albbProductInfo;
    public String addressId;
    public String channel;
    public String createdAt;
    public String expiredAt;
    public String fee;
    public String memberId;
    public String num;
    public String price;
    public String productId;
    public String refundAt;
    public String returnAt;
    public String skuId;
    public String sn;
    public String stats;
    public String statsname;
    public String tradeOrderSn;
    public String updatedAt;

    /**
     * A null argument returns at once and leaves all 19 fields null. Any non-null argument gives
     * non-null nested objects, since they are created with new, and non-null strings, since
     * optString turns a missing key into "".
     */
    public AlbbOrderFailInfo(JSONObject data) {
        if (data == null) {
            return;
        }
        // optJSONObject yields null for a missing or non-object value, and that null is handed to
        // the nested constructors rather than skipped.
        addressInfo = new AddressInfo(data.optJSONObject("address_info"));
        albbProductInfo = new Product(data.optJSONObject("product_info"));
        addressId = data.optString("address_id");
        channel = data.optString("channel");
        createdAt = data.optString("created_at");
        expiredAt = data.optString("expired_at");
        fee = data.optString("fee");
        memberId = data.optString("member_id");
        num = data.optString("num");
        price = data.optString("price");
        productId = data.optString("product_id");
        // The keys here are refund_at and return_at, unlike the refunded_at and returned_at keys
        // read for delivery orders, so key names copied between the two types need checking.
        refundAt = data.optString("refund_at");
        returnAt = data.optString("return_at");
        skuId = data.optString("sku_id");
        sn = data.optString("sn");
        stats = data.optString("stats");
        statsname = data.optString("statsname");
        tradeOrderSn = data.optString("trade_order_sn");
        updatedAt = data.optString("updated_at");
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

    public String getChannel() {
        return channel;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getFee() {
        return fee;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getRefundAt() {
        return refundAt;
    }

    public String getReturnAt() {
        return returnAt;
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

    public String getUpdatedAt() {
        return updatedAt;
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

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRefundAt(String refundAt) {
        this.refundAt = refundAt;
    }

    public void setReturnAt(String returnAt) {
        this.returnAt = returnAt;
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

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns a fresh JSONObject on each call, with 19 keys after construction from non-null JSON;
     * a String field set to null is omitted because put with a null value removes the key.
     */
    public JSONObject toJsonObject() {
        JSONObject data = new JSONObject();
        try {
            // Dereferences both nested objects, so an instance built from null data throws
            // NullPointerException here, and the JSONException catch does not handle it. The
            // output keys AddressInfo and AlbbProductInfo differ from the address_info and
            // product_info keys read in the constructor.
            data.put("AddressInfo", addressInfo.toJsonObject());
            data.put("AlbbProductInfo", albbProductInfo.toJsonObject());
            data.put("address_id", addressId);
            data.put("channel", channel);
            data.put("created_at", createdAt);
            data.put("expired_at", expiredAt);
            data.put("fee", fee);
            data.put("member_id", memberId);
            data.put("num", num);
            data.put("price", price);
            data.put("product_id", productId);
            data.put("refund_at", refundAt);
            data.put("return_at", returnAt);
            data.put("sku_id", skuId);
            data.put("sn", sn);
            data.put("stats", stats);
            data.put("statsname", statsname);
            data.put("trade_order_sn", tradeOrderSn);
            data.put("updated_at", updatedAt);
        } catch (JSONException e) {
            // On a JSONException the trace is printed and the partly filled object is still
            // returned.
            e.printStackTrace();
        }
        return data;
    }
}
