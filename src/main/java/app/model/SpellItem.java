package app.model;

import org.json.JSONObject;

/**
 * A group-buy order in progress (v3/order/processing): who started it, how many joined, when it
 * ends, and its product.
 */
public class SpellItem {
	public String title;
	public String image;
	public int sold;
	public String endTime;
	public Product productInfo;

	/**
	 * With null json, the strings stay null, sold stays 0 and productInfo stays null.
	 */
	public SpellItem(JSONObject json) {
		if (json == null) {
			return;
		}
		title = json.optString("nickname");
		image = json.optString("avatar");
		sold = json.optInt("num");
		endTime = json.optString("expired_at");
		productInfo = new Product(json.optJSONObject("product_info"));
	}

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return image;
	}

	public int getSold() {
		return sold;
	}

	public String getEndTime() {
		return endTime;
	}

	public Product getProductInfo() {
		return productInfo;
	}

	public Product getProduct() {
		return productInfo;
	}
}
