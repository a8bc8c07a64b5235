package com.welvizo.angelcare.definition;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request credentials: the login account, the time in seconds since 1970 as text, and the
 * lower-case hex MD5 of account + password + timestamp, which the server checks.
 */
public class ApiAttr {
	private final String account;
	private final String timeStamp;
	private final String hashData;

	public ApiAttr(String account, String pw) {
		this.account = (account != null) ? account : "";
		this.timeStamp = String.valueOf(System.currentTimeMillis() / 1000L);
		this.hashData = md5(this.account + ((pw != null) ? pw : "") + timeStamp);
	}

	public String getAccount() {
		return account;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public String getHashData() {
		return hashData;
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < digest.length; i++) {
				sb.append(String.format("%02x", digest[i] & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
