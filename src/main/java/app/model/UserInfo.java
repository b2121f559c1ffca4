/*
 * Holds a member's data parsed from one JSON object. Most keys become strings via optString, while
 * id, is_tb_oauth and friend_today_increment become ints via optInt. Many getters are aliases over
 * a few fields, so changing how one of those fields is parsed changes every alias that returns it.
 * Only avatar, nickname and payPassword have setters, and the class has no JSON writer.
 */
package app.model;

import org.json.JSONObject;

public class UserInfo {

    public String avatar;
    /**
     * Money-like values such as balance, integral, tbAmount, total and withdraw are kept as text.
     * For example, "balance": 12.5 becomes "12.5", and callers parse them.
     */
    public String balance;
    public String couponAmount;
    public String couponOrderNumber;
    public String couponPlatformIncome;
    public String couponProfit;
    public String couponSuccessOrderNum;
    public String createdAt;
    public String deviceNo;
    public String deviceType;
    public String direct;
    /**
     * Counts are typed unevenly: friendTodayIncrement is an int, while direct, indirect,
     * loginTimes and the order counts are strings.
     */
    public int friendTodayIncrement;
    public String indirect;
    public String integral;
    public int isTbOauth;
    public String jwt;
    public String lastLoginIp;
    public String lastLoginTime;
    public String loginTimes;
    public String mobile;
    public String nickname;
    public String parent;
    /**
     * password and payPassword are plain strings copied from the response. Only payPassword has
     * accessors: getPayPassword, getPayPwd and setPayPassword.
     */
    public String password;
    public String payPassword;
    public String refundOrderNumber;
    public String registrationId;
    public String returnOrderNumber;
    public String stats;
    public String tbAmount;
    public String total;
    /**
     * Filled from the "id" key. getUserId, getId, getMemberId, getUid and getAccountType all
     * return this one value.
     */
    public int userId;
    public String uuid;
    public String withdraw;


    /**
     * A null argument returns at once: the string fields stay null and the three int fields stay
     * 0.
     */
    public UserInfo(JSONObject json) {
        if (json == null) {
            return;
        }

        avatar = json.optString("avatar");
        balance = json.optString("balance");
        couponAmount = json.optString("coupon_amount");
        couponOrderNumber = json.optString("coupon_order_number");
        couponPlatformIncome = json.optString("coupon_platform_income");
        couponProfit = json.optString("coupon_profit");
        couponSuccessOrderNum = json.optString("coupon_success_order_num");
        createdAt = json.optString("created_at");
        deviceNo = json.optString("device_no");
        deviceType = json.optString("device_type");
        direct = json.optString("direct");
        friendTodayIncrement = json.optInt("friend_today_increment");
        indirect = json.optString("indirect");
        integral = json.optString("integral");
        isTbOauth = json.optInt("is_tb_oauth");
        // Stored exactly as received, and "" when absent. getJwt and getToken both return it.
        jwt = json.optString("jwt");
        lastLoginIp = json.optString("last_login_ip");
        lastLoginTime = json.optString("last_login_time");
        loginTimes = json.optString("login_times");
        mobile = json.optString("mobile");
        nickname = json.optString("nickname");
        parent = json.optString("parent");
        password = json.optString("password");
        payPassword = json.optString("pay_password");
        refundOrderNumber = json.optString("refund_order_number");
        registrationId = json.optString("registration_id");
        returnOrderNumber = json.optString("return_order_number");
        stats = json.optString("stats");
        tbAmount = json.optString("tb_amount");
        total = json.optString("total");
        // optInt accepts a numeric string, so "id": "57" and "id": 57 both give 57. A missing or
        // non-numeric id gives 0.
        userId = json.optInt("id");
        uuid = json.optString("uuid");
        withdraw = json.optString("withdraw");
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public String getBalance() {
        return balance;
    }


    public String getDirect() {
        return direct;
    }


    public int getFriendTodayIncrement() {
        return friendTodayIncrement;
    }


    public String getIndirect() {
        return indirect;
    }


    public String getIntegral() {
        return integral;
    }


    public int getIsTbOauth() {
        return isTbOauth;
    }


    public String getJwt() {
        return jwt;
    }


    public String getMobile() {
        return mobile;
    }


    public String getNickname() {
        return nickname;
    }


    public String getPayPassword() {
        return payPassword;
    }


    public int getUserId() {
        return userId;
    }


    public String getUuid() {
        return uuid;
    }


    public String getAvatar() {
        return avatar;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }


    /**
     * The token sent as Authorization: the jwt the server returned.
     */
    public String getToken() {
        return jwt;
    }


    public int getId() {
        return userId;
    }


    public int getMemberId() {
        return userId;
    }


    /**
     * The member id handed to the bind screen after a third-party sign-in.
     */
    public int getUid() {
        return userId;
    }


    /**
     * 0 while signed out (an empty UserInfo(null)), as getUserId.
     */
    public int getAccountType() {
        return userId;
    }


    /**
     * The invite code is the member's uuid.
     */
    public String getInviteCode() {
        return uuid;
    }


    /**
     * Returns isTbOauth, the same value as getIsTbOauth.
     */
    public int getTaobaoAuth() {
        return isTbOauth;
    }


    public String getPayPwd() {
        return payPassword;
    }


    /**
     * Returns friendTodayIncrement, the same value as getFriendTodayIncrement.
     */
    public int getTodayFriendCount() {
        return friendTodayIncrement;
    }


    public String getTotal() {
        return total;
    }
}
