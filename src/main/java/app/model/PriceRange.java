/*
 * Pairs a price string with an int startQuantity, read from and written back to JSON under the
 * same two keys.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PriceRange implements Serializable {
    public String price;
    public int startQuantity;

    public PriceRange(JSONObject json) {
        if (json == null) {
            return;
        }
        price = json.optString("price");
        // A missing or non-numeric startQuantity reads as 0, and toJsonObject then writes 0, so
        // the key's absence is not kept.
        startQuantity = json.optInt("startQuantity");
    }

    public String getPrice() {
        return price;
    }

    public int getStartQuantity() {
        return startQuantity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStartQuantity(int startQuantity) {
        this.startQuantity = startQuantity;
    }


    /**
     * A null price is dropped from the output, while startQuantity is written in every case.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("price", price);
            json.put("startQuantity", startQuantity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

}
