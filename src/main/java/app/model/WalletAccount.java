/*
 * Parses one JSON option into an id, key and name. The two int fields default to 0 when their key
 * is missing.
 */
package app.model;

import org.json.JSONObject;

public class WalletAccount {

    public int itemId;
    public int key;
    public String name;


    public WalletAccount(JSONObject json) {
        if (json == null) {
            return;
        }

        // The "id" key is stored as itemId, which getType also returns.
        itemId = json.optInt("id");
        key = json.optInt("key");
        name = json.optString("name");
    }


    public int getItemId() {
        return itemId;
    }


    public String getName() {
        return name;
    }


    /**
     * The turnover type sent as "type": the id.
     */
    public int getType() {
        return itemId;
    }
}
