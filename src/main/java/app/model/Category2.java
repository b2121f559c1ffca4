/*
 * Maps one category record between a JSONObject and a Serializable object of 16 public String
 * fields, with getters and setters over the same fields. The constructor and toJsonObject use the
 * same snake_case keys, so toJsonObject output fed back to the constructor restores every non-null
 * field. A null field comes back as "". There are no nested objects, so both directions touch only
 * strings.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields are Strings, so Java serialization needs nothing beyond this class.
 */
public class Category2 implements Serializable {

    public String createdAt;
    public String createdBy;
    public String createdByName;
    public String icon;
    public String id;
    public String listorder;
    public String minOrderQuantity;
    public String name;
    public String parent;
    public String parentName;
    public String path;
    public String publishing;
    public String stats;
    public String updatedAt;
    public String updatedBy;
    public String updatedByName;

    /**
     * Null data leaves all 16 fields null. Otherwise each field is non-null: "" for a missing key
     * and the text form of any number, so an id of 42 becomes "42".
     */
    public Category2(JSONObject data) {
        if (data == null) {
            return;
        }
        createdAt = data.optString("created_at");
        createdBy = data.optString("created_by");
        createdByName = data.optString("created_by_name");
        icon = data.optString("icon");
        id = data.optString("id");
        // listorder, min_order_quantity and parent stay text, so sorting or comparing them
        // numerically needs parsing first; as strings, "10" sorts before "9".
        listorder = data.optString("listorder");
        minOrderQuantity = data.optString("min_order_quantity");
        name = data.optString("name");
        parent = data.optString("parent");
        parentName = data.optString("parent_name");
        path = data.optString("path");
        publishing = data.optString("publishing");
        stats = data.optString("stats");
        updatedAt = data.optString("updated_at");
        updatedBy = data.optString("updated_by");
        updatedByName = data.optString("updated_by_name");
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getListorder() {
        return listorder;
    }

    public String getMinOrderQuantity() {
        return minOrderQuantity;
    }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPath() {
        return path;
    }

    public String getPublishing() {
        return publishing;
    }

    public String getStats() {
        return stats;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedByName() {
        return updatedByName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }

    public void setMinOrderQuantity(String minOrderQuantity) {
        this.minOrderQuantity = minOrderQuantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPublishing(String publishing) {
        this.publishing = publishing;
    }

    public void setStats(String stats) {
        this.stats = stats;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedByName(String updatedByName) {
        this.updatedByName = updatedByName;
    }

    /**
     * Builds a new JSONObject on each call. A null field is left out because put with a null value
     * removes the key, so an instance made from null data gives an empty object. Reading such
     * output back turns each omitted field into "".
     */
    public JSONObject toJsonObject() {
        JSONObject data = new JSONObject();
        try {
            // These are the keys the constructor reads; keeping both lists in step is what makes
            // the round trip work.
            data.put("created_at",createdAt);
            data.put("created_by",createdBy);
            data.put("created_by_name",createdByName);
            data.put("icon",icon);
            data.put("id",id);
            data.put("listorder",listorder);
            data.put("min_order_quantity",minOrderQuantity);
            data.put("name",name);
            data.put("parent",parent);
            data.put("parent_name",parentName);
            data.put("path",path);
            data.put("publishing",publishing);
            data.put("stats",stats);
            data.put("updated_at",updatedAt);
            data.put("updated_by",updatedBy);
            data.put("updated_by_name",updatedByName);
        } catch (JSONException e) {
            // A JSONException is only printed; puts made before it stay and the partial object is
            // returned.
            e.printStackTrace();
        }
        return data;
    }
}
