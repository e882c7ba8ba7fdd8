/*
 * The launching Intent must carry a serialized AdRequest under AdRequest.EXTRA_KEY, as the
 * bridge's openBrowser and forwardRequest build it, and the WebView is the whole content view.
 */
package com.norvivia.tools;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.norvivia.tools.libs.adsbase.js.request.AdRequest;

/**
 * 在WebView中打开启动它的广告请求包的地址。
 */
public class AdBrowser extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		AdRequest request = (AdRequest) getIntent().getSerializableExtra(AdRequest.EXTRA_KEY);
		// With no extra or no url the page simply stays blank.
		if (request != null && request.getUrl() != null)
			webView.loadUrl(request.getUrl());
	}
}
