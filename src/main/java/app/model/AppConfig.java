/*
 * Holds server-supplied app settings, mostly page addresses and text blocks, read once from a
 * JSONObject into public fields. Getters expose them, several under a second name that returns the
 * same field, so changing a field changes every getter that aliases it. Unlike the other models
 * here it is not Serializable and has no toJsonObject.
 */
package app.model;

import org.json.JSONObject;

/**
 * Fields without a getter, namely advance, coupon_protocol, customer_qq, customer_service,
 * customer_wechat, description, download, keywords, record, title, version and video, can only be
 * read through the public field.
 */
public class AppConfig {


    //关于我们
    public String about_us;
    public String advance;
    //阿里巴巴产品详情跳转地址
    public String alibabaDetailUrl;
    /**
     * Read from its own alibabaTDetailUrl key and kept apart from alibabaDetailUrl.
     */
    public String alibabaTDetailUrl;
    //用户协议
    public String cmc_terms_agreement;
    //优惠券介绍
    public String coupon_introduction;
    //优惠券协议
    public String  coupon_protocol;
    //客服qq
    public String customer_qq;
    //客服
    public String customer_service;
    //客服微信
    public String customer_wechat;
    //描述
    public String description;
    //下载地址
    public String download;
    //帮助说明
    public String help;
    //积分介绍
    public String integral_introduction;
    //邀请好友
    public String invitation;
    //关键字
    public String keywords;
    //法律条款
    public String legal_notice;
    //订单说明
    public String order;
    //隐私协议
    public String  privacy_agreement;
    //记录
    public String record;
    //退款协议
    public String refund_protocol;
    //注册协议
    public String registration_agreement;
    //退货协议
    public String return_protocol;
    //淘宝联盟产品详情跳转地址
    public String tbkDetailUrl;
    //标题
    public String title;
    //版本号
    public int version;
    //视频地址
    public String video;

    /**
     * Keys are read verbatim and mix snake_case with camelCase, such as alibabaDetailUrl and
     * tbkDetailUrl, so each field name here matches its JSON key exactly.
     */
    public AppConfig(JSONObject data) {
        // With null data every String stays null and version stays 0. Any non-null data makes
        // every String non-null, with "" for absent keys.
        if (data == null) {
            return;
        }
        about_us = data.optString("about_us");
        advance = data.optString("advance");
        alibabaDetailUrl = data.optString("alibabaDetailUrl");
        alibabaTDetailUrl = data.optString("alibabaTDetailUrl");
        cmc_terms_agreement = data.optString("cmc_terms_agreement");
        coupon_introduction = data.optString("coupon_introduction");
        coupon_protocol = data.optString("coupon_protocol");
        customer_qq = data.optString("customer_qq");
        customer_service = data.optString("customer_service");
        customer_wechat = data.optString("customer_wechat");
        description = data.optString("description");
        download = data.optString("download");
        help = data.optString("help");
        integral_introduction = data.optString("integral_introduction");
        invitation = data.optString("invitation");
        keywords = data.optString("keywords");
        legal_notice = data.optString("legal_notice");
        order = data.optString("order");
        privacy_agreement = data.optString("privacy_agreement");
        record = data.optString("record");
        refund_protocol = data.optString("refund_protocol");
        registration_agreement = data.optString("registration_agreement");
        return_protocol = data.optString("return_protocol");
        tbkDetailUrl = data.optString("tbkDetailUrl");
        title = data.optString("title");
        // optInt gives 0 for a missing or non-numeric value and parses numeric text, so "version":
        // "12" yields 12 and "version": "abc" yields 0.
        version = data.optInt("version");
        video = data.optString("video");
    }

    public String getAboutUs() {
        return about_us;
    }

    public String getAlibabaDetailUrl() {
        return alibabaDetailUrl;
    }

    public String getAlibabaTDetailUrl() {
        return alibabaTDetailUrl;
    }

    public String getCmcTermsAgreement() {
        return cmc_terms_agreement;
    }

    public String getCouponIntroduction() {
        return coupon_introduction;
    }

    public String getHelp() {
        return help;
    }

    public String getIntegralIntroduction() {
        return integral_introduction;
    }

    public String getInvitation() {
        return invitation;
    }

    public String getLegalNotice() {
        return legal_notice;
    }

    public String getOrder() {
        return order;
    }

    public String getPrivacyAgreement() {
        return privacy_agreement;
    }

    public String getRefundProtocol() {
        return refund_protocol;
    }

    public String getRegistrationAgreement() {
        return registration_agreement;
    }

    public String getReturnProtocol() {
        return return_protocol;
    }

    public String getTbkDetailUrl() {
        return tbkDetailUrl;
    }

    /**
     * 关于我们
     */
    public String getAboutUrl() {
        // Returns the same about_us value as getAboutUs.
        return about_us;
    }

    /**
     * 帮助说明
     */
    public String getHelpUrl() {
        // Returns the same help value as getHelp.
        return help;
    }

    /**
     * 积分介绍, the bean explain page
     */
    public String getExplainUrl() {
        // Returns the same integral_introduction value as getIntegralIntroduction.
        return integral_introduction;
    }

    /**
     * 淘宝联盟产品详情跳转地址, followed by the product id
     */
    public String getProductDetailUrl() {
        // Returns the same tbkDetailUrl value as getTbkDetailUrl.
        return tbkDetailUrl;
    }

    /**
     * 邀请好友, followed by the invite code
     */
    public String getShareUrl() {
        // Returns the same invitation value as getInvitation.
        return invitation;
    }

    /**
     * 订单说明, the help page of the rebate orders
     */
    public String getBrareRelHelpUrl() {
        // Returns the same order value as getOrder.
        return order;
    }

    /**
     * 退货协议
     */
    public String getAfterSaleRuleUrl() {
        // Returns the same return_protocol value as getAfterSaleUrl and getReturnProtocol, so all
        // three change together.
        return return_protocol;
    }

    /**
     * 退货协议
     */
    public String getAfterSaleUrl() {
        return return_protocol;
    }

    /**
     * 退款协议
     */
    public String getAgreementUrl() {
        // Returns the same refund_protocol value as getRefundProtocol.
        return refund_protocol;
    }

    /**
     * 用户协议, shown before the first group buy
     */
    public String getPrompt() {
        // Returns the same cmc_terms_agreement value as getCmcTermsAgreement.
        return cmc_terms_agreement;
    }
}
