/*
 * Static helpers called from native game code that read package data through the context stored by
 * init. backKey, initAd and showInterstitialAd only post messages, so their work runs later on the
 * HelperHandler's looper thread; initAd relies on init having created AdController's provider
 * list. Back presses use a two-press exit: the first sets quitPending and shows a toast, and a
 * second press before ExitResetTask clears the flag ends the process.
 */
package cn.talrevo.game.lib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.talrevo.game.boxes.R;
import cn.talrevo.game.lib.util.AppInfoUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.Timer;

public class TalrevoHelper {
    /**
     * Written by the Timer thread in ExitResetTask and read on the handler thread, hence volatile.
     */
    static volatile boolean quitPending;
    /**
     * Handler() binds to the looper of whichever thread first loads this class, and class
     * initialization fails if that thread has none.
     */
    private static Handler handler = new HelperHandler();
    private static Context appContext;
    
    public static void rating() {
    	try {
            Uri uri = Uri.parse("market://details?id=" + appContext.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        } catch (Exception e) {
        	e.printStackTrace();
        }
	}

	static void handleBackPress() {
		if(!TalrevoHelper.quitPending) {
            TalrevoHelper.quitPending = true;
            // Example: a press at 0 ms sets the flag, a press at 1500 ms exits, but a press at
            // 2500 ms only shows the toast again.
            new Timer().schedule(new ExitResetTask(), 2000L);
            Toast.makeText(TalrevoHelper.appContext, R.string.click_again_quit, Toast.LENGTH_SHORT).show();
        } else {
            System.exit(0);
        }
    }
	
    public static void backKey() {
    	handler.sendEmptyMessage(HelperHandler.BACK_KEY);
    }
    
    public static String getChannelId() {
    	return AppInfoUtil.getChannelId(appContext);
    }
    
    public static String getPackageName() {
    	return appContext.getPackageName();
    }
    
    public static String getSignature() {
    	return AppInfoUtil.getSignature(appContext);
    }
    
    public static int getVersionCode() {
    	int code = 0;
    	try {
    		code = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
    	} catch (PackageManager.NameNotFoundException e) {
    		e.printStackTrace();
    	}
    	return code;
    }
    
    public static void init(Context context) {
    	TalrevoHelper.appContext = context;
    	AdController.getInstance().init(context);
    }
    
    public static void initAd(String ad) {
    	Message message = new Message();
    	Bundle bundle = new Bundle();
    	// The key must match the "ad" key HelperHandler reads back.
    	bundle.putString("ad", ad);
    	message.what = HelperHandler.INIT_AD;
    	message.setData(bundle);
    	handler.sendMessage(message);
    }
    
    /**
     * Check if Google Play Service is available
     * @return true when available
     */
	public static boolean isGooglePlayServicesAvailable() {
		return GooglePlayServicesUtil.isGooglePlayServicesAvailable(appContext.getApplicationContext()) == ConnectionResult.SUCCESS;
    }
	
	public static void showInterstitialAd() {
		handler.sendEmptyMessage(HelperHandler.SHOW_INTERSTITIAL_AD);
	}
}
