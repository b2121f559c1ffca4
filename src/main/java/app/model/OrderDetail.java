/*
 * Copies an order's values out of a JSONObject into public fields, builds a nested Product and
 * AddressInfo from its sub-objects, and writes most of the values back through toJsonObject.
 * Nearly every value stays the string the JSON held, with itemCount as the one int, so amounts and
 * prices are not parsed here. The constructor reads product_info and sn into two fields each,
 * while toJsonObject writes one field of each pair and nests the sub-objects under keys the
 * constructor does not read, so feeding its output back in leaves productInfo, albbProductInfo and
 * addressInfo built from absent keys.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one order record parsed from JSON. Java serialization of this class also needs AddressInfo
 * and Product to be serializable, because both are non-transient fields.
 */
public class OrderDetail implements Serializable {
	/**
	 * Built from product_info; albbProductInfo is built from the same JSON object as a separate
	 * Product instance.
	 */
	public Product productInfo;
	public String addressId;
	public String channel;
	public String createdAt;
	public String expiredAt;
	public String fee;
	public String memberAvatar;
	public String memberId;
	public String memberMobile;
	public String memberNickname;
	public String num;
	/**
	 * Read from the key nums with optInt, so it is 0 when missing or non-numeric and a numeric
	 * string such as "3" becomes 3; it is independent of num, which keeps the string under num.
	 */
	public int itemCount;
	public String price;
	public String productId;
	public String refundAt;
	public String returnAt;
	public String skuId;
	/**
	 * Holds the same sn value as the field sn; toJsonObject writes only sn.
	 */
	public String serialNumber;
	public String stats;
	public String tradeOrderSn;
	public String updatedAt;
	public AddressInfo addressInfo;
	public Product albbProductInfo;
	public String activityId;
	public String amount;
	public String cost;
	public String couponAt;
	public String failMemberId;
	public String failSn;
	public String notifiedAt;
	public String payType;
	public String postFee;
	public String rateStats;
	public String refundAmount;
	public String refundStats;
	public String refundedAt;
	public String returnedAt;
	public String serviceFee;
	public String sn;
	public String statsname;
	public String type;
	

	/**
	 * Returns early on null, leaving every reference field null and itemCount 0, so such an
	 * instance has no nested Product or AddressInfo.
	 */
	public OrderDetail(JSONObject json) {
		if (json == null) {
			return;
		}
		// optJSONObject gives null when product_info is missing or is not an object, and that null
		// is passed on to the Product constructor.
		productInfo = new Product(json.optJSONObject("product_info"));
		addressId = json.optString("address_id");
		channel = json.optString("channel");
		createdAt = json.optString("created_at");
		expiredAt = json.optString("expired_at");
		fee = json.optString("fee");
		memberAvatar = json.optString("member_avatar");
		memberId = json.optString("member_id");
		memberMobile = json.optString("member_mobile");
		memberNickname = json.optString("member_nickname");
		num = json.optString("num");
		itemCount = json.optInt("nums");
		price = json.optString("price");
		productId = json.optString("product_id");
		refundAt = json.optString("refund_at");
		returnAt = json.optString("return_at");
		skuId = json.optString("sku_id");
		// sn is read twice, here and near the end of the constructor, so serialNumber and sn start
		// equal and only diverge through setters.
		serialNumber = json.optString("sn");
		stats = json.optString("stats");
		tradeOrderSn = json.optString("trade_order_sn");
		updatedAt = json.optString("updated_at");		
		// address_info is read only here; a missing or non-object value passes null to
		// AddressInfo.
		JSONObject object = json.optJSONObject("address_info");
		addressInfo = new AddressInfo(object);
		// Reads product_info a second time, so albbProductInfo and productInfo start from the same
		// data but are separate instances that setters can change independently.
		JSONObject object2 = json.optJSONObject("product_info");
		albbProductInfo = new Product(object2);
		this.activityId = json.optString("activity_id");
		this.amount = json.optString("amount");
		this.cost = json.optString("cost");
		this.couponAt = json.optString("coupon_at");
		this.failMemberId = json.optString("fail_member_id");
		this.failSn = json.optString("fail_sn");
		this.notifiedAt = json.optString("notified_at");
		this.payType = json.optString("pay_type");
		this.postFee = json.optString("post_fee");
		this.rateStats = json.optString("rate_stats");
		this.refundAmount = json.optString("refund_amount");
		this.refundStats = json.optString("refund_stats");
		this.refundedAt = json.optString("refunded_at");
		this.returnedAt = json.optString("returned_at");
		this.serviceFee = json.optString("service_fee");
		this.sn = json.optString("sn");
		this.statsname = json.optString("statsname");
		this.type = json.optString("type");
	}


	public Product getProductInfo() {
		return productInfo;
	}


	public String getExpiredAt() {
		return expiredAt;
	}


	public String getMemberAvatar() {
		return memberAvatar;
	}


	public String getMemberNickname() {
		return memberNickname;
	}


	public int getItemCount() {
		return itemCount;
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

	/**
	 * Returns the Product that toJsonObject writes; getProductInfo returns the other one built
	 * from the same data.
	 */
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
	 * Requires addressInfo and albbProductInfo to be non-null: an instance built from a null
	 * JSONObject has both null, the first two puts then throw NullPointerException, and the
	 * JSONException handler does not catch it. Null string fields are dropped, and productInfo,
	 * channel, expiredAt, memberAvatar, memberMobile, memberNickname, itemCount, price, refundAt,
	 * returnAt and serialNumber are not written.
	 */
	public JSONObject toJsonObject() {
		JSONObject json = new JSONObject();
		try {
			// The nested objects go under AddressInfo and AlbbProductInfo, not under the
			// address_info and product_info keys the constructor reads.
			json.put("AddressInfo", this.addressInfo.toJsonObject());
			json.put("AlbbProductInfo", this.albbProductInfo.toJsonObject());
			json.put("activity_id", this.activityId);
			json.put("address_id", this.addressId);
			json.put("amount", this.amount);
			json.put("cost", this.cost);
			json.put("coupon_at", this.couponAt);
			json.put("created_at", this.createdAt);
			json.put("fail_member_id", this.failMemberId);
			json.put("fail_sn", this.failSn);
			json.put("fee", this.fee);
			json.put("member_id", this.memberId);
			json.put("notified_at", this.notifiedAt);
			json.put("num", this.num);
			json.put("pay_type", this.payType);
			json.put("post_fee", this.postFee);
			json.put("product_id", this.productId);
			json.put("rate_stats", this.rateStats);
			json.put("refund_amount", this.refundAmount);
			json.put("refund_stats", this.refundStats);
			json.put("refunded_at", this.refundedAt);
			json.put("returned_at", this.returnedAt);
			json.put("service_fee", this.serviceFee);
			json.put("sku_id", this.skuId);
			json.put("sn", this.sn);
			json.put("stats", this.stats);
			json.put("statsname", this.statsname);
			json.put("trade_order_sn", this.tradeOrderSn);
			json.put("type", this.type);
			json.put("updated_at", this.updatedAt);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
}
