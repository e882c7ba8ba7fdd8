package cn.talrevo.game.lib.ads;

import android.content.Context;

import com.norvivia.tools.AdManager;
import com.norvivia.tools.st.SpotManager;

/**
 * init must run before show; until then spotManager is null.
 */
public class YoumiProvider extends AdProvider {
	private SpotManager spotManager;
	
	public YoumiProvider() {
	}

	@Override
	public void show() {
		spotManager.showSpotAds(this.context);
	}

	@Override
	public boolean init(Context context) {
		this.context = context;
		this.adName = "youmi";
		
		AdManager.getInstance(this.context).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);
		this.spotManager = SpotManager.getInstance(context);
		this.spotManager.setSpotOrientation(0);
		this.spotManager.setAnimationType(SpotManager.ANIM_ADVANCE);
		// Spot ads are loaded once here, and init reports success whatever the outcome.
		this.spotManager.loadSpotAds();
		
		return true;
	}
}
