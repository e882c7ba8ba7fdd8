/*
 * Loads the current ad's HTML into the bridge's container, converting it to bytes the same way
 * showAd does on the main thread; throws are swallowed.
 */
package com.norvivia.tools.libs.adsbase.js.base.bridge;

import org.apache.http.util.EncodingUtils;

/* 加载HTML广告数据 */
class LoadDataTask implements Runnable {

	final BaseJsBridge bridge;

	LoadDataTask(BaseJsBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public void run() {
		try {
			bridge.adView.loadData(bridge.adData.getUrl(), EncodingUtils.getBytes(bridge.adData.getHtmlData(), "BASE64"));
		} catch (Throwable e) {
		}
	}
}
