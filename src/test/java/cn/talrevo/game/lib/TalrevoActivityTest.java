/*
 * Each test runs on a new TalrevoActivity that startGame builds and resumes, then calls
 * TalrevoHelper with no context argument and checks the log, started Intents, toasts or package
 * info. logged and idle are public static so that AdProvidersTest shares them.
 */
package cn.talrevo.game.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;

import com.norvivia.tools.st.SpotManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TalrevoActivityTest {
	private ActivityController<TalrevoActivity> game;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(TalrevoActivity.class).create().start().resume();
	}

	/** The messages logged under the given tags, in order. */
	public static List<String> logged(String... tags) {
		// Keeps the log order across all the given tags, so the lifecycle test can check how
		// engine and DCAgent lines interleave.
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (Arrays.asList(tags).contains(item.tag)) {
				messages.add(item.msg);
			}
		}
		return messages;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void lifecycleReachesEngineBeforeAnalytics() {
		assertEquals("cn.talrevo.game.boxes", TalrevoHelper.getPackageName());
		game.pause().stop().destroy();
		// The expected order has nativeInitGPGS before create, each engine callback before the
		// DCAgent call for the same step, and onKillProcessOrExit last, after destroy.
		assertEquals(Arrays.asList("nativeInitGPGS", "nativeOnActivityCreated", "nativeOnActivityStarted",
				"nativeOnActivityResumed", "onResume", "nativeOnActivityPaused", "onPause", "nativeOnActivityStopped",
				"nativeOnActivityDestroyed", "onKillProcessOrExit"), logged("engine", "DCAgent"));
	}

	@Test
	public void ratingOpensMarketPageInNewTask() {
		TalrevoHelper.rating();
		Intent intent = shadowOf(game.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=cn.talrevo.game.boxes", intent.getDataString());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void backKeyShowsToastAgainAfterReset() {
		// backKey posts its toast, so idle must run before the toast and quitPending can be
		// checked.
		TalrevoHelper.backKey();
		idle();
		assertEquals("Press back again to quit", ShadowToast.getTextOfLatestToast());
		assertTrue(TalrevoHelper.quitPending);
		new ExitResetTask().run();
		// After ExitResetTask, a second press shows a new toast instead of quitting, which makes
		// the toast count 2.
		TalrevoHelper.backKey();
		idle();
		assertEquals(2, ShadowToast.shownToastCount());
		// Runs the reset again so that the static quitPending does not carry a pending quit into
		// later tests.
		new ExitResetTask().run();
	}

	@Test
	public void appInfoComesFromPackage() throws Exception {
		// The package starts without signatures, so getSignature gives an empty string until the
		// test writes one into the package info Robolectric keeps.
		assertEquals("", TalrevoHelper.getSignature());
		shadowOf(game.get().getPackageManager()).getInternalMutablePackageInfo("cn.talrevo.game.boxes").signatures =
				new Signature[] { new Signature("0a1b2c") };
		assertEquals("0a1b2c", TalrevoHelper.getSignature());
		assertEquals("talrevo", TalrevoHelper.getChannelId());
		assertEquals(1, TalrevoHelper.getVersionCode());
	}

	@Test
	public void playServicesMissing() {
		assertFalse(TalrevoHelper.isGooglePlayServicesAvailable());
	}

	@Test
	public void adCallsRunOnMainLooper() {
		SpotManager spotManager = SpotManager.getInstance(game.get());
		// SpotManager is a singleton whose shownOn can survive earlier tests, so it is cleared
		// before the check.
		spotManager.shownOn = null;
		TalrevoHelper.initAd("youmi");
		TalrevoHelper.showInterstitialAd();
		// Nothing is logged before idle, which shows that both initAd and showInterstitialAd post
		// their work to the main looper instead of running it.
		assertTrue(logged("Youmi").isEmpty());
		idle();
		assertEquals("loadSpotAds", logged("Youmi").get(3));
		assertSame(game.get(), spotManager.shownOn);
	}
}
