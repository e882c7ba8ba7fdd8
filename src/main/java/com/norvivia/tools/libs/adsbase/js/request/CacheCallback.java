package com.norvivia.tools.libs.adsbase.js.request;

import com.norvivia.tools.libs.adsbase.js.base.bridge.JsCallback;

/**
 * 数据缓存完成时的回调接口
 */
public interface CacheCallback extends JsCallback {

	/**
	 * @param success
	 *            true缓存成功；false缓存失败
	 */
	void onCacheFinished(boolean success);
}
