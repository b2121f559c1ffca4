/*
 * Holds one order record parsed from a JSON object, with nested address and product data and the
 * rest kept as strings. The constructor reads each field from its snake_case key, getters and
 * setters expose the public fields, and toJsonObject writes the current values back into a new
 * JSONObject. A null input leaves every field null, so both nested objects must be set before
 * toJsonObject runs, because it calls a method on each.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 进行中的订单
 */
public class AlbbOrderUnderwayInfo implements Serializable{
	/**
	 * Nested objects are built by their own constructors from the matching sub-object; every other
	 * field stays raw text with no parsing into numbers or dates, so callers convert values such
	 * as price or fee themselves.
	 */
	public AddressInfo addressInfo;//address_info
	public Product albbProductInfo;//product_info
	public String addressId;//address_id
	public String channel;//channel
	public String createdAt;//created_at
	public String expiredAt;//expired_at
	public String fee;//fee
	public String memberId;//member_id
	public String num;//num
	public String price;//price
	public String productId;//product_id
	public String refundAt;//refund_at
	public String returnAt;//return_at
	public String skuId;//sku_id
	public String sn;//sn
	public String stats;//stats
	public String statsname;//statsname
	public String tradeOrderSn;//trade_order_sn
	public String updatedAt;//updated_at
	
	public AlbbOrderUnderwayInfo(JSONObject jsonObj) {
		super();
		// With no source object the constructor stops here and every field, the nested ones
		// included, stays null.
		if (jsonObj==null) {
			return;
		}
		// optJSONObject gives null when address_info is missing or not an object, and that null is
		// handed to the nested constructor.
		this.addressInfo = new AddressInfo(jsonObj.optJSONObject("address_info"));
		this.albbProductInfo = new Product(jsonObj.optJSONObject("product_info"));
		// optString gives an empty string for a missing key and the text form of other values, so
		// a num of 2 is stored as "2".
		this.addressId = jsonObj.optString("address_id");
		this.channel = jsonObj.optString("channel");
		this.createdAt = jsonObj.optString("created_at");
		this.expiredAt= jsonObj.optString("expired_at");
		this.fee = jsonObj.optString("fee");
		this.memberId = jsonObj.optString("member_id");
		this.num = jsonObj.optString("num");
		this.price = jsonObj.optString("price");
		this.productId = jsonObj.optString("product_id");
		this.refundAt = jsonObj.optString("refund_at");
		this.returnAt = jsonObj.optString("return_at");
		this.skuId = jsonObj.optString("sku_id");
		this.sn = jsonObj.optString("sn");
		this.stats = jsonObj.optString("stats");
		this.statsname = jsonObj.optString("statsname");
		this.tradeOrderSn = jsonObj.optString("trade_order_sn");
		this.updatedAt = jsonObj.optString("updated_at");
	}

	/**
	 * Getters hand out the stored references, so changes made to a returned AddressInfo or Product
	 * show up in this record.
	 */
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

	/**
	 * Setters assign without checks; a field set to null is left out of the toJsonObject output.
	 */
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
	 * Builds a fresh JSONObject from the current field values on each call, so edits made through
	 * setters or the public fields are reflected.
	 */
	public JSONObject toJsonObject(){
		JSONObject oj = new JSONObject();
		
		try {
			// Nested objects go under AddressInfo and AlbbProductInfo, not the address_info and
			// product_info keys the constructor reads, so passing this output back to the
			// constructor builds the nested objects from null.
			oj.put("AddressInfo", this.addressInfo.toJsonObject());
			oj.put("AlbbProductInfo", this.albbProductInfo.toJsonObject());
			// put drops the key when the value is null, so a field that was never assigned leaves
			// no entry.
			oj.put("address_id", this.addressId);
			oj.put("channel", this.channel);
			oj.put("created_at", this.createdAt);
			oj.put("expired_at", this.expiredAt);
			oj.put("fee", this.fee);
			oj.put("member_id", this.memberId);
			oj.put("num", this.num);
			oj.put("price", this.price);
			oj.put("product_id", this.productId);
			oj.put("refund_at", this.refundAt);
			oj.put("return_at", this.returnAt);
			oj.put("sku_id", this.skuId);
			oj.put("sn", this.sn);
			oj.put("stats", this.stats);
			oj.put("statsname", this.statsname);
			oj.put("trade_order_sn", this.tradeOrderSn);
			oj.put("updated_at", this.updatedAt);
			
		} catch (JSONException e) {
			// A JSONException is only printed; the object is still returned, holding just the keys
			// added before the failing put.
			e.printStackTrace();
		}
		
		return oj;
		
	}
}
