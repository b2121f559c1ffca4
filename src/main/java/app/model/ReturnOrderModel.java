package app.model;

/**
 * Plain holder with no JSON mapping. text starts null and count starts 0 until set.
 */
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
}
