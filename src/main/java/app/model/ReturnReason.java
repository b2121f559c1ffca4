/*
 * Reads an id, a name, a tip and two boolean flags from JSON; getId and getItemId return the same
 * id, and getName, getItemName and getLabel return the same name.
 */
package app.model;

import org.json.JSONObject;

public class ReturnReason {
	public int itemId;
	public String itemName;
	public String tip;
	public boolean noRefundCarriage;
	public boolean needsVoucher;
	
	public ReturnReason(JSONObject json) {
		if (json == null) {
			return;
		}
		itemId = json.optInt("id");
		itemName = json.optString("name");
		// The field needsVoucher comes from the key needVoucher; a missing flag reads as false.
		needsVoucher = json.optBoolean("needVoucher");
		noRefundCarriage = json.optBoolean("noRefundCarriage");
		tip = json.optString("tip");
	}

	public int getItemId() {
		return itemId;
	}
	
	public String getItemName() {
		return itemName;
	}
	
	public int getId() {
		return itemId;
	}
	
	public String getName() {
		return itemName;
	}
	
	public String getLabel() {
		return itemName;
	}
}
