/*
 * Holds one selectable option with an int id and key and a text name. Missing numbers read as 0,
 * and a null object leaves name null.
 */
package app.model;

import org.json.JSONObject;

public class Option {
    public int id;

    public int key;

    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Option(JSONObject json) {
        if (json == null) {
            return;
        }

        this.id = json.optInt("id");
        this.key = json.optInt("key");
        this.name = json.optString("name");
    }
}
