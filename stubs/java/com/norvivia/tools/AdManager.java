/*
 * Stand-in for the Youmi ad network's AdManager: it reaches no ad service. It keeps what init is
 * given and logs the call under the tag "Youmi".
 */
package com.norvivia.tools;

import android.content.Context;
import android.util.Log;

public class AdManager {
	private static AdManager instance;
	public String appId;
	public String appSecret;
	public boolean testMode;

	public static synchronized AdManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	public void init(String appId, String appSecret, boolean testMode) {
		this.appId = appId;
		this.appSecret = appSecret;
		this.testMode = testMode;
		Log.i("Youmi", "init " + appId);
	}
}
