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
	public SharedPreferences.Editor editor;

	/**
	 * 设置单例
	 */
	public static AppPreferences getInstance(Context context) {
		if (instance == null) {
			instance = new AppPreferences(context);
		}
		return instance;
	}

	public AppPreferences(Context context) {
		preferences = context.getSharedPreferences("SharedPreferences_walking",
				Context.MODE_PRIVATE);
		editor = preferences.edit();
	}

	public static AppPreferences instance;

	/**
	 * 判断协议是否同意
	 */
	public boolean isAgreementReaded() {
		return preferences.getBoolean("agreement_readed", false);
	}

	/**
	 * 设置协议是否同意状态
	 */
	public void setAgreementReaded(boolean readed) {
		editor.putBoolean("agreement_readed", readed);
		editor.commit();
	}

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

	public void setAccountType(int accountType) {
		editor.putInt("account_type", accountType);
		editor.commit();
	}

	}
