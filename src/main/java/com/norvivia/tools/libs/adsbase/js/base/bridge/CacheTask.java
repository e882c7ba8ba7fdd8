/*
 * Runs the caching of one ad as a posted task: on run it hands the request and callback to the
 * AdCacheManager for the bridge's application context.
 */
package com.norvivia.tools.libs.adsbase.js.base.bridge;

import com.norvivia.tools.libs.adsbase.js.request.CacheCallback;
import com.norvivia.tools.libs.adsbase.js.request.CacheRequest;
import com.norvivia.tools.libs.adsbase.storage.cache.AdCacheManager;

/* 缓存广告数据 */
class CacheTask implements Runnable {

	final BaseJsBridge bridge;
	final CacheRequest request;
	final CacheCallback callback;

	CacheTask(BaseJsBridge bridge, CacheRequest rq, CacheCallback cb) {
		this.bridge = bridge;
		this.request = rq;
		this.callback = cb;
	}

	@Override
	public void run() {
		try {
			// Any throw is swallowed; nothing reports it back to the bridge.
			AdCacheManager.getInstance(bridge.appContext).cache(request, callback);
		} catch (Throwable e) {
		}
	}
}
