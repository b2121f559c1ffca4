/*
 * Holds one SKU attribute, read from and written back to JSON under the same three attribute_
 * keys, so the constructor can read toJsonObject's output again.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One attribute of a SKU, such as colour : red.
 */
public class ItemAttribute implements Serializable {
    public String id;
    public String name;
    public String value;

    /**
     * With null json, every field stays null.
     */
    public ItemAttribute(JSONObject json) {
        if (json == null) {
            return;
        }
        // For a present object, a missing key gives an empty string, not null.
        id = json.optString("attribute_id");
        name = json.optString("attribute_name");
        value = json.optString("attribute_value");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so an attribute built from null
            // JSON serializes to an empty object.
            json.put("attribute_id", id);
            json.put("attribute_name", name);
            json.put("attribute_value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
