/*
 * Keeps login details, the agreement flag and cached page strings in one private SharedPreferences
 * file, reached through a shared static instance. Getters read a key and fall back to an empty
 * string, 0 or false when it was never written. Setters put the value into one shared Editor and
 * commit it at once. Several methods with different names use the same key, so a write through one
 * is read back through the other.
 */
package app.picture;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 类说明：用于保存一些简单的数据
 */
public class AppPreferences {
	/**
	 * 保存属性到sharePreference中的文件
	 */
	public SharedPreferences preferences;
	/**
	 * Created once per instance and reused by every setter, so each put is followed by its own
	 * commit.
	 */
	public SharedPreferences.Editor editor;

	/**
	 * 设置单例
	 */
	public static AppPreferences getInstance(Context context) {
		// The first caller's context builds the instance; later calls get that same object and
		// their context argument is not used.
		if (instance == null) {
			instance = new AppPreferences(context);
		}
		return instance;
	}

	/**
	 * Public, so code can also build separate objects; they all open the same named file.
	 */
	public AppPreferences(Context context) {
		preferences = context.getSharedPreferences("SharedPreferences_walking",
				Context.MODE_PRIVATE);
		// One editor serves the whole object; commit writes to disk before returning, and its
		// success result is ignored here.
		editor = preferences.edit();
	}

	public static AppPreferences instance;

	/**
	 * 判断协议是否同意
	 */
	public boolean isAgreementReaded() {
		// Stays false until setAgreementReaded or setEnabled stores a value.
		return preferences.getBoolean("agreement_readed", false);
	}

	/**
	 * 设置协议是否同意状态
	 */
	public void setAgreementReaded(boolean readed) {
		editor.putBoolean("agreement_readed", readed);
		editor.commit();
	}

	/**
	 * Shares the "account_type" key with getLoginType; returns 0 until one of the setters for that
	 * key runs.
	 */
	public int getAccountType() {
		return preferences.getInt("account_type", 0);
	}

	public void setAlbbAd(String albbAd) {
		editor.putString("albb_ad", albbAd);
		editor.commit();
	}

	public void setAlbbBanner(String albbBanner) {
		editor.putString("albb_banner", albbBanner);
		editor.commit();
	}

	public void setAlbbCategory(String albbCategory) {
		editor.putString("albb_category", albbCategory);
		editor.commit();
	}

	public String getAlbbBanner() {
		return preferences.getString("albb_banner", "");
	}

	public void setOpenId(String openId) {
		editor.putString("openId", openId);
		editor.commit();
	}

	public void setPassword(String password) {
		editor.putString("password", password);
		editor.commit();
	}

	public String getOpenId() {
		return preferences.getString("openId", "");
	}

	public String getPassword() {
		return preferences.getString("password", "");
	}

	public String getRegistrationId() {
		return preferences.getString("registration_id", "");
	}

	public void setTbkCategory(String tbkCategory) {
		editor.putString("tbk_category", tbkCategory);
		editor.commit();
	}

	public String getTbkBanner() {
		return preferences.getString("tbk_banner", "");
	}

	public String getTbkCategory() {
		return preferences.getString("tbk_category", "");
	}

	public String getTbkHot() {
		return preferences.getString("tbk_hot", "");
	}

	public void setAlbbActual(String albbActual) {
		editor.putString("albb_actual", albbActual);
		editor.commit();
	}

	public void setAlbbHot(String albbHot) {
		editor.putString("albb_hot", albbHot);
		editor.commit();
	}

	public void setRegistrationId(String registrationId) {
		editor.putString("registration_id", registrationId);
		editor.commit();
	}

	public void setTbkAd(String tbkAd) {
		editor.putString("tbk_ad", tbkAd);
		editor.commit();
	}

	public void setTbkBanner(String tbkBanner) {
		editor.putString("tbk_banner", tbkBanner);
		editor.commit();
	}

	public void setTbkHot(String tbkHot) {
		editor.putString("tbk_hot", tbkHot);
		editor.commit();
	}

	public String getAlbbActual() {
		return preferences.getString("albb_actual", "");
	}

	public String getAlbbAd() {
		return preferences.getString("albb_ad", "");
	}

	public String getAlbbCategory() {
		return preferences.getString("albb_category", "");
	}

	public String getAlbbHot() {
		return preferences.getString("albb_hot", "");
	}

	public String getTbkAd() {
		return preferences.getString("tbk_ad", "");
	}

	public String getAccount() {
		return preferences.getString("account", "");
	}

	public void setAccount(String account) {
		editor.putString("account", account);
		editor.commit();
	}

	/**
	 * Same key as setLoginType, so setAccountType(2) followed by getLoginType() returns 2.
	 */
	public void setAccountType(int accountType) {
		editor.putInt("account_type", accountType);
		editor.commit();
	}

	/**
	 * 登录方式（1 手机号，2 QQ，3 微信），与 account_type 同一个值
	 */
	public int getLoginType() {
		// Reads the same stored int as getAccountType.
		return preferences.getInt("account_type", 0);
	}

	public void setLoginType(int loginType) {
		editor.putInt("account_type", loginType);
		editor.commit();
	}

	/**
	 * 登录手机号，与 account 同一个值
	 */
	public void setMobile(String mobile) {
		// Overwrites the value returned by getAccount.
		editor.putString("account", mobile);
		editor.commit();
	}

	public void setToken(String token) {
		editor.putString("token", token);
		editor.commit();
	}

	public void setUserId(String userId) {
		editor.putString("user_id", userId);
		editor.commit();
	}

	public void setLoginState(int loginState) {
		editor.putInt("login_state", loginState);
		editor.commit();
	}

	public void setInviteCode(String inviteCode) {
		editor.putString("invite_code", inviteCode);
		editor.commit();
	}

	/**
	 * 设置协议是否同意状态，与 setAgreementReaded 同一个值
	 */
	public void setEnabled(boolean enabled) {
		// Writes the key that isAgreementReaded reads, so setEnabled(true) makes
		// isAgreementReaded() return true.
		editor.putBoolean("agreement_readed", enabled);
		editor.commit();
	}

	/**
	 * 首页缓存：各自与 getAlbbAd、getAlbbBanner、getAlbbCategory、getAlbbActual、getAlbbHot 同一个值
	 */
	public void saveAlbbTopBanner(String topBanner) {
		// Each save method below stores under an "albb_" key that the matching getAlbb method
		// reads, so saveAlbbHot("x") makes getAlbbHot() return "x".
		editor.putString("albb_ad", topBanner);
		editor.commit();
	}

	public void saveAlbbSecondBanner(String secondBanner) {
		editor.putString("albb_banner", secondBanner);
		editor.commit();
	}

	public void saveAlbbCategories(String categories) {
		editor.putString("albb_category", categories);
		editor.commit();
	}

	public void saveAlbbFlashSales(String flashSales) {
		editor.putString("albb_actual", flashSales);
		editor.commit();
	}

	public void saveAlbbRecommendList(String recommendList) {
		editor.putString("albb_hot", recommendList);
		editor.commit();
	}

	/**
	 * 淘客页缓存：各自与 getTbkAd、getTbkBanner、getTbkCategory、getTbkHot 同一个值
	 */
	public String getTopBannerCache() {
		// Reads the string written by saveTbkTopBanner or setTbkAd.
		return preferences.getString("tbk_ad", "");
	}

	public void saveTbkTopBanner(String topBanner) {
		editor.putString("tbk_ad", topBanner);
		editor.commit();
	}

	/**
	 * Reads the string written by saveTbkSecondBanner or setTbkBanner.
	 */
	public String getSecondBannerCache() {
		return preferences.getString("tbk_banner", "");
	}

	public void saveTbkSecondBanner(String secondBanner) {
		editor.putString("tbk_banner", secondBanner);
		editor.commit();
	}

	/**
	 * No save method in this group writes this key; only setTbkCategory stores it.
	 */
	public String getCategoryCache() {
		return preferences.getString("tbk_category", "");
	}

	/**
	 * Reads the string written by saveTbkRecommendList or setTbkHot.
	 */
	public String getRecommendCache() {
		return preferences.getString("tbk_hot", "");
	}

	public void saveTbkRecommendList(String recommendList) {
		editor.putString("tbk_hot", recommendList);
		editor.commit();
	}

	}
