/*
 * Holds one AdMob interstitial: init creates it on the context, which must be an Activity,
 * attaches an AdMobListener and requests the first ad. show displays the ad only once it has
 * loaded, and each close triggers another request.
 */
package cn.talrevo.game.lib.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobProvider extends AdProvider {
	private InterstitialAd interstitialAd;
	
	public AdMobProvider() {
	}

	final void loadAd() {
		AdRequest adRequest = new AdRequest.Builder()
	            .addTestDevice("YOUR_TEST_DEVICE_ID").build();
		this.interstitialAd.loadAd(adRequest);
	}
	
	@Override
	public void show() {
		// Calls made before loading completes are dropped, not queued.
		if (this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		}
	}

	@Override
	public boolean init(Context context) {
		this.context = context;
		this.adName = "google";
		
		this.interstitialAd = new InterstitialAd((Activity)context);
		this.interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		this.interstitialAd.setAdListener(new AdMobListener(this));
		
		// The first ad is requested here, and init returns true without waiting for it to load.
		this.loadAd();
		
		return true;
	}
}
