/*
 * Carries out ad JavaScript requests on the host side. Every method shares the same state: the
 * Activity (when one was given), the application context, the ad container and the current ad's
 * request. Each operation catches any Throwable and reports a ResultCode, so callers get Exception
 * rather than a thrown error. Caching, action dispatch and container work started off the main
 * thread are wrapped in small Runnable tasks posted to TaskRunner, which read the bridge's fields
 * when they run. forwardRequest merges JS parameters with the current request, then either
 * dispatches an action or opens AdBrowser.
 */
package com.norvivia.tools.libs.adsbase.js.base.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.norvivia.tools.AdBrowser;
import com.norvivia.tools.libs.adsbase.js.ResultCode;
import com.norvivia.tools.libs.adsbase.js.request.AdRequest;
import com.norvivia.tools.libs.adsbase.js.request.AdRequestList;
import com.norvivia.tools.libs.adsbase.js.request.CacheCallback;
import com.norvivia.tools.libs.adsbase.js.request.CacheRequest;
import com.norvivia.tools.libs.adsbase.js.request.DataParam;
import com.norvivia.tools.libs.adsbase.js.request.ExtendedAdRequest;
import com.norvivia.tools.libs.adsbase.location.AdLocation;
import com.norvivia.tools.libs.adsbase.storage.data.DataReader;
import com.norvivia.tools.libs.adsbase.storage.data.writer.DataWriter;
import com.norvivia.tools.libs.adsbase.ui.ad.action.ActionDispatchTask;
import com.norvivia.tools.libs.adsbase.ui.ad.view.AdContainer;
import com.norvivia.tools.libs.common.thread.TaskRunner;

import org.apache.http.util.EncodingUtils;

/**
 * JS到宿主端的桥接转发器。
 */
public class BaseJsBridge implements JsBridge {

	/**
	 * activity is null when the Context constructor gets a non-Activity context; dispatchAction
	 * then refuses to run and openBrowser adds FLAG_ACTIVITY_NEW_TASK. The posted tasks read
	 * adView and adData directly, so setAdView also changes what a still-pending task uses.
	 */
	protected Activity activity;
	protected Context appContext;
	protected AdContainer adView;
	protected AdRequest adData;

	/**
	 * JS桥接构造函数。
	 * 
	 * @param activity
	 *            调用桥接接口的Activity对象
	 * @param av
	 *            需要进行操作的广告容器
	 * @param adData
	 *            本广告的请求包
	 */
	public BaseJsBridge(Activity activity, AdContainer av, AdRequest adData) {
		this.activity = activity;
		// The application context is kept for storage, caching and reads, which use it instead of
		// the Activity.
		this.appContext = activity.getApplicationContext();
		this.adView = av;
		this.adData = adData;
	}

	/**
	 * JS桥接构造函数。
	 * 
	 * @param context
	 *            调用桥接接口的Context对象
	 * @param av
	 *            需要进行操作的广告容器
	 * @param adData
	 *            本广告的请求包
	 */
	public BaseJsBridge(Context context, AdContainer av, AdRequest adData) {
		// Only an Activity instance fills activity; any other context leaves it null, which makes
		// dispatchAction return Exception.
		if (context instanceof Activity)
			this.activity = (Activity) context;
		this.appContext = context.getApplicationContext();
		this.adView = av;
		this.adData = adData;
	}

	protected Context getContext() {
		// 优先使用Activity作为Context
		return (activity != null) ? activity : appContext;
	}

	@Override
	public ResultCode setAdSize(int width, int height, float ratio) {
		try {
			// A false result from setSize and any throw, including a null adView, both give
			// Exception.
			if (adView.setSize(width, height, ratio))
				return ResultCode.Success;
		} catch (Throwable e) {
		}
		return ResultCode.Exception;
	}

	@Override
	public ResultCode storeData(int type, DataParam param) {
		try {
			// Success means only that the write returned without throwing.
			DataWriter.write(appContext, param, type);
		} catch (Throwable e) {
			return ResultCode.Exception;
		}
		return ResultCode.Success;
	}

	@Override
	public ResultCode cacheAd(CacheRequest rq, CacheCallback cb) {
		try {
			// Success means only that TaskRunner accepted the task; the cache work and the
			// callback are handed on later in CacheTask.
			if (TaskRunner.getInstance().post(new CacheTask(this, rq, cb)))
				return ResultCode.Success;
		} catch (Throwable e) {
		}
		return ResultCode.Exception;
	}

	@Override
	public ResultCode forwardRequest(AdRequest request) {
		try {
			if (request == null)
				return ResultCode.Exception;

			// The type of the current request picks the route: an extended request forwards by
			// dispatching a new extended request as an action, while a plain one opens AdBrowser
			// with a one-element list.
			if (adData instanceof ExtendedAdRequest) {
				// 来自扩展动作信息, 构建广告请求包
				ExtendedAdRequest eadr = (ExtendedAdRequest) adData;
				// Size comes from the current ad. Action fields, channel, publisher, action extra
				// and referrer are copied from the current request, while keywords, category,
				// HTML, URL and extra come from JS.
				ExtendedAdRequest erq = new ExtendedAdRequest(getAdHeight(), getAdWidth());
				erq.setActionType(eadr.getActionType());
				erq.setActionParam(eadr.getActionParam());
				erq.setActionTarget(eadr.getActionTarget());
				erq.setActionContent(eadr.getActionContent());
				erq.setActionFlags(eadr.getActionFlags());
				erq.setActionCode(eadr.getActionCode());
				erq.setChannel(eadr.getChannel());
				erq.setPublisher(eadr.getPublisher());
				// 填充新广告的请求数据 - 采用JS传过来的参数
				if (request.getFormat() != 0) {
					// A JS format of 0 counts as unset and falls back to the current format; for
					// example, JS 0 with current 5 gives 5, and JS 3 gives 3.
					erq.setFormat(request.getFormat());
				} else {
					erq.setFormat(eadr.getFormat());
				}
				if ((request.getLocation() != null)) {
					// When JS gives a location and the current one has an id other than -1, the
					// current id overwrites the id on the JS location object itself; for example,
					// JS id 3 with current id 7 forwards id 7. Without a JS location, the current
					// location is reused as is.
					if (eadr.getLocation() != null && eadr.getLocation().id != -1) {
						AdLocation loc = request.getLocation();
						loc.id = eadr.getLocation().id;
						erq.setLocation(loc);
					} else {
						erq.setLocation(request.getLocation());
					}
				} else
					erq.setLocation(eadr.getLocation());
				erq.setKeywords(request.getKeywords());
				erq.setCategory(request.getCategory());
				erq.setHtmlData(request.getHtmlData());
				erq.setActionExtra(eadr.getActionExtra());
				erq.setUrl(request.getUrl());
				erq.setExtra(request.getExtra());
				erq.setReferrer(eadr.getReferrer());
				// 创建新广告请求
				if (dispatchAction(erq) != ResultCode.Success)
					return ResultCode.Exception;
			} else {
				// 来自普通广告, 构建广告请求包
				AdRequest nadr = adData;
				// Same merge as the extended branch, without the action fields and action extra.
				AdRequest arq = new AdRequest(getAdHeight(), getAdWidth());
				arq.setChannel(nadr.getChannel());
				arq.setPublisher(nadr.getPublisher());
				// 填充新广告的请求数据 - 采用JS传过来的参数
				if (request.getFormat() != 0) {
					arq.setFormat(request.getFormat());
				} else {
					arq.setFormat(nadr.getFormat());
				}
				if ((request.getLocation() != null)) {
					if (nadr.getLocation() != null && nadr.getLocation().id != -1) {
						AdLocation loc = request.getLocation();
						loc.id = nadr.getLocation().id;
						arq.setLocation(loc);
					} else {
						arq.setLocation(request.getLocation());
					}
				} else
					arq.setLocation(nadr.getLocation());
				arq.setKeywords(request.getKeywords());
				arq.setCategory(request.getCategory());
				arq.setHtmlData(request.getHtmlData());
				arq.setUrl(request.getUrl());
				arq.setExtra(request.getExtra());
				arq.setReferrer(nadr.getReferrer());
				// openBrowser uses only the first entry, so the list holds just this request.
				AdRequestList requestList = new AdRequestList();
				requestList.add(arq);
				// 打开浏览器
				if (openBrowser(requestList) != ResultCode.Success)
					return ResultCode.Exception;
			}
		} catch (Throwable e) {
			return ResultCode.Exception;
		}
		return ResultCode.Success;
	}

	@Override
	public ResultCode openBrowser(AdRequestList requestList) {
		// 参数检查
		try {
			// An empty or null list throws here and is reported as Exception; a null first entry
			// also gives Exception.
			AdRequest rq = requestList.get(0);
			if (rq != null) {
				try {
					// The referrer is copied from the current request into rq only when rq has
					// none, so an explicit referrer is kept. A throw here does not stop the
					// launch.
					if (adData != null && adData.getReferrer() != null && rq.getReferrer() == null)
						rq.setReferrer(adData.getReferrer());
				} catch (Throwable e) {
				}
				Intent intent;
				// Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
				// so only the application-context path adds it.
				if (activity != null)
					intent = new Intent(activity, AdBrowser.class);
				else {
					intent = new Intent(appContext, AdBrowser.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				intent.putExtra(AdRequest.EXTRA_KEY, rq);
				getContext().startActivity(intent);
				return ResultCode.Success;
			}
		} catch (Throwable e) {
		}
		return ResultCode.Exception;
	}

	@Override
	public ResultCode handleAction(ExtendedAdRequest ead) {
		// The base bridge does not handle actions, scripts or timers; each returns UnSupport.
		return ResultCode.UnSupport;
	}

	@Override
	public ResultCode handleScript(String js) {
		return ResultCode.UnSupport;
	}

	@Override
	public ResultCode handleTimer(String start, String timerId, String script, long delay) {
		return ResultCode.UnSupport;
	}

	@Override
	public String readData(DataParam param) {
		String result = null;
		try {
			// Any throw yields null to JS.
			result = DataReader.read(getAppContext(), param);
		} catch (Throwable e) {
		}
		return result;
	}

	@Override
	public String readString(String name, String default_) {
		String result = null;
		try {
			// The current ad width is passed to the reader along with the name and default. On a
			// throw the result is null, not default_.
			result = DataReader.readString(getAppContext(), name, default_, getAdWidth());
		} catch (Throwable e) {
		}
		return result;
	}

	@Override
	public void setAdView(AdContainer adView) {
		this.adView = adView;
	}

	@Override
	public ResultCode dispatchAction(ExtendedAdRequest request) {
		try {
			// Without an Activity no action is posted, so bridges built from a plain Context
			// return Exception here.
			if (activity == null)
				return ResultCode.Exception;
			try {
				// Same referrer rule as openBrowser: the request is changed only when it has no
				// referrer of its own.
				if (adData != null && adData.getReferrer() != null && request.getReferrer() == null)
					request.setReferrer(adData.getReferrer());
			} catch (Throwable e) {
			}
			// Success means TaskRunner accepted the ActionDispatchTask; the action runs later with
			// the held Activity.
			if (TaskRunner.getInstance().post(new ActionDispatchTask(activity, request)))
				return ResultCode.Success;
		} catch (Throwable e) {
		}
		return ResultCode.Exception;
	}

	@Override
	public Activity getActivity() {
		return activity;
	}

	@Override
	public Context getAppContext() {
		return appContext;
	}

	@Override
	public int getAdWidth() {
		// Width, height and ad type all fall back to 0 when no request is held.
		return (adData != null) ? adData.getWidth() : 0;
	}

	@Override
	public int getAdHeight() {
		return (adData != null) ? adData.getHeight() : 0;
	}

	@Override
	public ResultCode isAdReady() {
		try {
			// A false isReady, a null adView or any throw all give Exception.
			if (adView.isReady())
				return ResultCode.Success;
		} catch (Throwable e) {
		}
		return ResultCode.Exception;
	}

	@Override
	public int getAdType() {
		return (adData != null) ? adData.getAdType() : 0;
	}

	@Override
	public ResultCode showAd() {
		try {
			// Needs both a request and a container; otherwise the result is Exception.
			if (adData != null && adView != null) {
				try {
					// The container is told to show before content loads: directly on the main
					// thread, or else through a posted NotifyTask. A throw here does not stop
					// loading.
					if (TaskRunner.isMainThread())
						adView.notifyShow();
					else
						TaskRunner.getInstance().post(new NotifyTask(this));
				} catch (Throwable e) {
				}
				// Content type 2 with HTML present loads the HTML bytes together with the URL;
				// every other case loads the URL. Off the main thread the load is posted, and
				// Success then means only that the task was accepted.
				if (adData.getContentType() == 2 && adData.getHtmlData() != null) {
					// 解析HTML并加载到广告容器
					if (TaskRunner.isMainThread()) {
						// The HTML string is turned into bytes with EncodingUtils under the same
						// charset name LoadDataTask uses; a false loadData gives Exception.
						if (adView.loadData(adData.getUrl(), EncodingUtils.getBytes(adData.getHtmlData(), "BASE64")))
							return ResultCode.Success;
					} else {
						if (TaskRunner.getInstance().post(new LoadDataTask(this)))
							return ResultCode.Success;
					}
				} else {
					// 加载URL到广告容器
					if (TaskRunner.isMainThread()) {
						if (adView.loadUrl(adData.getUrl()))
							return ResultCode.Success;
					} else {
						if (TaskRunner.getInstance().post(new DisplayTask(this)))
							return ResultCode.Success;
					}
				}
			}
		} catch (Throwable e) {
		}
		return ResultCode.Exception;
	}
}
