package app.model;

import org.json.JSONObject;

public class OrderDetail {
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
	public int itemCount;
	public String price;
	public String productId;
	public String refundAt;
	public String returnAt;
	public String skuId;
	public String serialNumber;
	public String stats;
	public String tradeOrderSn;
	public String updatedAt;
	

	/**
	 * With null json, every field, including productInfo, stays null or 0.
	 */
	public OrderDetail(JSONObject json) {
		if (json == null) {
			return;
		}
		// A Product is built even when "product_info" is missing; optJSONObject then passes null.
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
		// "num" is kept as text, while the separate key "nums" is read as an int into itemCount.
		num = json.optString("num");
		itemCount = json.optInt("nums");
		price = json.optString("price");
		productId = json.optString("product_id");
		refundAt = json.optString("refund_at");
		returnAt = json.optString("return_at");
		skuId = json.optString("sku_id");
		serialNumber = json.optString("sn");
		stats = json.optString("stats");
		tradeOrderSn = json.optString("trade_order_sn");
		updatedAt = json.optString("updated_at");		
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
}
