package cn.talrevo.game.lib;

import android.content.Context;

import cn.talrevo.game.lib.ads.AdMobProvider;
import cn.talrevo.game.lib.ads.AdProvider;
import cn.talrevo.game.lib.ads.YoumiProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses among ad providers named at run time. init must be called before loadProviders, which
 * adds to the list that init creates.
 */
public class AdController {
	private static AdController instance = null;
	private Context context = null;
	private List<AdProvider> adProviders = null;
	
	public static AdController getInstance() {
		if (AdController.instance==null) {
			AdController.instance = new AdController();
		}
		
		return AdController.instance;
	}
	
	public void init(Context context) {
		// Calling init again replaces the list and drops providers loaded earlier.
		this.context = context;
		this.adProviders = new ArrayList<AdProvider>();
	}
	
	/**
	 * one or multiple ad providers be loaded, multiple providers will show randomly
	 * @param adNames split by "," for multiple, e.g. youmi,admob,baidu
	 */
	public void loadProviders(String adNames) {
		if (null==adNames || adNames.isEmpty()) {
			return;
		}
		
		String[] adNameArray = adNames.split(",");
		for (int i=0; i<adNameArray.length; i++) {
			AdProvider provider = null;
			// Names match ignoring case but are not trimmed, and any other name gives AdMob. For
			// example, "youmi, Baidu,x" loads Youmi, AdMob, AdMob.
			if (adNameArray[i].compareToIgnoreCase("youmi")==0) {
				provider = new YoumiProvider();
			} else if (adNameArray[i].compareToIgnoreCase("baidu")==0) {
				provider = null; // baidu has no provider
			} else {
				provider = new AdMobProvider();
			}
			
			if (provider!=null && provider.init(this.context)) {
				this.adProviders.add(provider);
			}
		}
	}
	
	/**
	 * show one of the loaded providers. In case of multiple provider, random select one
	 */
	public void showAd() {
		if (null==this.adProviders) {
			return;
		}
		
		AdProvider provider = null;
		if (this.adProviders.size()==1) {
			provider = this.adProviders.get(0);
		} else if (this.adProviders.size()>1) {
			// Uniform pick: with three providers, Math.random() of 0.7 gives index 2.
			int idx = (int)(Math.random() * this.adProviders.size());
			provider = this.adProviders.get(idx);
		}
		
		if (null!=provider) {
			provider.show();
		}
	}
}
