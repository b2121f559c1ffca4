/*
 * Holds one exchangeable item read from a JSON object, with its name, icon, price, unit and audit
 * fields. The constructor fills public fields, and the getters read back a subset of them.
 */
package app.model;

import org.json.JSONObject;

public class ExchangeItem {

    public String getIcon() {
        return icon;
    }

    public String createdAt;

    public String createdBy;

    public String createdByName;

    public String exchange;

    public String icon;

    public String id;

    public String name;

    public String price;

    public int sales;

    public int stats;

    public int type;

    public String unit;

    public String updatedAt;

    public String updatedBy;

    public String updatedByName;

    public ExchangeItem(JSONObject json) {

        // With null, every field keeps its default: null for strings and 0 for ints.
        if (json == null){
            return;
        }

        this.createdAt = json.optString("created_at");
        this.createdBy = json.optString("created_by");
        this.createdByName = json.optString("created_by_name");
        this.exchange = json.optString("exchange");
        this.icon = json.optString("icon");
        this.id = json.optString("id");
        this.name = json.optString("name");
        this.price = json.optString("price");
        // sales, stats and type become 0 when missing or not numeric. price stays text, so any sum
        // must parse it first.
        this.sales = json.optInt("sales");
        this.stats = json.optInt("stats");
        this.type = json.optInt("type");
        this.unit = json.optString("unit");
        this.updatedAt = json.optString("updated_at");
        this.updatedBy = json.optString("updated_by");
        this.updatedByName = json.optString("updated_by_name");

    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getSales() {
        return sales;
    }

    public String getUnit() {
        return unit;
    }
}
