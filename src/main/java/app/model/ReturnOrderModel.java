/*
 * Holds a text and an int; getName and setName are aliases for text and getStatus and setStatus
 * for count, so both pairs of accessors change the same two fields.
 */
package app.model;

public class ReturnOrderModel {


	public String text;
	public int count;

	public ReturnOrderModel() {
	}

	public String getText() {
		return text;
	}

	public int getCount() {
		return count;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getName() {
		return text;
	}

	public void setName(String name) {
		this.text = name;
	}

	public int getStatus() {
		return count;
	}

	public void setStatus(int status) {
		this.count = status;
	}
}
