/*
 * Loads the current ad's URL into the bridge's container for off-main-thread showAd calls,
 * swallowing any throw.
 */
package com.norvivia.tools.libs.adsbase.js.base.bridge;

/* 加载普通广告数据 */
class DisplayTask implements Runnable {

	final BaseJsBridge bridge;

	DisplayTask(BaseJsBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public void run() {
		try {
			bridge.adView.loadUrl(bridge.adData.getUrl());
		} catch (Throwable e) {
		}
	}
}
