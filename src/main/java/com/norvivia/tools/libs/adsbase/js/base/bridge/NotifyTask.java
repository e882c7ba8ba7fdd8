/*
 * Tells the bridge's container to show, for showAd calls made off the main thread; throws are
 * swallowed.
 */
package com.norvivia.tools.libs.adsbase.js.base.bridge;

/* 通知广告容器显示 */
class NotifyTask implements Runnable {

	final BaseJsBridge bridge;

	NotifyTask(BaseJsBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public void run() {
		try {
			bridge.adView.notifyShow();
		} catch (Throwable e) {
		}
	}
}
