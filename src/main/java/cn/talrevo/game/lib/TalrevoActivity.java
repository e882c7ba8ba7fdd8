/*
 * Cocos2dx activity that forwards each lifecycle callback and each activity result to a matching
 * native method, and reports pause, resume and exit to the DCAgent analytics library. Each
 * override except onActivityResult calls the superclass first and the native hook second, so
 * native code sees the activity only after the framework step has run. The DCAgent calls come
 * last.
 */
package cn.talrevo.game.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dataeye.DCAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

public class TalrevoActivity extends Cocos2dxActivity {
	public static native void nativeOnActivityResult(Activity activity,
			int requestCode, int resultCode, Intent data);

	public static native void nativeOnActivityCreated(Activity activity, Bundle bundle);

	private static native void nativeInitGPGS(TalrevoActivity activity);

	public static native void nativeOnActivityDestroyed(Activity activity);

	public static native void nativeOnActivityPaused(Activity activity);

	public static native void nativeOnActivityResumed(Activity activity);

	public static native void nativeOnActivitySaveInstanceState(Activity activity, Bundle bundle);

	public static native void nativeOnActivityStarted(Activity activity);

	public static native void nativeOnActivityStopped(Activity activity);

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Results go only to the native side, and super.onActivityResult is not invoked here.
		nativeOnActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// TalrevoHelper.init must run before the native calls. Every TalrevoHelper method that reads
		// appContext throws NullPointerException until it is set.
		TalrevoHelper.init(this);
		// nativeInitGPGS gets the activity before nativeOnActivityCreated, so its setup comes
		// before the created callback is forwarded.
		nativeInitGPGS(this);
		nativeOnActivityCreated(this, savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		nativeOnActivityDestroyed(this);
		
		// analytics cleanup
		DCAgent.onKillProcessOrExit();
	}

	@Override
	protected void onPause() {
		super.onPause();
		nativeOnActivityPaused(this);
		
		// analytics
		DCAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		nativeOnActivityResumed(this);
		
		// analytics
		DCAgent.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// outState reaches native code after the superclass has written its own entries, so both
		// sets of data end up in the same Bundle.
		nativeOnActivitySaveInstanceState(this, outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		nativeOnActivityStarted(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		nativeOnActivityStopped(this);
	}
}
