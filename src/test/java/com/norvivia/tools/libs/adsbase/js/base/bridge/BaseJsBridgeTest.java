/*
 * Each test wraps a fresh Activity, an AdContainer and an AdRequest 250 high and 300 wide, with a
 * url and a referrer, in a new BaseJsBridge. It then checks the ResultCode a call answers and what
 * the call changed: the container's WebView, started Intents, stored data or the cache directory.
 * The last test drives JsParamCommand and JsSimpleCommand directly, with answer choosing between a
 * normal result, null and an exception.
 */
package com.norvivia.tools.libs.adsbase.js.base.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norvivia.tools.AdBrowser;
import com.norvivia.tools.libs.adsbase.js.ResultCode;
import com.norvivia.tools.libs.adsbase.js.request.AdRequest;
import com.norvivia.tools.libs.adsbase.js.request.AdRequestList;
import com.norvivia.tools.libs.adsbase.js.request.CacheCallback;
import com.norvivia.tools.libs.adsbase.js.request.CacheRequest;
import com.norvivia.tools.libs.adsbase.js.request.DataParam;
import com.norvivia.tools.libs.adsbase.js.request.ExtendedAdRequest;
import com.norvivia.tools.libs.adsbase.location.AdLocation;
import com.norvivia.tools.libs.adsbase.ui.ad.view.AdContainer;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BaseJsBridgeTest {
	private static final String AD_URL = "http://ads.example/ad.html";
	private Activity activity;
	private AdContainer container;
	private AdRequest ad;
	private BaseJsBridge bridge;

	@Before
	public void buildBridge() {
		activity = Robolectric.setupActivity(Activity.class);
		container = new AdContainer(activity);
		ad = new AdRequest(250, 300);
		ad.setUrl(AD_URL);
		ad.setReferrer("page");
		bridge = new BaseJsBridge(activity, container, ad);
	}

	private WebView webView() {
		// AdContainer adds its WebView as child 0, so this is the view that the bridge's loads
		// reach.
		return (WebView) container.getChildAt(0);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showAdLoadsUrlOrHtmlOnMainThread() throws Exception {
		// The test thread is Robolectric's main thread, so showAd loads the url and makes the
		// container visible before it returns.
		assertEquals(ResultCode.Success, bridge.showAd());
		assertEquals(AD_URL, shadowOf(webView()).getLastLoadedUrl());
		assertEquals(View.VISIBLE, container.getVisibility());

		// contentType 2 switches showAd to loading htmlData, with the request's url as the base
		// URL, as the checks after idle show.
		ad.setContentType(2);
		ad.setHtmlData("<p>ad</p>");
		// From another thread showAd still answers Success at once, but the load is posted, so the
		// WebView holds nothing until idle.
		Thread other = new Thread(() -> assertEquals(ResultCode.Success, bridge.showAd()));
		other.start();
		other.join();
		assertNull(shadowOf(webView()).getLastLoadDataWithBaseURL());
		idle();
		assertEquals("<p>ad</p>", shadowOf(webView()).getLastLoadDataWithBaseURL().data);
		assertEquals(AD_URL, shadowOf(webView()).getLastLoadDataWithBaseURL().baseUrl);

		// With no container, showAd answers Exception instead of throwing.
		assertEquals(ResultCode.Exception, new BaseJsBridge(activity, null, ad).showAd());
	}

	@Test
	public void sizeAndReadinessNeedContainer() {
		// setAdSize takes width first and scales by the ratio, so 300 by 250 at 2 gives 600 by
		// 500.
		assertEquals(ResultCode.Success, bridge.setAdSize(300, 250, 2f));
		assertEquals(600, container.getLayoutParams().width);
		assertEquals(500, container.getLayoutParams().height);
		// isAdReady answers Exception, not a false value, until a load has set the container's
		// ready flag.
		assertEquals(ResultCode.Exception, bridge.isAdReady());
		bridge.showAd();
		assertEquals(ResultCode.Success, bridge.isAdReady());

		bridge.setAdView(null);
		assertEquals(ResultCode.Exception, bridge.setAdSize(300, 250, 1f));
		assertEquals(ResultCode.Exception, bridge.isAdReady());
	}

	@Test
	public void storedDataReadsBack() {
		// The value written through storeData reads back under the same key, and a name never
		// stored gives the default passed in.
		assertEquals(ResultCode.Success, bridge.storeData(1, new DataParam("coins", "42")));
		assertEquals("42", bridge.readData(new DataParam("coins", null)));
		assertEquals("none", bridge.readString("never-stored", "none"));
	}

	private boolean cached(String url) throws Exception {
		// Capacity 1 is enough since the callback fires once; cacheAd answers Success as soon as
		// the download starts, so poll waits for a callback that may come from another thread.
		final BlockingQueue<Boolean> result = new ArrayBlockingQueue<Boolean>(1);
		assertEquals(ResultCode.Success, bridge.cacheAd(new CacheRequest(url), new CacheCallback() {
			@Override
			public void onCacheFinished(boolean success) {
				result.add(success);
			}
		}));
		idle();
		return result.poll(10, TimeUnit.SECONDS);
	}

	@Test
	public void cacheAdDownloadsPage() throws Exception {
		// Port 0 lets the system pick a free port, the handler sends the page with its exact
		// length, and finally stops the server even when the check fails.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/ad.html", exchange -> {
			byte[] page = "<html>cached</html>".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
		try {
			assertTrue(cached("http://127.0.0.1:" + server.getAddress().getPort() + "/ad.html"));
		} finally {
			server.stop(0);
		}
		// The downloaded file is expected to be the only entry in the cache directory.
		File[] files = activity.getCacheDir().listFiles();
		assertEquals("<html>cached</html>", new String(Files.readAllBytes(files[0].toPath()), "UTF-8"));

		// Closing the socket right after binding leaves a loopback port with nothing listening, so
		// the download fails and the callback gets false.
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		closed.close();
		assertFalse(cached("http://127.0.0.1:" + closed.getLocalPort() + "/ad.html"));
	}

	@Test
	public void forwardRequestMergesIntoBrowserOrAction() {
		ad.setFormat(1);
		ad.setLocation(new AdLocation());
		ad.getLocation().id = 7;
		AdRequest page = new AdRequest(0, 0);
		page.setFormat(3);
		page.setLocation(new AdLocation());
		page.setUrl("http://ads.example/landing");
		// The bridge's request has format 1 and location id 7, while the page has format 3, a new
		// location with id -1 and its own url; the merged request sent to AdBrowser takes format
		// and url from the page but keeps id 7, the referrer and height 250 from the bridge's
		// request.
		assertEquals(ResultCode.Success, bridge.forwardRequest(page));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(AdBrowser.class.getName(), intent.getComponent().getClassName());
		AdRequest merged = (AdRequest) intent.getSerializableExtra(AdRequest.EXTRA_KEY);
		assertEquals(3, merged.getFormat());
		assertEquals(7, merged.getLocation().id);
		assertEquals("page", merged.getReferrer());
		assertEquals("http://ads.example/landing", merged.getUrl());
		assertEquals(250, merged.getHeight());

		ExtendedAdRequest extended = new ExtendedAdRequest(250, 300);
		extended.setActionTarget("http://ads.example/target");
		bridge = new BaseJsBridge(activity, container, extended);
		// With an ExtendedAdRequest as the bridge's own request, forwardRequest instead posts an
		// action that opens actionTarget with ACTION_VIEW, so the Intent appears only after idle.
		assertEquals(ResultCode.Success, bridge.forwardRequest(page));
		idle();
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://ads.example/target", intent.getDataString());

		assertEquals(ResultCode.Exception, bridge.forwardRequest(null));
	}

	@Test
	public void openBrowserShowsFirstRequest() {
		AdRequest landing = new AdRequest(250, 300);
		landing.setUrl("http://ads.example/landing");
		AdRequestList list = new AdRequestList();
		list.add(landing);
		// openBrowser starts AdBrowser with the first request of the list, now carrying the
		// bridge's referrer, and building AdBrowser from that Intent shows its WebView loading the
		// landing url.
		assertEquals(ResultCode.Success, bridge.openBrowser(list));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("page", ((AdRequest) intent.getSerializableExtra(AdRequest.EXTRA_KEY)).getReferrer());
		AdBrowser browser = Robolectric.buildActivity(AdBrowser.class, intent).setup().get();
		WebView page = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://ads.example/landing", shadowOf(page).getLastLoadedUrl());

		// On the application context the bridge has no Activity to start from, so dispatchAction
		// answers Exception.
		BaseJsBridge noActivity = new BaseJsBridge(activity.getApplicationContext(), container, ad);
		assertEquals(ResultCode.Exception, noActivity.dispatchAction(new ExtendedAdRequest(250, 300)));
	}

	@Test
	public void unsupportedHandlers() {
		assertEquals(ResultCode.UnSupport, bridge.handleAction(new ExtendedAdRequest(250, 300)));
		assertEquals(ResultCode.UnSupport, bridge.handleScript("run()"));
		assertEquals(ResultCode.UnSupport, bridge.handleTimer("start", "t1", "run()", 100L));
	}

	/** Answers param itself, null when it holds "null", and throws when it holds "throw". */
	private static JSONObject answer(JSONObject param) {
		if (param.has("throw")) {
			throw new IllegalStateException();
		}
		return param.has("null") ? null : param;
	}

	private static String simpleCommand(final String key) {
		return new JsSimpleCommand() {
			@Override
			protected JSONObject buildJson(JsBridge jsBridge, TaskQueue queue) {
				return answer(new JSONObject(Collections.singletonMap(key, 1)));
			}
		}.execute(null, null, null);
	}

	@Test
	public void commandsAnswerJsonOrErrorCode() {
		JsParamCommand paramCommand = new JsParamCommand() {
			@Override
			protected JSONObject buildJsonFrom(JsBridge jsBridge, TaskQueue queue, JSONObject param) {
				return answer(param);
			}
		};
		// The parameter is read from the empty key of the text, so {"":{"a":1}} hands {"a":1} to
		// buildJsonFrom, which returns it unchanged.
		assertEquals("{\"a\":1}", paramCommand.execute(bridge, null, "{\"\":{\"a\":1}}"));
		// Null text, text that is not JSON and JSON without the empty key all answer {"":2}.
		assertEquals("{\"\":2}", paramCommand.execute(bridge, null, null));
		assertEquals("{\"\":2}", paramCommand.execute(bridge, null, "not json"));
		assertEquals("{\"\":2}", paramCommand.execute(bridge, null, "{\"a\":{}}"));
		// A buildJsonFrom that throws or returns null answers {"":3}.
		assertEquals("{\"\":3}", paramCommand.execute(bridge, null, "{\"\":{\"throw\":1}}"));
		assertEquals("{\"\":3}", paramCommand.execute(bridge, null, "{\"\":{\"null\":1}}"));

		// JsSimpleCommand takes no parameter, so only the build outcome matters: a result comes
		// back as JSON text, while an exception or null gives {"":3}.
		assertEquals("{\"a\":1}", simpleCommand("a"));
		assertEquals("{\"\":3}", simpleCommand("throw"));
		assertEquals("{\"\":3}", simpleCommand("null"));
	}
}
