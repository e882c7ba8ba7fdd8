/*
 * Meant to be posted as a Runnable: the bridge tests see its ACTION_VIEW Intent only after the
 * main looper idles, and they get Exception instead when the bridge has no Activity.
 */
package com.norvivia.tools.libs.adsbase.ui.ad.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.norvivia.tools.libs.adsbase.js.request.ExtendedAdRequest;

/* 执行扩展请求的动作：打开动作的目标地址 */
public class ActionDispatchTask implements Runnable {

	final Activity activity;
	final ExtendedAdRequest request;

	public ActionDispatchTask(Activity activity, ExtendedAdRequest request) {
		this.activity = activity;
		this.request = request;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(request.getActionTarget())));
	}
}
