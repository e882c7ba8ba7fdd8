/*
 * Nothing idles the main looper until after rating, so the work the helper calls post piles up and
 * then runs together; the toast printed is whichever of those tasks showed one last.
 */
package cn.talrevo.game.lib;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game as Android would, under Robolectric, and calls the helper as the native code
 * does. Run it with the README's start command; the log lines show each step.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() {
		// Set before the Activity is built so that its lifecycle log lines reach the console too.
		ShadowLog.stream = System.out;
		ActivityController<TalrevoActivity> game = Robolectric.buildActivity(TalrevoActivity.class).create().start().resume();
		TalrevoHelper.initAd("admob,youmi");
		TalrevoHelper.showInterstitialAd();
		TalrevoHelper.backKey();
		TalrevoHelper.rating();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		// Finishing the lifecycle lets the pause, stop and destroy steps log as well.
		game.pause().stop().destroy();
	}
}
