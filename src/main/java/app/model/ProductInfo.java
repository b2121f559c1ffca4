/*
 * Carries one product record between JSON and Java. The constructor reads thirty-five snake_case
 * keys, toJsonObject writes the same keys back, and each field has a matching getter and setter.
 * All fields are text except isCoupon and isFavour, which are read with optInt. Prices, coupon
 * values, sales counts and times therefore stay strings that callers must parse. Nothing in the
 * class derives one field from another, so each value is exactly what the source object held or
 * what a setter last stored.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are only String and int, so default Java serialization covers the whole instance.
 */
public class ProductInfo implements Serializable {

    /**
     * activityLink and link come from two different keys and are never merged. Changing one leaves
     * the other as it was.
     */
    public String activityLink;
    public String activityType;
    public String article;
    public String categoryId;
    public String categoryName;
    /**
     * commission, rate, parentRebate, grandParentRebate and rebateIntegral are each copied
     * verbatim from their own keys. None of them is computed from price here.
     */
    public String commission;
    /**
     * Coupon start and end times stay in the form they were sent, with no parsing or time-zone
     * handling.
     */
    public String couponEndTime;
    public String couponExplain;
    public String couponNum;
    /**
     * couponPrice, price and endPrice are three independent inputs. endPrice is not recalculated
     * when price or couponPrice is changed through a setter.
     */
    public String couponPrice;
    public String couponReceive;
    public String couponStartTime;
    public String desc;
    public String endPrice;
    public String generalIndex;
    public String grandParentRebate;
    /**
     * image and pic are separate keys held in separate fields. Code that shows a picture must
     * choose one of them explicitly.
     */
    public String image;
    /**
     * optInt yields 0 when is_coupon is absent or not numeric, so a missing flag cannot be told
     * apart from an explicit 0.
     */
    public int isCoupon;
    public int isFavour;
    public String link;
    public String parentRebate;
    public String pic;
    public String price;
    public String productId;
    public String rate;
    public String rebateIntegral;
    public String recommend;
    public String sales;
    /**
     * Read from the key sales_in_2_hours, and written back under the same key.
     */
    public String salesIn2Hours;
    public String shortTitle;
    public String stats;
    public String title;
    public String todaySales;
    public String type;
    public String videoId;


    /**
     * A null argument returns at once: the string fields stay null and the two int flags stay 0.
     */
    public ProductInfo(JSONObject json) {
        if (json == null) {
            return;
        }

        // optString turns absent keys into "" and numbers into their text. For example, "sales":
        // 1200 becomes "1200" and a missing coupon_num becomes "".
        activityLink = json.optString("activity_link");
        activityType = json.optString("activity_type");
        article = json.optString("article");
        categoryId = json.optString("category_id");
        categoryName = json.optString("category_name");
        commission = json.optString("commission");
        couponEndTime = json.optString("coupon_end_time");
        couponExplain = json.optString("coupon_explain");
        couponNum = json.optString("coupon_num");
        couponPrice = json.optString("coupon_price");
        couponReceive = json.optString("coupon_receive");
        couponStartTime = json.optString("coupon_start_time");
        desc = json.optString("desc");
        endPrice = json.optString("end_price");
        generalIndex = json.optString("general_index");
        grandParentRebate = json.optString("grand_parent_rebate");
        image = json.optString("image");
        // optInt also accepts a numeric string, so "is_coupon": "1" and "is_coupon": 1 both give
        // 1, while "yes" gives 0.
        isCoupon = json.optInt("is_coupon");
        isFavour = json.optInt("is_favour");
        link = json.optString("link");
        parentRebate = json.optString("parent_rebate");
        pic = json.optString("pic");
        price = json.optString("price");
        productId = json.optString("product_id");
        rate = json.optString("rate");
        rebateIntegral = json.optString("rebate_integral");
        recommend = json.optString("recommend");
        sales = json.optString("sales");
        salesIn2Hours = json.optString("sales_in_2_hours");
        shortTitle = json.optString("short_title");
        stats = json.optString("stats");
        title = json.optString("title");
        todaySales = json.optString("today_sales");
        type = json.optString("type");
        videoId = json.optString("video_id");
    }


    public String getActivityLink() {
        return activityLink;
    }


    public String getActivityType() {
        return activityType;
    }


    public String getArticle() {
        return article;
    }


    public String getCategoryId() {
        return categoryId;
    }


    public String getCategoryName() {
        return categoryName;
    }


    public String getCommission() {
        return commission;
    }


    public String getCouponEndTime() {
        return couponEndTime;
    }


    public String getCouponExplain() {
        return couponExplain;
    }


    public String getCouponNum() {
        return couponNum;
    }


    public String getCouponPrice() {
        return couponPrice;
    }


    public String getCouponReceive() {
        return couponReceive;
    }


    public String getCouponStartTime() {
        return couponStartTime;
    }


    public String getDesc() {
        return desc;
    }


    public String getEndPrice() {
        return endPrice;
    }


    public String getGeneralIndex() {
        return generalIndex;
    }


    public String getGrandParentRebate() {
        return grandParentRebate;
    }


    public String getImage() {
        return image;
    }


    public int getIsCoupon() {
        return isCoupon;
    }


    public int getIsFavour() {
        return isFavour;
    }


    public String getLink() {
        return link;
    }


    public String getParentRebate() {
        return parentRebate;
    }


    public String getPic() {
        return pic;
    }


    public String getPrice() {
        return price;
    }


    public String getProductId() {
        return productId;
    }


    public String getRate() {
        return rate;
    }


    public String getRebateIntegral() {
        return rebateIntegral;
    }


    public String getRecommend() {
        return recommend;
    }


    public String getSales() {
        return sales;
    }


    public String getSalesIn2Hours() {
        return salesIn2Hours;
    }


    public String getShortTitle() {
        return shortTitle;
    }


    public String getStats() {
        return stats;
    }


    public String getTitle() {
        return title;
    }


    public String getTodaySales() {
        return todaySales;
    }


    public String getType() {
        return type;
    }


    public String getVideoId() {
        return videoId;
    }


    public void setActivityLink(String activityLink) {
        this.activityLink = activityLink;
    }


    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }


    public void setArticle(String article) {
        this.article = article;
    }


    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }


    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }


    public void setCommission(String commission) {
        this.commission = commission;
    }


    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }


    public void setCouponExplain(String couponExplain) {
        this.couponExplain = couponExplain;
    }


    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }


    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }


    public void setCouponReceive(String couponReceive) {
        this.couponReceive = couponReceive;
    }


    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }


    public void setDesc(String desc) {
        this.desc = desc;
    }


    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }


    public void setGeneralIndex(String generalIndex) {
        this.generalIndex = generalIndex;
    }


    public void setGrandParentRebate(String grandParentRebate) {
        this.grandParentRebate = grandParentRebate;
    }


    public void setImage(String image) {
        this.image = image;
    }


    /**
     * Stores any int without a range check. toJsonObject writes that number back under is_coupon
     * unchanged.
     */
    public void setIsCoupon(int isCoupon) {
        this.isCoupon = isCoupon;
    }


    /**
     * Like setIsCoupon, this stores any int unchecked, and the value is written back as is_favour.
     */
    public void setIsFavour(int isFavour) {
        this.isFavour = isFavour;
    }


    public void setLink(String link) {
        this.link = link;
    }


    public void setParentRebate(String parentRebate) {
        this.parentRebate = parentRebate;
    }


    public void setPic(String pic) {
        this.pic = pic;
    }


    public void setPrice(String price) {
        this.price = price;
    }


    public void setProductId(String productId) {
        this.productId = productId;
    }


    public void setRate(String rate) {
        this.rate = rate;
    }


    public void setRebateIntegral(String rebateIntegral) {
        this.rebateIntegral = rebateIntegral;
    }


    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }


    public void setSales(String sales) {
        this.sales = sales;
    }


    public void setSalesIn2Hours(String salesIn2Hours) {
        this.salesIn2Hours = salesIn2Hours;
    }


    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }


    public void setStats(String stats) {
        this.stats = stats;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setTodaySales(String todaySales) {
        this.todaySales = todaySales;
    }


    public void setType(String type) {
        this.type = type;
    }


    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }


    /**
     * Writes the string fields as JSON strings and the two flags as JSON numbers. An instance
     * parsed from JSON therefore comes back unchanged when read again: is_coupon 1 is written as 1
     * and read by optInt as 1. A string field that is null is omitted, because put with null
     * removes the key.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();

        try {
            json.put("activity_link", activityLink);
            json.put("activity_type", activityType);
            json.put("article", article);
            json.put("category_id", categoryId);
            json.put("category_name", categoryName);
            json.put("commission", commission);
            json.put("coupon_end_time", couponEndTime);
            json.put("coupon_explain", couponExplain);
            json.put("coupon_num", couponNum);
            json.put("coupon_price", couponPrice);
            json.put("coupon_receive", couponReceive);
            json.put("coupon_start_time", couponStartTime);
            json.put("desc", desc);
            json.put("end_price", endPrice);
            json.put("general_index", generalIndex);
            json.put("grand_parent_rebate", grandParentRebate);
            json.put("image", image);
            // The two int flags are always written, because an int is never null. An instance
            // built from null therefore still yields is_coupon 0 and is_favour 0 while dropping
            // all the string keys.
            json.put("is_coupon", isCoupon);
            json.put("is_favour", isFavour);
            json.put("link", link);
            json.put("parent_rebate", parentRebate);
            json.put("pic", pic);
            json.put("price", price);
            json.put("product_id", productId);
            json.put("rate", rate);
            json.put("rebate_integral", rebateIntegral);
            json.put("recommend", recommend);
            json.put("sales", sales);
            json.put("sales_in_2_hours", salesIn2Hours);
            json.put("short_title", shortTitle);
            json.put("stats", stats);
            json.put("title", title);
            json.put("today_sales", todaySales);
            json.put("type", type);
            json.put("video_id", videoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
