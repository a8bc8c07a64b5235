package com.welvizo.angelcare;

import android.provider.Settings;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Session state shared by every screen: the login account, the users it watches (from the login
 * reply, action 10) with the one shown now, and the blood glucose unit.
 */
public class Gooson {
	/** Index of the watched user shown now; the footer bar moves it. */
	public static int CurrentUserIndex = 0;

	private static String loginAccount = "";
	private static final List<String> userAccounts = new ArrayList<String>();
	private static final List<String> userNames = new ArrayList<String>();
	private static final List<Integer> userTypes = new ArrayList<Integer>();
	/** 0 mmol/L, 1 mg/dL. */
	private static int bgUnitType = 1;

	public static String getLoginAccount() {
		return loginAccount;
	}

	public static void setLoginAccount(String account) {
		loginAccount = (account != null) ? account : "";
	}

	/**
	 * Takes the login reply's data, [{account, name, type}], and starts again at the first user.
	 */
	public static synchronized void setUsers(JSONArray data) {
		userAccounts.clear();
		userNames.clear();
		userTypes.clear();
		for (int i = 0; data != null && i < data.length(); i++) {
			JSONObject user = data.optJSONObject(i);
			if (user == null)
				continue;
			userAccounts.add(user.optString("account", ""));
			userNames.add(user.optString("name", ""));
			userTypes.add(user.optInt("type", 0));
		}
		CurrentUserIndex = 0;
	}

	public static synchronized List<String> getUserAccountArray() {
		return new ArrayList<String>(userAccounts);
	}

	public static synchronized List<String> getUserNameArray() {
		return new ArrayList<String>(userNames);
	}

	public static synchronized List<Integer> getUserTypeArray() {
		return new ArrayList<Integer>(userTypes);
	}

	/** The account of the user shown now, "" when there is none. */
	public static synchronized String getCurrentUserAccount() {
		return (CurrentUserIndex >= 0 && CurrentUserIndex < userAccounts.size()) ? userAccounts.get(CurrentUserIndex) : "";
	}

	public static synchronized String getCurrentUserName() {
		return (CurrentUserIndex >= 0 && CurrentUserIndex < userNames.size()) ? userNames.get(CurrentUserIndex) : "";
	}

	/** This device's id (ANDROID_ID), sent with every request as "uuid"; "" when unknown. */
	public static String getDeviceIMEI() {
		String id = Settings.Secure.getString(MyApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		return (id != null) ? id : "";
	}

	public static int getBgUnitType() {
		return bgUnitType;
	}

	public static void setBgUnitType(int type) {
		bgUnitType = type;
	}
}
