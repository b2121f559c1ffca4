/*
 * Holds one record read from JSON: the constructor copies its values, turning the attributes array
 * into ItemAttribute objects, and toJsonObject writes them back under the same keys. Most values
 * stay strings, while consign_price and platform_price become floats and integral an int, so those
 * three lose precision the JSON may have had.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkuInfo implements Serializable {
    public String amountOnSale;
    public String attributeDisplayName;
    public String attributeId;
    /**
     * Null when the JSON had no attributes array; an empty JSON array gives an empty list, which
     * toJsonObject leaves out, so it reads back as null.
     */
    public ArrayList<ItemAttribute> attributes;
    public String attributesName;
    public String attributesValue;
    public String cargoNumber;
    /**
     * optDouble gives NaN for a missing or non-numeric consign_price and the cast keeps NaN, so
     * NaN marks an absent price; an object built from a null JSONObject holds 0.0f here instead.
     */
    public float consignPrice;
    public int integral;
    /**
     * Follows the same NaN rule as consignPrice.
     */
    public float platformPrice;
    public String price;
    public String productId;
    public String retailPrice;
    public String skuId;
    public String skuImageUrl;
    public String specId;

    /**
     * A null JSONObject returns before any field is set, leaving the strings and attributes null
     * and the int and float fields 0.
     */
    public SkuInfo(JSONObject json) {
        if (json == null) {
            return;
        }

        amountOnSale = json.optString("amount_on_sale");
        attributeDisplayName = json.optString("attribute_display_name");
        attributeId = json.optString("attribute_id");
        JSONArray jsonAttributes = json.optJSONArray("attributes");
        if (jsonAttributes != null) {
            ArrayList<ItemAttribute> attributes = new ArrayList<>();
            for (int i = 0; i < jsonAttributes.length(); i++) {
                // optJSONObject gives null for an entry that is not an object, and that null is
                // still passed to ItemAttribute, so the list has one element per array entry.
                JSONObject jsonAttribute = jsonAttributes.optJSONObject(i);
                attributes.add(new ItemAttribute(jsonAttribute));
            }
            this.attributes = attributes;
        }
        attributesName = json.optString("attributes_name");
        attributesValue = json.optString("attributes_value");
        cargoNumber = json.optString("cargo_number");
        // The cast narrows the double to float, so 123456789 from the JSON is stored as
        // 123456792.0f.
        consignPrice = (float)json.optDouble("consign_price");
        integral = json.optInt("integral");
        platformPrice = (float)json.optDouble("platform_price");
        price = json.optString("price");
        productId = json.optString("product_id");
        retailPrice = json.optString("retail_price");
        skuId = json.optString("sku_id");
        skuImageUrl = json.optString("sku_image_url");
        specId = json.optString("spec_id");
    }

    public String getAmountOnSale() {
        return amountOnSale;
    }

    public String getAttributeDisplayName() {
        return attributeDisplayName;
    }

    public String getAttributeId() {
        return attributeId;
    }

    /**
     * Returns the stored list itself, so adding to it changes what toJsonObject writes.
     */
    public ArrayList<ItemAttribute> getAttributes() {
        return attributes;
    }

    public String getAttributesName() {
        return attributesName;
    }

    public String getAttributesValue() {
        return attributesValue;
    }

    public String getCargoNumber() {
        return cargoNumber;
    }

    public float getConsignPrice() {
        return consignPrice;
    }

    public int getIntegral() {
        return integral;
    }

    public float getPlatformPrice() {
        return platformPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuImageUrl() {
        return skuImageUrl;
    }

    public String getSpecId() {
        return specId;
    }

    public void setAmountOnSale(String amountOnSale) {
        this.amountOnSale = amountOnSale;
    }

    public void setAttributeDisplayName(String attributeDisplayName) {
        this.attributeDisplayName = attributeDisplayName;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributes(ArrayList<ItemAttribute> attributes) {
        this.attributes = attributes;
    }

    public void setAttributesName(String attributesName) {
        this.attributesName = attributesName;
    }

    public void setAttributesValue(String attributesValue) {
        this.attributesValue = attributesValue;
    }

    public void setCargoNumber(String cargoNumber) {
        this.cargoNumber = cargoNumber;
    }

    public void setConsignPrice(float consignPrice) {
        this.consignPrice = consignPrice;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setPlatformPrice(float platformPrice) {
        this.platformPrice = platformPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuImageUrl(String skuImageUrl) {
        this.skuImageUrl = skuImageUrl;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    /**
     * The float prices are widened to double on output. For example, 19.99f is written as
     * 19.989999771118164. A NaN price is left out, so parsing the output gives NaN again.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("amount_on_sale", amountOnSale);
            json.put("attribute_display_name", attributeDisplayName);
            json.put("attribute_id", attributeId);
            if (attributes != null && attributes.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                // Each ItemAttribute is written through its own toJsonObject, in list order.
                for (ItemAttribute item : attributes) {
                    jsonArray.put(item.toJsonObject());
                }
                json.put("attributes", jsonArray);
            }
            json.put("attributes_name", attributesName);
            json.put("attributes_value", attributesValue);
            json.put("cargo_number", cargoNumber);
            // put with a NaN double throws JSONException, which would end the try block and skip
            // every later key.
            if (!Float.isNaN(consignPrice)) {
                json.put("consign_price", consignPrice);
            }
            json.put("integral", integral);
            if (!Float.isNaN(platformPrice)) {
                json.put("platform_price", platformPrice);
            }
            json.put("price", price);
            json.put("product_id", productId);
            json.put("retail_price", retailPrice);
            json.put("sku_id", skuId);
            json.put("sku_image_url", skuImageUrl);
            json.put("spec_id", specId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
