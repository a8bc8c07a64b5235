/*
 * Runs on the IntentService worker thread, one intent at a time. newRequest builds a signed
 * intent. onHandleIntent copies its extras into form fields, posts them through ApiHandler.post
 * and parses the first object of the JSON array reply. A reply with status "0" goes to store,
 * keyed by action number, which writes to Gooson, a cache file or Db. Every intent that has extras
 * ends with exactly one broadcast.
 */
package com.welvizo.angelcare.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.welvizo.angelcare.Gooson;
import com.welvizo.angelcare.PrefConstant;
import com.welvizo.angelcare.db.Db;
import com.welvizo.angelcare.definition.ApiAttr;
import com.welvizo.angelcare.http.ApiHandler;
import com.welvizo.angelcare.util.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the intent's "action" to the server with all its other extras as form fields, stores
 * the reply and broadcasts "forground" with account, type (= action) and return_type: 1 stored,
 * 2 server error (message = the reply's msg), 3 no answer (message "network").
 */
public class UpdateIntentService extends IntentService {
	private static final String TAG = "UpdateIntentService";
	private static final String BROADCAST = "forground";
	private static final int RETURN_OK = 1, RETURN_ERROR = 2, RETURN_NO_ANSWER = 3;

	public UpdateIntentService() {
		super("UpdateIntentService");
	}

	/** A request for the watched user's account, signed with the login account and its password. */
	public static Intent newRequest(Context context, int action) {
		// The hash is signed with the login account, while the "account" extra names the current
		// user, so the two can differ. The timestamp is fixed at the moment the intent is built.
		ApiAttr attr = new ApiAttr(Gooson.getLoginAccount(), PrefConstant.getLastLoginPw(context));
		Intent intent = new Intent(context, UpdateIntentService.class);
		intent.putExtra("action", action);
		intent.putExtra("account", Gooson.getCurrentUserAccount());
		intent.putExtra("hash", attr.getHashData());
		intent.putExtra("timestamp", attr.getTimeStamp());
		intent.putExtra("login_account", attr.getAccount());
		intent.putExtra("uuid", Gooson.getDeviceIMEI());
		return intent;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent == null || intent.getExtras() == null) return;
		Bundle extras = intent.getExtras();
		int action = intent.getIntExtra("action", 0);
		Map<String, String> params = new HashMap<String, String>();
		// Every extra except "action" is forwarded, converted with String.valueOf, so a null extra
		// is sent as the text "null" and any extra a caller adds is posted too.
		for (String key : extras.keySet()) {
			if (!key.equals("action")) params.put(key, String.valueOf(extras.get(key)));
		}
		String account = intent.getStringExtra("account");
		String loginAccount = intent.getStringExtra("login_account");
		// Action 10 answers for the login itself, so its broadcast carries the login account. All
		// other actions broadcast the watched account.
		String replyAccount = (action == 10) ? loginAccount : account;

		String reply = ApiHandler.post(this, action, params);
		Log.d(TAG, "action " + action + " reply [" + reply + "]");
		JSONObject obj = null;
		if (reply != null) {
			try {
				// Only the first element of a top-level JSON array counts. A JSON object, an empty
				// array or non-JSON text leaves obj null and is reported the same way as a network
				// failure.
				obj = new JSONArray(reply).getJSONObject(0);
			} catch (JSONException e) {
				Log.w(TAG, "unparsable reply: " + e);
			}
		}
		if (obj == null) {
			broadcast(replyAccount, action, RETURN_NO_ANSWER, "network");
		} else if (!"0".equals(obj.optString("status"))) {
			String msg = obj.optString("msg", "");
			// The message falls back to the status text when msg is missing or empty, e.g.
			// {"status":"3"} broadcasts message "3".
			broadcast(replyAccount, action, RETURN_ERROR, msg.length() > 0 ? msg : obj.optString("status"));
		} else {
			// Cache-file actions get the full reply text, while Db and user-list actions get the
			// "data" array, which is null when the reply has none.
			store(action, account, loginAccount, reply, obj.optJSONArray("data"));
			broadcast(replyAccount, action, RETURN_OK, null);
		}
	}

	private void store(int action, String account, String loginAccount, String reply, JSONArray data) {
		switch (action) {
		case 10:
			// A reply without a data array still sets the users, to an empty array.
			Gooson.setUsers(data != null ? data : new JSONArray());
			Gooson.setLoginAccount(loginAccount);
			break;
		case 21:
			// Cache names are a prefix for the kind plus the account, so each account has its own
			// file, and every new reply overwrites it.
			Util.writeDataToCatch(this, "status_" + account, reply);
			break;
		case 22:
			Db.getInstance(this).insertBloodPressure(account, data);
			break;
		case 23:
			Db.getInstance(this).insertBloodGlucose(account, data);
			break;
		case 24:
			Db.getInstance(this).insertBloodOxygen(account, data);
			break;
		case 25:
			Db.getInstance(this).insertPedometer(account, data);
			break;
		case 26:
			Db.getInstance(this).insertWeightFat(account, data);
			break;
		case 31:
		// Actions 31 and 32 write the same file, so whichever of the two answered last is kept.
		case 32:
			Util.writeDataToCatch(this, "warm_setting_bg_" + account, reply);
			break;
		case 37:
			Util.writeDataToCatch(this, "warm_setting_sport_" + account, reply);
			break;
		case 60:
			Util.writeDataToCatch(this, "own_position_" + account, reply);
			break;
		default:
			// 61 (save a position) and 62 (delete one) store nothing: the list asks 60 again
			break;
		}
	}

	private void broadcast(String account, int action, int returnType, String message) {
		Intent b = new Intent(BROADCAST);
		b.putExtra("account", account);
		b.putExtra("type", action);
		b.putExtra("return_type", returnType);
		// Success broadcasts carry no "message" extra at all.
		if (message != null) b.putExtra("message", message);
		sendBroadcast(b);
	}
}
