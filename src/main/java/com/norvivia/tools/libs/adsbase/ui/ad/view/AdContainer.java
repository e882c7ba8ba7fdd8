/*
 * loadUrl and loadData only start a load in the WebView and set ready, while visibility changes in
 * notifyShow alone, so the ad stays hidden until a caller invokes it, whatever has loaded.
 */
package com.norvivia.tools.libs.adsbase.ui.ad.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.nio.charset.Charset;

/**
 * 显示一个广告的容器，内含一个WebView。广告页面加载之前保持隐藏，notifyShow后可见。
 */
public class AdContainer extends FrameLayout {

	private final WebView webView;
	private boolean ready;

	public AdContainer(Context context) {
		super(context);
		webView = new WebView(context);
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setVisibility(View.INVISIBLE);
	}

	public boolean loadUrl(String url) {
		if (url == null)
			return false;
		webView.loadUrl(url);
		// ready means a load was started, not that the page finished; nothing clears it, so a
		// later null load that is rejected leaves it true.
		ready = true;
		return true;
	}

	/**
	 * @param data
	 *            广告页面的HTML数据
	 */
	public boolean loadData(String baseUrl, byte[] data) {
		if (data == null)
			return false;
		webView.loadDataWithBaseURL(baseUrl, new String(data, Charset.forName("UTF-8")), "text/html", "utf-8", null);
		ready = true;
		return true;
	}

	public boolean isReady() {
		return ready;
	}

	public void notifyShow() {
		setVisibility(View.VISIBLE);
	}

	public boolean setSize(int width, int height, float ratio) {
		// Both sizes are scaled by ratio and truncated, so 300 by 250 at ratio 2 becomes 600 by
		// 500; plain ViewGroup.LayoutParams replace any FrameLayout-specific ones.
		setLayoutParams(new ViewGroup.LayoutParams((int) (width * ratio), (int) (height * ratio)));
		return true;
	}
}
