/*
 * AdCacheManager downloads this url and names its file from the url's hash code, so the url must
 * not be null.
 */
package com.norvivia.tools.libs.adsbase.js.request;

/**
 * 缓存请求：需要缓存的地址。
 */
public class CacheRequest {

	private final String url;

	public CacheRequest(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
