/*
 * Requests a fresh AdMob interstitial each time one closes, and ignores load events.
 */
package cn.talrevo.game.lib.ads;

import com.google.android.gms.ads.AdListener;

class AdMobListener extends AdListener {
	final AdMobProvider owner;
	
	AdMobListener(AdMobProvider owner) {
		this.owner = owner;
	}

	@Override
    public void onAdClosed() {
        owner.loadAd();
    }

	@Override
	public void onAdLoaded() {
		
	}

}
