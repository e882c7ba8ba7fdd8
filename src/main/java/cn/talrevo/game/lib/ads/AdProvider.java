package cn.talrevo.game.lib.ads;

import android.content.Context;

/**
 * Default init keeps the context and succeeds, and show does nothing. A provider whose init
 * returns false is left out by AdController.
 */
public class AdProvider {
	protected Context context = null;
	protected String adName = null;
	
	/**
	 * init the ad module
	 * @param context the context used by the ad module
	 * @return success
	 */
	public boolean init(Context context) {
		this.context = context;
		return true;
	}
	
	public void show() {}
}
