package app.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One location of the region pickers (province, city, area or street). Its code is sent as the
 * parent_id of the next level; it travels between the pickers as the "locationInfo" extra.
 */
public class AreaItem implements Serializable {

    public String code;
    public String name;

    /**
     * A present object gives "" for missing keys.
     */
    public AreaItem(JSONObject json) {
        if (json == null) {
            return;
        }

        code = json.optString("code");
        name = json.optString("name");
    }


    public String getCode() {
        return code;
    }


    public String getName() {
        return name;
    }
}
