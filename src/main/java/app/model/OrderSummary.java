/*
 * Builds a read-only view of one order record. The constructor copies forty-five keys into public
 * string fields with optString. The getters expose only a subset, and several of them are aliases
 * that return a field already reachable under another name. There are no setters or JSON writer,
 * so any change has to go through the public fields.
 */
package app.model;

import org.json.JSONObject;

public class OrderSummary {

    public String adId;
    public String adName;
    public String aliwangwang;
    public String category;
    public String clickTime;
    public String commission;
    public String commissionRatio;
    public String createTime;
    public String createdAt;
    public String effectEstimates;
    public String estimatedIncome;
    public String grandParentRebate;
    public String image;
    public String income;
    public String incomeRatio;
    public String itemId;
    public String memberAvatar;
    public String memberId;
    public String memberMobile;
    public String memberNickname;
    public String orderSn;
    public String orderStats;
    public String parentRebate;
    public String payTime;
    public String paymentAmount;
    public String price;
    public String rebate;
    public String settlementAmount;
    public String settlementTime;
    public String shopTitle;
    public String sourceId;
    public String sourceName;
    public String splitRatio;
    public String statsName;
    public String subOrderSn;
    public String subsidyAmount;
    public String subsidyRatio;
    public String subsidyType;
    public String tbPayTime;
    public String techServiceFee;
    public String techServiceRate;
    public String title;
    public String total;
    public String transactionPlatform;
    public String type;


    /**
     * Amounts, ratios, rebates and times are all kept as text: "price": 19.9 becomes "19.9", and a
     * missing key becomes "". Callers parse numbers themselves. A null argument leaves every field
     * null instead.
     */
    public OrderSummary(JSONObject json) {
        if (json == null) {
            return;
        }

        adId = json.optString("ad_id");
        adName = json.optString("ad_name");
        aliwangwang = json.optString("aliwangwang");
        category = json.optString("category");
        clickTime = json.optString("click_time");
        commission = json.optString("commission");
        commissionRatio = json.optString("commission_ratio");
        // create_time and created_at are separate keys held in separate fields. getCreateTime and
        // getDate read only createTime.
        createTime = json.optString("create_time");
        createdAt = json.optString("created_at");
        effectEstimates = json.optString("effect_estimates");
        estimatedIncome = json.optString("estimated_income");
        grandParentRebate = json.optString("grand_parent_rebate");
        image = json.optString("image");
        income = json.optString("income");
        incomeRatio = json.optString("income_ratio");
        itemId = json.optString("item_id");
        memberAvatar = json.optString("member_avatar");
        memberId = json.optString("member_id");
        memberMobile = json.optString("member_mobile");
        memberNickname = json.optString("member_nickname");
        // order_sn and sub_order_sn are kept apart, and getOrderNo returns only the former.
        orderSn = json.optString("order_sn");
        // order_stats and stats_name are separate values. Neither getStatus nor getStatsName reads
        // orderStats.
        orderStats = json.optString("order_stats");
        parentRebate = json.optString("parent_rebate");
        payTime = json.optString("pay_time");
        paymentAmount = json.optString("payment_amount");
        price = json.optString("price");
        rebate = json.optString("rebate");
        settlementAmount = json.optString("settlement_amount");
        settlementTime = json.optString("settlement_time");
        shopTitle = json.optString("shop_title");
        sourceId = json.optString("source_id");
        sourceName = json.optString("source_name");
        splitRatio = json.optString("split_ratio");
        statsName = json.optString("stats_name");
        subOrderSn = json.optString("sub_order_sn");
        subsidyAmount = json.optString("subsidy_amount");
        subsidyRatio = json.optString("subsidy_ratio");
        subsidyType = json.optString("subsidy_type");
        tbPayTime = json.optString("tb_pay_time");
        techServiceFee = json.optString("tech_service_fee");
        techServiceRate = json.optString("tech_service_rate");
        title = json.optString("title");
        total = json.optString("total");
        transactionPlatform = json.optString("transaction_platform");
        type = json.optString("type");
    }


    public String getCreateTime() {
        return createTime;
    }


    public String getImage() {
        return image;
    }


    public String getOrderSn() {
        return orderSn;
    }


    public String getRebate() {
        return rebate;
    }


    public String getSettlementAmount() {
        return settlementAmount;
    }


    public String getStatsName() {
        return statsName;
    }


    public String getTitle() {
        return title;
    }


    /**
     * Returns the stats_name text, the same value as getStatsName.
     */
    public String getStatus() {
        return statsName;
    }


    public String getDate() {
        return createTime;
    }


    public String getOrderNo() {
        return orderSn;
    }


    /**
     * Returns shopTitle, not title. getTitle is the accessor that returns the title key.
     */
    public String getName() {
        return shopTitle;
    }


    public String getPrice() {
        return price;
    }
}
