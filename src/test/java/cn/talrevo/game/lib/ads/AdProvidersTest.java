/*
 * initAd takes a comma-separated list of provider names, and the tests tell the loaded providers
 * apart by what they log: loadSpotAds under Youmi, and the ads SDK's request message under Ads for
 * AdMobProvider. SpotManager is a singleton, so startGame clears its shownOn before each test.
 */
package cn.talrevo.game.lib.ads;

import static cn.talrevo.game.lib.TalrevoActivityTest.idle;
import static cn.talrevo.game.lib.TalrevoActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cn.talrevo.game.lib.TalrevoActivity;
import cn.talrevo.game.lib.TalrevoHelper;

import com.norvivia.tools.AdManager;
import com.norvivia.tools.st.SpotManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdProvidersTest {
	private static final String AD_REQUESTED = "Starting ad request.";
	private Activity game;
	private SpotManager spotManager;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(TalrevoActivity.class).create().start().resume().get();
		spotManager = SpotManager.getInstance(game);
		spotManager.shownOn = null;
	}

	/** The providers that initAd loads, in order, told apart by what each logs as it loads. */
	private List<String> loadedBy(String names) {
		ShadowLog.clear();
		// The log is cleared so only this call's lines count, and init hands the helper this
		// test's Activity before initAd runs.
		TalrevoHelper.init(game);
		TalrevoHelper.initAd(names);
		// initAd posts its loads to the main looper, so idle is needed before the log holds them.
		idle();
		List<String> loaded = new ArrayList<String>();
		for (String message : logged("Youmi", "Ads")) {
			if (message.equals("loadSpotAds")) {
				loaded.add("youmi");
			} else if (message.equals(AD_REQUESTED)) {
				loaded.add("admob");
			}
		}
		return loaded;
	}

	@Test
	public void loadsProvidersByName() {
		// Traced: in the first list youmi loads the youmi provider, while " Baidu" with its
		// leading space and "x" each give an AdMobProvider load; in the second, "BAIDU" gives
		// neither, and an empty or null list loads nothing.
		assertEquals(Arrays.asList("youmi", "admob", "admob"), loadedBy("youmi, Baidu,x"));
		assertEquals(Arrays.asList("youmi"), loadedBy("YouMi,BAIDU"));
		assertEquals(Collections.emptyList(), loadedBy(""));
		assertEquals(Collections.emptyList(), loadedBy(null));
	}

	@Test
	public void showReachesLoadedProviderOnly() {
		loadedBy("baidu");
		TalrevoHelper.showInterstitialAd();
		idle();
		// baidu loads nothing that shows through SpotManager, so after a show shownOn stays null.
		assertNull(spotManager.shownOn);
		loadedBy("youmi");
		TalrevoHelper.showInterstitialAd();
		idle();
		assertSame(game, spotManager.shownOn);
	}

	@Test
	public void adMobRequestsAgainWhenClosedAndShowsNothingUnloaded() {
		AdMobProvider adMob = new AdMobProvider();
		adMob.init(game);
		// Built directly, AdMobProvider starts its request inside init, so the message is logged
		// without idling.
		assertEquals(1, Collections.frequency(logged("Ads"), AD_REQUESTED));
		adMob.show();
		// Showing before the first ad has loaded starts nothing.
		assertNull(shadowOf(game).getNextStartedActivity());
		new AdMobListener(adMob).onAdClosed();
		// The first request has not finished here, so the ads SDK keeps the new one for later.
		assertTrue(logged("Ads").contains("Loading already in progress, saving this object for future refreshes."));
		// init casts its argument to an Activity, so an application context throws
		// ClassCastException.
		assertThrows(ClassCastException.class, () -> new AdMobProvider().init(game.getApplicationContext()));
	}

	@Test
	public void youmiSetsUpSpotAds() {
		assertEquals(Arrays.asList("youmi"), loadedBy("youmi"));
		assertEquals("YOUR_APP_ID", AdManager.getInstance(game).appId);
		assertEquals(0, spotManager.orientation);
		// Checks what the youmi setup passes on: the app id string in AdManager, and orientation 0
		// and ANIM_ADVANCE in SpotManager.
		assertEquals(SpotManager.ANIM_ADVANCE, spotManager.animationType);
	}
}
