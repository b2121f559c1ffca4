/*
 * Holds one return-order record read from JSON, including a string array taken from album_arr, and
 * toJsonObject writes every field back under the same keys the constructor reads. Values stay the
 * strings the JSON held, apart from the int countDown and the array. Each field has a plain getter
 * and setter over the public field, so no accessor checks or copies its value.
 */
package app.model;

import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReturnOrderInfo implements Serializable {
	/**
	 * Stays null when album_arr is missing or is not an array, which differs from an empty array
	 * given as []; getAlbumArr and setAlbumArr hand over the array itself.
	 */
	public String[] albumArr;
	public String albumId;
	public int countDown;
	public String createdAt;
	public String expireAt;
	public String id;
	public String logistics;
	public String memberId;
	public String orderSn;
	public String reason;
	public String reasonId;
	public String refundOrderId;
	public String refuse;
	public String sellerAddress;
	public String sellerMobile;
	public String sellerName;
	public String type;
	public String updatedAt;

	/**
	 * A null JSONObject returns before any field is set, so the strings and albumArr stay null and
	 * countDown stays 0.
	 */
	public ReturnOrderInfo(JSONObject json) {
		if (json == null) {
			return;
		}
		// array
		JSONArray jsonAlbumArr = json.optJSONArray("album_arr");
		// optJSONArray yields null both for a missing key and for a value that is not an array, so
		// either case skips the copy.
		if (jsonAlbumArr != null) {
			// The array is sized to the JSON array, and optString turns each element into text, so
			// a number element such as 7 becomes "7".
			albumArr = new String[jsonAlbumArr.length()];
			for (int i = 0; i < jsonAlbumArr.length(); i++) {
				albumArr[i] = jsonAlbumArr.optString(i);
			}
		}

		albumId = json.optString("album_id");
		// A missing or non-numeric count_down gives 0, and toJsonObject writes that 0 back, so the
		// key appears in the output even when the input lacked it.
		countDown = json.optInt("count_down");
		createdAt = json.optString("created_at");
		expireAt = json.optString("expire_at");
		id = json.optString("id");
		logistics = json.optString("logistics");
		memberId = json.optString("member_id");
		orderSn = json.optString("order_sn");
		reason = json.optString("reason");
		reasonId = json.optString("reason_id");
		refundOrderId = json.optString("refund_order_id");
		refuse = json.optString("refuse");
		sellerAddress = json.optString("seller_address");
		sellerMobile = json.optString("seller_mobile");
		sellerName = json.optString("seller_name");
		type = json.optString("type");
		updatedAt = json.optString("updated_at");

	}

	public String[] getAlbumArr() {
		return albumArr;
	}

	public String getAlbumId() {
		return albumId;
	}

	public int getCountDown() {
		return countDown;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getExpireAt() {
		return expireAt;
	}

	public String getId() {
		return id;
	}

	public String getLogistics() {
		return logistics;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public String getReason() {
		return reason;
	}

	public String getReasonId() {
		return reasonId;
	}

	public String getRefundOrderId() {
		return refundOrderId;
	}

	public String getRefuse() {
		return refuse;
	}

	public String getSellerAddress() {
		return sellerAddress;
	}

	public String getSellerMobile() {
		return sellerMobile;
	}

	public String getSellerName() {
		return sellerName;
	}

	public String getType() {
		return type;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setAlbumArr(String[] albumArr) {
		this.albumArr = albumArr;
	}

	public void setAlbumId(String albumId) {
		this.albumId = albumId;
	}

	public void setCountDown(int countDown) {
		this.countDown = countDown;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setExpireAt(String expireAt) {
		this.expireAt = expireAt;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLogistics(String logistics) {
		this.logistics = logistics;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setReasonId(String reasonId) {
		this.reasonId = reasonId;
	}

	public void setRefundOrderId(String refundOrderId) {
		this.refundOrderId = refundOrderId;
	}

	public void setRefuse(String refuse) {
		this.refuse = refuse;
	}

	public void setSellerAddress(String sellerAddress) {
		this.sellerAddress = sellerAddress;
	}

	public void setSellerMobile(String sellerMobile) {
		this.sellerMobile = sellerMobile;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	/**
	 * Null string fields are dropped, since put with null removes the key; albumArr is turned into
	 * a JSONArray through a list view of the array, and a null albumArr leaves album_arr out.
	 */
	public JSONObject toJsonObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("album_arr", albumArr == null ? null : new JSONArray(Arrays.asList(albumArr)));
			json.put("album_id", albumId);
			json.put("count_down", countDown);
			json.put("created_at", createdAt);
			json.put("expire_at", expireAt);
			json.put("id", id);
			json.put("logistics", logistics);
			json.put("member_id", memberId);
			json.put("order_sn", orderSn);
			json.put("reason", reason);
			json.put("reason_id", reasonId);
			json.put("refund_order_id", refundOrderId);
			json.put("refuse", refuse);
			json.put("seller_address", sellerAddress);
			json.put("seller_mobile", sellerMobile);
			json.put("seller_name", sellerName);
			json.put("type", type);
			json.put("updated_at", updatedAt);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

}
