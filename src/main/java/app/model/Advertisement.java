/*
 * Holds one advertisement read from a JSON object: its image, name, link target and how that
 * target is opened. The constructor fills public fields, text through optString and flag-like
 * values through optInt, and the getters read them back. getType, getTarget and getTitle return
 * adAddrType, adAddr and name, the same values as getAdAddrType, getAdAddr and getName. The
 * separate type field has no getter.
 */
package app.model;

import org.json.JSONObject;

public class Advertisement {

    public int getAdAddrType() {
        return adAddrType;
    }

    public int getAdOnePop() {
        return adOnePop;
    }

    public String getImg() {
        return img;
    }

    public String getAdAddr() {
        return adAddr;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String adAddr;

    public int adAddrType;

    public int adOnePop;

    public String createdAt;

    public String createdBy;

    public String id;

    public String img;

    public String name;

    public String order;

    public String pastTime;

    public int status;

    public int type;

    public String updatedAt;

    public String updatedBy;

    public Advertisement(JSONObject json) {

        // A null object leaves strings null and ints 0. A missing or non-numeric int key also
        // gives 0, so 0 cannot be told apart from an absent value.
        if (json == null){
            return;
        }

        this.adAddr = json.optString("ad_addr");
        this.adAddrType = json.optInt("ad_addr_type");
        this.adOnePop = json.optInt("ad_one_pop");
        this.createdAt = json.optString("created_at");
        this.createdBy = json.optString("created_by");
        this.id = json.optString("id");
        this.img = json.optString("img");
        this.name = json.optString("name");
        this.order = json.optString("order");
        this.pastTime = json.optString("past_time");
        this.status = json.optInt("status");
        this.type = json.optInt("type");
        this.updatedAt = json.optString("updated_at");
        this.updatedBy = json.optString("updated_by");


    }

    /**
     * How adAddr is opened: 1 a web page, 2 a product, 3 a search.
     */
    public int getType() {
        return adAddrType;
    }

    public String getTarget() {
        return adAddr;
    }

    public String getTitle() {
        return name;
    }
}
