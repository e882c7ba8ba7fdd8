/*
 * Stand-in for the Youmi ad network's interstitial (spot) ads: it fetches and shows no ad. It keeps
 * what it is given and logs each call under the tag "Youmi".
 */
package com.norvivia.tools.st;

import android.content.Context;
import android.util.Log;

public class SpotManager {
	public static final int ANIM_ADVANCE = 2;
	private static SpotManager instance;
	public int orientation = -1;
	public int animationType = -1;
	public Context shownOn;

	public static synchronized SpotManager getInstance(Context context) {
		if (instance == null) {
			instance = new SpotManager();
		}
		return instance;
	}

	public void setSpotOrientation(int orientation) {
		this.orientation = orientation;
		Log.i("Youmi", "setSpotOrientation " + orientation);
	}

	public void setAnimationType(int animationType) {
		this.animationType = animationType;
		Log.i("Youmi", "setAnimationType " + animationType);
	}

	public void loadSpotAds() {
		Log.i("Youmi", "loadSpotAds");
	}

	public void showSpotAds(Context context) {
		this.shownOn = context;
		Log.i("Youmi", "showSpotAds");
	}
}
