/*
 * Maps a user-profile JSON object onto public fields, turning each snake_case key such as
 * figureurl_qq_1 into a camelCase field. Only five of the fields have getters, and the class has
 * no method that writes JSON back.
 */
package app.model;

import org.json.JSONObject;

public class QqUser {
	
	public String city;
	public String constellation;
	public String figureurl;
	public String figureurl1;
	public String figureurl2;
	public String figureurlQq;
	public String figureurlQq1;
	public String figureurlQq2;
	public String figureurlType;
	public String gender;
	public int genderType;
	public int isLost;
	public String isYellowVip;
	public String isYellowYearVip;
	public String level;
	public String msg;
	public String nickname;
	public String province;
	public int ret;
	public String vip;
	public String year;
	public String yellowVipLevel;
	
	/**
	 * A null JSONObject leaves every string null and the int fields 0; otherwise a missing string
	 * key reads as an empty string.
	 */
	public QqUser(JSONObject json) {
		if (json == null) {
			return;
		}
		city = json.optString("city");
		constellation = json.optString("constellation");
		figureurl = json.optString("figureurl");
		figureurl1 = json.optString("figureurl_1");
		figureurl2 = json.optString("figureurl_2");
		figureurlQq = json.optString("figureurl_qq");
		figureurlQq1 = json.optString("figureurl_qq_1");
		figureurlQq2 = json.optString("figureurl_qq_2");
		figureurlType = json.optString("figureurl_type");
		gender = json.optString("gender");
		// gender_type, is_lost and ret are read with optInt, so a missing key or a non-numeric
		// value such as "abc" gives 0, which cannot be told apart from a real 0.
		genderType = json.optInt("gender_type");
		isLost = json.optInt("is_lost");
		isYellowVip = json.optString("is_yellow_vip");
		isYellowYearVip = json.optString("is_yellow_year_vip");
		level = json.optString("level");
		msg = json.optString("msg");
		nickname = json.optString("nickname");
		province = json.optString("province");
		ret = json.optInt("ret");
		vip = json.optString("vip");
		year = json.optString("year");
		yellowVipLevel = json.optString("yellow_vip_level");

	}

	public String getCity() {
		return city;
	}

	public String getFigureurlQq() {
		return figureurlQq;
	}

	public int getGenderType() {
		return genderType;
	}

	public String getNickname() {
		return nickname;
	}

	public String getProvince() {
		return province;
	}
}
