/*
 * Holds one order's state, filled from a JSON object with snake_case keys and able to write itself
 * back out as JSON. The constructor copies each key into a public String field, and wraps the
 * nested product and address objects in Product and AddressInfo. toJsonObject reverses this for
 * the same fields and delegates the nested parts to their own toJsonObject. The getters and
 * setters only read and assign the public fields, without checks.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单快照
 */
public class OrderSnapshot implements Serializable {
	public Product albbProductInfo; // 商品信息
	public String addressId; // 收货地址ID
	public AddressInfo addressInfo; // 地址信息
	public String channel; // 渠道
	public String createdAt; // 创建时间
	public String expiredAt; // 订单超时时间
	public String fee; // 总价格
	public String memberId; // 用户ID
	public String num; // 订单下的商品数量
	public String price; // 价格
	public String productId; // 宝贝ID
	public String refundAt; // 退款时间
	public String returnAt; // 退货时间
	public String skuId;
	public String sn; // 订单号
	public String stats; // 订单状态
	public String statsname; // 订单状态名称
	public String tradeOrderSn; // 交易订单号
	public String updatedAt; // 订单更新时间

	/**
	 * A null argument returns at once and leaves every field null, including both nested objects.
	 */
	public OrderSnapshot(JSONObject json) {
		if (json == null) {
			return;
		}

		// optJSONObject yields null when the key is absent or not an object, and that null is
		// passed to Product as is.
		JSONObject object = json.optJSONObject("product_info");
		albbProductInfo = new Product(object);
		// optString never yields null: a missing key or a JSON null gives an empty string, and a
		// non-string value gives its string form, e.g. "num": 3 becomes "3".
		addressId = json.optString("address_id");
		object = json.optJSONObject("address_info");
		addressInfo = new AddressInfo(object);
		channel = json.optString("channel");
		createdAt = json.optString("created_at");
		expiredAt = json.optString("expired_at");
		fee = json.optString("fee");
		memberId = json.optString("member_id");
		num = json.optString("num");
		price = json.optString("price");
		productId = json.optString("product_id");
		refundAt = json.optString("refund_at");
		returnAt = json.optString("return_at");
		skuId = json.optString("sku_id");
		sn = json.optString("sn");
		stats = json.optString("stats");
		statsname = json.optString("statsname");
		tradeOrderSn = json.optString("trade_order_sn");
		updatedAt = json.optString("updated_at");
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
	 * Both nested objects must be non-null here, since their toJsonObject is called directly; a
	 * snapshot built from null JSON leaves them null. Fields are written under the same keys the
	 * constructor reads, except the product.
	 */
	public JSONObject toJsonObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("AlbbProductInfo", this.albbProductInfo.toJsonObject());
			// org.json's put with a null value removes the key, so a field set to null through a
			// setter is left out of the output rather than written as null.
			json.put("address_id", this.addressId);
			json.put("address_info", this.addressInfo.toJsonObject());
			json.put("channel", this.channel);
			json.put("created_at", this.createdAt);
			json.put("expired_at", this.expiredAt);
			json.put("fee", this.fee);
			json.put("member_id", this.memberId);
			json.put("num", this.num);
			json.put("price", this.price);
			json.put("product_id", this.productId);
			json.put("refund_at", this.refundAt);
			json.put("return_at", this.returnAt);
			json.put("sku_id", this.skuId);
			json.put("sn", this.sn);
			json.put("stats", this.stats);
			json.put("statsname", this.statsname);
			json.put("trade_order_sn", this.tradeOrderSn);
			json.put("updated_at", this.updatedAt);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

}
