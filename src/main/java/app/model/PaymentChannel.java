/*
 * Reads a numeric id and a name from JSON; a missing id reads as 0, and getItemName and getName
 * return the same name field.
 */
package app.model;

import org.json.JSONObject;

public class PaymentChannel {
	public int itemId;
	public String itemName;
	
	public PaymentChannel(JSONObject json) {
		if (json == null) {
			return;
		}
		itemId = json.optInt("id");
		itemName = json.optString("name");
	}
	
	public String getItemName() {
		return itemName;
	}
	
	public String getName() {
		return itemName;
	}
}
