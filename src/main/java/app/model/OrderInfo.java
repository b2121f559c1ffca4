/*
 * Holds one order record from a JSON object, with nested address and product data and all other
 * values, including the refuse field, kept as strings. The constructor copies each field from its
 * snake_case key, getters and setters give direct access, and toJsonObject writes the values back
 * under the same keys the constructor reads. Because the keys match, the scalar fields of a record
 * built from JSON come back with the same text when its output is parsed again. A null input
 * leaves every field null, and toJsonObject then needs both nested objects set first, because it
 * calls a method on each.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单记录
 */
public class OrderInfo implements Serializable{
	/**
	 * The nested objects come from the address_info and product_info sub-objects; scalar fields
	 * below hold raw text and are never parsed into numbers or dates.
	 */
	public AddressInfo addressInfo;//address_info
	public Product albbProductInfo;//product_info
	public String activityId;// activity_id
	public String addressId;// address_id
	/**
	 * The amount and fee strings are stored as received; nothing here adds, compares or checks
	 * them against one another.
	 */
	public String amount;// amount
	public String cost;// cost
	public String couponAt;// coupon_at
	public String createdAt;// created_at
	public String failMemberId;// fail_member_id
	public String failSn;// fail_sn
	public String fee;// fee
	public String memberId;// member_id
	public String notifiedAt;// notified_at
	public String num;// num
	public String payType;// pay_type
	public String postFee;// post_fee
	public String productId;// product_id
	public String rateStats;// rate_stats
	public String refundAmount;// refund_amount
	public String refundStats;// refund_stats
	public String refundedAt;// refunded_at
	public String returnedAt;// returned_at
	/**
	 * The refuse value is read, stored and written exactly like the other scalar fields, from and
	 * to the refuse key.
	 */
	public String refuse;// refuse
	public String serviceFee;// service_fee
	public String skuId;// sku_id
	public String sn;// sn
	public String stats;// stats
	public String statsname;// statsname
	public String tradeOrderSn;// trade_order_sn
	public String type;// type
	public String updatedAt;// updated_at

	/**
	 * Reads one key per field; the assignments are independent, so reordering them changes
	 * nothing.
	 */
	public OrderInfo(JSONObject jsonObj) {
		super();
		// On null input every assignment is skipped and all fields, including the nested objects,
		// stay null.
		if (jsonObj==null) {
			return;
		}
		// optJSONObject gives null when address_info is missing or not an object, and the nested
		// constructor is called with that null.
		this.addressInfo = new AddressInfo(jsonObj.optJSONObject("address_info"));
		this.albbProductInfo = new Product(jsonObj.optJSONObject("product_info"));
		// optString returns an empty string for a missing key and the text of other values, so a
		// pay_type of 1 becomes "1".
		this.activityId = jsonObj.optString("activity_id");
		this.addressId = jsonObj.optString("address_id");
		this.amount = jsonObj.optString("amount");
		this.cost = jsonObj.optString("cost");
		this.couponAt = jsonObj.optString("coupon_at");
		this.createdAt = jsonObj.optString("created_at");
		this.failMemberId = jsonObj.optString("fail_member_id");
		this.failSn = jsonObj.optString("fail_sn");
		this.fee = jsonObj.optString("fee");
		this.memberId = jsonObj.optString("member_id");
		this.notifiedAt = jsonObj.optString("notified_at");
		this.num=jsonObj.optString("num");
		this.payType = jsonObj.optString("pay_type");
		this.postFee = jsonObj.optString("post_fee");
		this.productId = jsonObj.optString("product_id");
		this.rateStats = jsonObj.optString("rate_stats");
		this.refundAmount = jsonObj.optString("refund_amount");
		this.refundStats = jsonObj.optString("refund_stats");
		this.refundedAt = jsonObj.optString("refunded_at");
		this.returnedAt = jsonObj.optString("returned_at");
		this.refuse=jsonObj.optString("refuse");
		this.serviceFee = jsonObj.optString("service_fee");
		this.skuId = jsonObj.optString("sku_id");
		this.sn = jsonObj.optString("sn");
		this.stats = jsonObj.optString("stats");
		this.statsname = jsonObj.optString("statsname");
		this.tradeOrderSn = jsonObj.optString("trade_order_sn");
		this.type = jsonObj.optString("type");
		this.updatedAt = jsonObj.optString("updated_at");
	}
	/**
	 * Getters return the stored references; changes to a returned nested object are seen by this
	 * record too.
	 */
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
	public String getRefuse() {
		return refuse;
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
	/**
	 * Setters assign without checks; a null stored here removes that key from the toJsonObject
	 * output.
	 */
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
	public void setRefuse(String refuse) {
		this.refuse = refuse;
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
	 * Builds a new JSONObject from current field values on each call; since the scalar keys match
	 * the constructor's, a field never set is left out and reads back as "".
	 */
	public JSONObject toJsonObject(){
		JSONObject oj = new JSONObject();
		
		try {
			// Nested objects go under the address_info and product_info keys the constructor reads.
			oj.put("address_info", this.addressInfo.toJsonObject());
			oj.put("product_info", this.albbProductInfo.toJsonObject());
			// put drops a key whose value is null, so only assigned fields produce entries.
			oj.put("activity_id",this.activityId);
			oj.put("address_id",this.addressId);
			oj.put("amount",this.amount);
			oj.put("cost",this.cost);
			oj.put("coupon_at",this.couponAt);
			oj.put("created_at",this.createdAt);
			oj.put("fail_member_id",this.failMemberId);
			oj.put("fail_sn",this.failSn);
			oj.put("fee",this.fee);
			oj.put("member_id",this.memberId);
			oj.put("notified_at",this.notifiedAt);
			oj.put("num", this.num);
			oj.put("pay_type",this.payType);
			oj.put("post_fee",this.postFee);
			oj.put("product_id",this.productId);
			oj.put("rate_stats",this.rateStats);
			oj.put("refund_amount",this.refundAmount);
			oj.put("refund_stats",this.refundStats);
			oj.put("refunded_at",this.refundedAt);
			oj.put("returned_at",this.returnedAt);
			// Written under the same refuse key the constructor reads, so the value survives a
			// write and read back.
			oj.put("refuse",this.refuse);
			oj.put("service_fee",this.serviceFee);
			oj.put("sku_id", this.skuId);
			oj.put("sn",this.sn);
			oj.put("stats",this.stats);
			oj.put("statsname",this.statsname);
			oj.put("trade_order_sn",this.tradeOrderSn);
			oj.put("type", this.type);
			oj.put("updated_at",this.updatedAt);
			
			
		} catch (JSONException e) {
			// A JSONException is printed and not rethrown; keys after the failing put are absent
			// from the result.
			e.printStackTrace();
		}
		
		// Returned even after an exception, holding only what was added before it.
		return oj;
		
	}
}
