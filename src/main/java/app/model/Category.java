/*
 * Holds one category record as strings: the constructor copies each value out of a JSONObject by
 * its snake_case key, and toJsonObject writes the fields back under the same eight keys, so a
 * record parsed and then written keeps its key names. The getters and setters only read and write
 * the public fields, so code can also use the fields directly.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Category implements Serializable {
	public String createdAt;
	public String createdBy;
	public String icon;
	public String id;
	public String name;
	public String stats;
	public String updatedAt;
	public String updatedBy;

	/**
	 * A null JSONObject leaves every field null; a missing key gives an empty string instead,
	 * because optString falls back to "" rather than null.
	 */
	public Category(JSONObject json) {
		if (json == null) {
			return;
		}
		createdAt = json.optString("created_at");
		createdBy = json.optString("created_by");
		icon = json.optString("icon");
		id = json.optString("id");
		name = json.optString("name");
		stats = json.optString("stats");
		updatedAt = json.optString("updated_at");
		updatedBy = json.optString("updated_by");
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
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

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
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

	/**
	 * A field that is null is left out of the result, because JSONObject.put with a null value
	 * removes the key instead of storing it.
	 */
	public JSONObject toJsonObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("created_at", createdAt);
			json.put("created_by", createdBy);
			json.put("icon", icon);
			json.put("id", id);
			json.put("name", name);
			json.put("stats", stats);
			json.put("updated_at", updatedAt);
			json.put("updated_by", updatedBy);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
}
