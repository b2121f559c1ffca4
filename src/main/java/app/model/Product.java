/*
 * Holds one product read from a JSON object and turns it back into JSON. It carries prices, rebate
 * and integral values, sales counters, media links and two nested lists, price ranges and SKUs.
 * The constructor reads each snake_case key into a field and hands nested array elements to
 * PriceRange and SkuInfo. toJsonObject writes the same keys and asks each nested object for its
 * own JSON. Getters and setters sit between the two so code can change a product before writing it
 * out again. Serializable lets the whole object be stored or passed as one value.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields are public as well as having accessors, so either route changes the same state that
 * toJsonObject reads.
 */
public class Product implements Serializable {
    public String alibabaStats;

    public String amountOnSale;

    public String batchNumber;

    public String categoryId;

    /**
     * Money values such as this one are kept as strings, unchanged from the JSON, so no rounding
     * happens here; arithmetic must parse them first.
     */
    public String channelPrice;

    /**
     * Counters like clicks are ints read with optInt, so missing or non-numeric input shows as 0.
     */
    public int clicks;

    public String consignPrice;

    public String cpsSuggestPrice;

    public String createdAt;

    public String description;

    public int favours;

    public String grandParentRebate;

    /**
     * If the JSON holds an array or object under images, optString stores its JSON text, which
     * callers would have to parse.
     */
    public String images;

    public String imgUrl;

    public String integral;

    public String isBooking;

    /**
     * isCoupon and isFavour are ints from optInt, unlike isBooking, which is text. Checks on the
     * first two therefore compare numbers, while checks on isBooking compare strings.
     */
    public int isCoupon;

    public int isFavour;

    public String mainVideo;

    public int minOrderQuantity;

    public String mixWholeSale;

    public String parentRebate;

    public String parentRebateIntegral;

    public String platformPrice;

    public int platformSales;

    public String price;

    public String priceAuth;

    /**
     * Stays null when price_ranges is missing or not an array, and becomes an empty list when it
     * is an empty array, so callers must check for both.
     */
    public ArrayList<PriceRange> priceRanges;

    public String productCargoNumber;

    public String productId;

    public String promotionPrice;

    public String qualityLevel;

    public String quoteType;

    public String rebateIntegral;

    /**
     * This spelling matches the recommennd key used in both the constructor and toJsonObject.
     * Changing the key on one side only stops the value surviving a round trip.
     */
    public String recommennd;

    public String redemption;

    public String referencePrice;

    public int sales;

    public String salesIn30Days;

    public String sellUnit;

    /**
     * Follows the same rules as priceRanges: null when sku is missing or not an array, and empty
     * when the array is empty.
     */
    public ArrayList<SkuInfo> sku;

    public String stats;

    public String subRebateIntegral;

    public String supplierLoginId;

    public String supportOnlineTrade;

    public String title;

    public String unit;

    public String updatedAt;

    public int views;

    public String getAlibabaStats() {
        return this.alibabaStats;
    }

    public String getAmountOnSale() {
        return this.amountOnSale;
    }

    public String getBatchNumber() {
        return this.batchNumber;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getChannelPrice() {
        return this.channelPrice;
    }

    public int getClicks() {
        return this.clicks;
    }

    public String getConsignPrice() {
        return this.consignPrice;
    }

    public String getCpsSuggestPrice() {
        return this.cpsSuggestPrice;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getDescription() {
        return this.description;
    }

    public int getFavours() {
        return this.favours;
    }

    public String getGrandParentRebate() {
        return this.grandParentRebate;
    }

    public String getImages() {
        return this.images;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getIntegral() {
        return this.integral;
    }

    public String getIsBooking() {
        return this.isBooking;
    }

    public int getIsCoupon() {
        return this.isCoupon;
    }

    public int getIsFavour() {
        return this.isFavour;
    }

    public String getMainVideo() {
        return this.mainVideo;
    }

    public int getMinOrderQuantity() {
        return this.minOrderQuantity;
    }

    public String getMixWholeSale() {
        return this.mixWholeSale;
    }

    public String getParentRebate() {
        return this.parentRebate;
    }

    public String getParentRebateIntegral() {
        return this.parentRebateIntegral;
    }

    public String getPlatformPrice() {
        return this.platformPrice;
    }

    public int getPlatformSales() {
        return this.platformSales;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPriceAuth() {
        return this.priceAuth;
    }

    /**
     * Returns the held list itself, so adding or removing entries here changes what toJsonObject
     * writes.
     */
    public ArrayList<PriceRange> getPriceRanges() {
        return this.priceRanges;
    }

    public String getProductCargoNumber() {
        return this.productCargoNumber;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getPromotionPrice() {
        return this.promotionPrice;
    }

    public String getQualityLevel() {
        return this.qualityLevel;
    }

    public String getQuoteType() {
        return this.quoteType;
    }

    public String getRebateIntegral() {
        return this.rebateIntegral;
    }

    public String getRecommennd() {
        return this.recommennd;
    }

    public String getRedemption() {
        return this.redemption;
    }

    public String getReferencePrice() {
        return this.referencePrice;
    }

    public int getSales() {
        return this.sales;
    }

    public String getSalesIn30Days() {
        return this.salesIn30Days;
    }

    public String getSellUnit() {
        return this.sellUnit;
    }

    /**
     * Like getPriceRanges, this hands out the held list, not a copy.
     */
    public ArrayList<SkuInfo> getSku() {
        return this.sku;
    }

    public String getStats() {
        return this.stats;
    }

    public String getSubRebateIntegral() {
        return this.subRebateIntegral;
    }

    public String getSupplierLoginId() {
        return this.supplierLoginId;
    }

    public String getSupportOnlineTrade() {
        return this.supportOnlineTrade;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public int getViews() {
        return this.views;
    }

    /**
     * Setters only store the value, with no check or conversion, so whatever is set is written as
     * is by toJsonObject.
     */
    public void setAlibabaStats(String alibabaStats) {
        this.alibabaStats = alibabaStats;
    }

    public void setAmountOnSale(String amountOnSale) {
        this.amountOnSale = amountOnSale;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setChannelPrice(String channelPrice) {
        this.channelPrice = channelPrice;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public void setConsignPrice(String consignPrice) {
        this.consignPrice = consignPrice;
    }

    public void setCpsSuggestPrice(String cpsSuggestPrice) {
        this.cpsSuggestPrice = cpsSuggestPrice;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFavours(int favours) {
        this.favours = favours;
    }

    public void setGrandParentRebate(String grandParentRebate) {
        this.grandParentRebate = grandParentRebate;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIsBooking(String isBooking) {
        this.isBooking = isBooking;
    }

    public void setIsCoupon(int isCoupon) {
        this.isCoupon = isCoupon;
    }

    public void setIsFavour(int isFavour) {
        this.isFavour = isFavour;
    }

    public void setMainVideo(String mainVideo) {
        this.mainVideo = mainVideo;
    }

    public void setMinOrderQuantity(int minOrderQuantity) {
        this.minOrderQuantity = minOrderQuantity;
    }

    public void setMixWholeSale(String mixWholeSale) {
        this.mixWholeSale = mixWholeSale;
    }

    public void setParentRebate(String parentRebate) {
        this.parentRebate = parentRebate;
    }

    public void setParentRebateIntegral(String parentRebateIntegral) {
        this.parentRebateIntegral = parentRebateIntegral;
    }

    public void setPlatformPrice(String platformPrice) {
        this.platformPrice = platformPrice;
    }

    public void setPlatformSales(int platformSales) {
        this.platformSales = platformSales;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceAuth(String priceAuth) {
        this.priceAuth = priceAuth;
    }

    /**
     * Stores the given list as is; a null or empty list means toJsonObject leaves out
     * price_ranges.
     */
    public void setPriceRanges(ArrayList<PriceRange> priceRanges) {
        this.priceRanges = priceRanges;
    }

    public void setProductCargoNumber(String productCargoNumber) {
        this.productCargoNumber = productCargoNumber;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setQualityLevel(String qualityLevel) {
        this.qualityLevel = qualityLevel;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public void setRebateIntegral(String rebateIntegral) {
        this.rebateIntegral = rebateIntegral;
    }

    public void setRecommennd(String recommennd) {
        this.recommennd = recommennd;
    }

    public void setRedemption(String redemption) {
        this.redemption = redemption;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setSalesIn30Days(String salesIn30Days) {
        this.salesIn30Days = salesIn30Days;
    }

    public void setSellUnit(String sellUnit) {
        this.sellUnit = sellUnit;
    }

    /**
     * Stores the given list as is; a null or empty list means no sku key in the output.
     */
    public void setSku(ArrayList<SkuInfo> sku) {
        this.sku = sku;
    }

    public void setStats(String stats) {
        this.stats = stats;
    }

    public void setSubRebateIntegral(String subRebateIntegral) {
        this.subRebateIntegral = subRebateIntegral;
    }

    public void setSupplierLoginId(String supplierLoginId) {
        this.supplierLoginId = supplierLoginId;
    }

    public void setSupportOnlineTrade(String supportOnlineTrade) {
        this.supportOnlineTrade = supportOnlineTrade;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setViews(int views) {
        this.views = views;
    }

    /**
     * Reads every field from the object in one pass. Each key is read on its own, so the order of
     * the steps does not change the result.
     */
    public Product(JSONObject json) {
        // With null, strings and lists stay null and ints stay 0, so toJsonObject later writes
        // only the int keys.
        if (json == null){
            return;
        }
        // optString never returns null and gives an empty string for a missing key, so after a
        // non-null object no string field is null.
        this.alibabaStats = json.optString("alibaba_stats");
        this.amountOnSale = json.optString("amount_on_sale");
        this.batchNumber = json.optString("batch_number");
        this.categoryId = json.optString("category_id");
        this.channelPrice = json.optString("channel_price");
        this.clicks = json.optInt("clicks");
        this.consignPrice = json.optString("consign_price");
        this.cpsSuggestPrice = json.optString("cps_suggest_price");
        this.createdAt = json.optString("created_at");
        this.description = json.optString("description");
        this.favours = json.optInt("favours");
        this.grandParentRebate = json.optString("grand_parent_rebate");
        this.images = json.optString("images");
        this.imgUrl = json.optString("img_url");
        this.integral = json.optString("integral");
        this.isBooking = json.optString("is_booking");
        this.isCoupon = json.optInt("is_coupon");
        this.isFavour = json.optInt("is_favour");
        this.mainVideo = json.optString("main_video");
        this.minOrderQuantity = json.optInt("min_order_quantity");
        this.mixWholeSale = json.optString("mix_whole_sale");
        this.parentRebate = json.optString("parent_rebate");
        this.parentRebateIntegral = json.optString("parent_rebate_integral");
        this.platformPrice = json.optString("platform_price");
        this.platformSales = json.optInt("platform_sales");
        this.price = json.optString("price");
        this.priceAuth = json.optString("price_auth");

        // optJSONArray gives null when the key is missing or holds something other than an array.
        // That skips the block and leaves priceRanges null.
        JSONArray priceRangesJsonArray = json.optJSONArray("price_ranges");
        if (priceRangesJsonArray != null){
            ArrayList<PriceRange> priceRanges = new ArrayList<>();
            // One entry is added per array slot, so the list is as long as the array: three
            // elements give three PriceRange objects.
            for (int i=0;i<priceRangesJsonArray.length();i++){
                // optJSONObject gives null for a slot that is not an object, and that null is
                // still passed to PriceRange.
                JSONObject priceRange = priceRangesJsonArray.optJSONObject(i);
                priceRanges.add(new PriceRange(priceRange));
            }
            // The list is built in a local variable and assigned to the field once it is complete.
            this.priceRanges = priceRanges;
        }


        // The remaining scalar keys follow the same optString and optInt rules as those above.
        this.productCargoNumber = json.optString("product_cargo_number");
        this.productId = json.optString("product_id");
        this.promotionPrice = json.optString("promotion_price");
        this.qualityLevel = json.optString("quality_level");
        this.quoteType = json.optString("quote_type");
        this.rebateIntegral = json.optString("rebate_integral");
        this.recommennd = json.optString("recommennd");
        this.redemption = json.optString("redemption");
        this.referencePrice = json.optString("reference_price");
        this.sales = json.optInt("sales");
        this.salesIn30Days = json.optString("sales_in_30_days");
        this.sellUnit = json.optString("sell_unit");
        // Uses the same steps as price_ranges: no array leaves sku null, and each slot, object or
        // not, becomes one SkuInfo.
        JSONArray skuArray = json.optJSONArray("sku");
        if (skuArray != null) {
            ArrayList<SkuInfo> skus = new ArrayList<>();
            for (int i=0;i<skuArray.length();i++){
                JSONObject sku = skuArray.optJSONObject(i);
                skus.add(new SkuInfo(sku));
            }
            this.sku = skus;
        }

        this.stats = json.optString("stats");
        this.subRebateIntegral = json.optString("sub_rebate_integral");
        this.supplierLoginId = json.optString("supplier_login_id");
        this.supportOnlineTrade = json.optString("support_online_trade");
        this.title = json.optString("title");
        this.unit = json.optString("unit");
        this.updatedAt = json.optString("updated_at");
        this.views = json.optInt("views");

    }

    /**
     * Builds a fresh JSONObject with the keys the constructor reads. Passing the result to new
     * Product gives back the same scalar values, except that null strings come back as empty
     * strings.
     */
    public JSONObject toJsonObject() {

        JSONObject json = new JSONObject();

        try {
            // put removes the key when the value is null, so null string fields are left out
            // instead of written as JSON null.
            json.put("alibaba_stats", this.alibabaStats);
            json.put("amount_on_sale", this.amountOnSale);
            json.put("batch_number", this.batchNumber);
            json.put("category_id", this.categoryId);
            json.put("channel_price", this.channelPrice);
            // Ints are always written, 0 included, since they cannot be null.
            json.put("clicks", this.clicks);
            json.put("consign_price", this.consignPrice);
            json.put("cps_suggest_price", this.cpsSuggestPrice);
            json.put("created_at", this.createdAt);
            json.put("description", this.description);
            json.put("favours", this.favours);
            json.put("grand_parent_rebate", this.grandParentRebate);
            json.put("images", this.images);
            json.put("img_url", this.imgUrl);
            json.put("integral", this.integral);
            json.put("is_booking", this.isBooking);
            json.put("is_coupon", this.isCoupon);
            json.put("is_favour", this.isFavour);
            json.put("main_video", this.mainVideo);
            json.put("min_order_quantity", this.minOrderQuantity);
            json.put("mix_whole_sale", this.mixWholeSale);
            json.put("parent_rebate", this.parentRebate);
            json.put("parent_rebate_integral", this.parentRebateIntegral);
            json.put("platform_price", this.platformPrice);
            json.put("platform_sales", this.platformSales);
            json.put("price", this.price);
            json.put("price_auth", this.priceAuth);
            // price_ranges is written only for a non-empty list, so an empty list read from JSON
            // comes back as null after a round trip: [] gives an empty list, then no key, then
            // null.
            if (this.priceRanges!=null && this.priceRanges.size()>0){
                JSONArray priceRanges = new JSONArray();
                for (PriceRange pr:this.priceRanges){
                    // Each element supplies its own JSON through PriceRange.toJsonObject, so the
                    // nested format is kept in that class.
                    priceRanges.put(pr.toJsonObject());
                }
                json.put("price_ranges", priceRanges);
            }
            json.put("product_cargo_number", this.productCargoNumber);
            json.put("product_id", this.productId);
            json.put("promotion_price", this.promotionPrice);
            json.put("quality_level", this.qualityLevel);
            json.put("quote_type", this.quoteType);
            json.put("rebate_integral", this.rebateIntegral);
            json.put("recommennd", this.recommennd);
            json.put("redemption", this.redemption);
            json.put("reference_price", this.referencePrice);
            json.put("sales", this.sales);
            json.put("sales_in_30_days", this.salesIn30Days);
            json.put("sell_unit", this.sellUnit);
            // The same rule applies to sku: an empty or null list writes no key.
            if (sku!=null && sku.size()>0){
                JSONArray skus = new JSONArray();
                for (SkuInfo si:this.sku){
                    skus.put(si.toJsonObject());
                }
                json.put("sku", skus);
            }
            json.put("stats", this.stats);
            json.put("sub_rebate_integral", this.subRebateIntegral);
            json.put("supplier_login_id", this.supplierLoginId);
            json.put("support_online_trade", this.supportOnlineTrade);
            json.put("title", this.title);
            json.put("unit", this.unit);
            json.put("updated_at", this.updatedAt);
            json.put("views", this.views);

        } catch (JSONException e) {
            // A JSONException is only printed. The object filled up to the failing put is
            // returned, so later keys may be missing.
            e.printStackTrace();
        }

        return json;

    }

}
