/*
 * Parses a user profile from a JSON object into public string fields, one per key. The fields
 * cover balances, counters, referral data, device data and the password fields. Only five fields
 * have getters, so callers read the rest directly. No method converts the object back to JSON.
 */
package app.model;

import org.json.JSONObject;

/**
 * 用户资料类
 */
public class UserInfo2 {
    public String userId;
    public String password;
    public String nickname;
    public String uuid;
    public String integral;
    public String balance;
    public String withdraw;
    public String lastLoginTime;
    public String lastLoginIp;
    public String deviceType;
    public String deviceNo;
    public String loginTimes;
    public String registrationId;
    public String createdAt;
    public String mobile;
    public String avatar;
    public String stats;
    public String tbAmount;
    public String direct;
    public String indirect;
    public String parent;
    public String parentNickname;
    public String refundOrderNumber;
    public String returnOrderNumber;
    public String couponAmount;
    public String couponProfit;
    public String couponPlatformIncome;
    public String couponOrderNumber;
    public String couponSuccessOrderNum;
    public String payPassword;

    /**
     * A null argument leaves every field null. Any other object fills every field, and an absent
     * key gives an empty string.
     */
    public UserInfo2(JSONObject json) {
        if (json == null) {
            return;
        }

        this.avatar = json.optString("avatar");
        // Amounts and counts are kept as text, exactly as optString renders them. For example, a
        // numeric balance of 12.5 arrives as "12.5", so callers must parse it before doing
        // arithmetic.
        this.balance = json.optString("balance");
        this.couponAmount = json.optString("coupon_amount");
        this.couponOrderNumber = json.optString("coupon_order_number");
        this.couponPlatformIncome = json.optString("coupon_platform_income");
        this.couponProfit = json.optString("coupon_profit");
        this.couponSuccessOrderNum = json.optString("coupon_success_order_num");
        this.createdAt = json.optString("created_at");
        this.deviceNo = json.optString("device_no");
        this.deviceType = json.optString("device_type");
        this.direct = json.optString("direct");
        // The key is plain "id", but its value is stored in userId; renaming either side breaks
        // the mapping.
        this.userId = json.optString("id");
        this.indirect = json.optString("indirect");
        this.integral = json.optString("integral");
        this.lastLoginIp = json.optString("last_login_ip");
        this.lastLoginTime = json.optString("last_login_time");
        this.loginTimes = json.optString("login_times");
        this.mobile = json.optString("mobile");
        this.nickname = json.optString("nickname");
        this.parent = json.optString("parent");
        this.parentNickname = json.optString("parent_nickname");
        this.password = json.optString("password");
        this.payPassword = json.optString("pay_password");
        this.refundOrderNumber = json.optString("refund_order_number");
        this.registrationId = json.optString("registration_id");
        this.returnOrderNumber = json.optString("return_order_number");
        this.stats = json.optString("stats");
        this.tbAmount = json.optString("tb_amount");
        this.uuid = json.optString("uuid");
        this.withdraw = json.optString("withdraw");
    }


    /**
     * Plain getters that return the parsed value, or null if the constructor got null.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUuid() {
        return uuid;
    }

}
