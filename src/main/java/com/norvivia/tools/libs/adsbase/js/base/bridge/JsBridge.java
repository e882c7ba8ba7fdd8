package com.norvivia.tools.libs.adsbase.js.base.bridge;

import android.app.Activity;
import android.content.Context;

import com.norvivia.tools.libs.adsbase.js.ResultCode;
import com.norvivia.tools.libs.adsbase.js.request.AdRequest;
import com.norvivia.tools.libs.adsbase.js.request.AdRequestList;
import com.norvivia.tools.libs.adsbase.js.request.CacheCallback;
import com.norvivia.tools.libs.adsbase.js.request.CacheRequest;
import com.norvivia.tools.libs.adsbase.js.request.DataParam;
import com.norvivia.tools.libs.adsbase.js.request.ExtendedAdRequest;
import com.norvivia.tools.libs.adsbase.ui.ad.view.AdContainer;

/**
 * JS到宿主端的桥接接口
 */
public interface JsBridge {

	int getAdType();

	int getAdWidth();

	int getAdHeight();

	/**
	 * 检查广告是否可以显示
	 * 
	 * @return 若可以显示，返回Success；否则返回Exception。
	 */
	ResultCode isAdReady();

	/**
	 * 显示广告
	 * 
	 * @return 若显示成功，返回Success；否则返回一个错误码。
	 */
	ResultCode showAd();

	/**
	 * 设置广告的大小
	 * 
	 * @param width
	 *            广告宽度
	 * @param height
	 *            广告高度
	 * @param rate
	 *            比例参数
	 * @return 若设置成功，返回Success；否则返回一个错误码。
	 */
	ResultCode setAdSize(int width, int height, float rate);

	/**
	 * 把业务参数信息存储为某种类型的缓存数据。
	 * 
	 * @param type
	 *            数据的类型
	 * @param param
	 *            业务参数信息
	 * @return 若设置成功，返回Success；否则返回一个错误码。
	 */
	ResultCode storeData(int type, DataParam param);

	/**
	 * 缓存一个广告数据。
	 * 
	 * @param request
	 *            本广告的请求包
	 * @param callback
	 *            数据缓存完成时提供的回调接口
	 * @return 若设置成功，返回Success；否则返回一个错误码。
	 */
	ResultCode cacheAd(CacheRequest request, CacheCallback callback);

	/**
	 * 将JS所给的参数和当前广告的请求信息整合起来，触发一个新的请求。
	 * 
	 * @param rq
	 *            JS所发起的广告请求的类型信息参数
	 * @return 若请求追加成功，返回Success；否则返回一个失败代码。
	 */
	ResultCode forwardRequest(AdRequest rq);

	/**
	 * 打开一个浏览器。
	 * 
	 * @param rqList
	 *            包含广告请求包的列表，其中第一个请求包将被使用。
	 * @return 若打开成功，返回Success；否则返回一个错误码。
	 */
	ResultCode openBrowser(AdRequestList rqList);

	/**
	 * 处理基于扩展请求信息的动作。<br>
	 * 
	 * @param param
	 *            扩展的请求信息参数
	 * @return 尚未成功被执行的返回UnSupport，其他含义的同{@link #setAdSize}。
	 */
	ResultCode handleAction(ExtendedAdRequest param);

	/**
	 * 处理一个脚本。<br>
	 * 
	 * @param param
	 *            脚本内容
	 * @return 尚未成功被执行的返回UnSupport，其他含义的同{@link #setAdSize}。
	 */
	ResultCode handleScript(String param);

	/**
	 * 处理一个定时器任务。
	 * 
	 * @param start
	 *            定时器的操作参数
	 * @param timerId
	 *            定时器ID
	 * @param script
	 *            需要被执行的脚本
	 * @param delay
	 *            触发执行的间隔
	 * @return 尚未成功被执行的返回UnSupport，其他含义的同{@link #setAdSize}。
	 */
	ResultCode handleTimer(String start, String timerId, String script, long delay);

	/**
	 * 为JS端查找缓存的数据内容。
	 * 
	 * @param param
	 *            缓存查找的参数
	 * @return 返回查找到的字串，或者为null。
	 */
	String readData(DataParam param);

	/**
	 * 读一个字串。
	 * 
	 * @param param
	 *            JS传入的参数内容，格式由具体的命令实现约定
	 * @param default_
	 *            默认值
	 * @return 返回由具体情况获取到的字串。
	 */
	String readString(String param, String default_);

	/**
	 * 为JS添加界面回调接口的广告容器。
	 * 
	 * @param av
	 *            回调接口所对应的广告容器
	 */
	void setAdView(AdContainer av);

	/**
	 * 处理基于扩展请求信息的动作请求。<br>
	 * 
	 * @param param
	 *            扩展的请求信息参数
	 * @return 尚未成功被执行的返回UnSupport，其他含义的同{@link #setAdSize}。
	 */
	ResultCode dispatchAction(ExtendedAdRequest param);

	/**
	 * 获取发起本次操作的Activity对象，可能为null。
	 */
	Activity getActivity();

	/**
	 * 获取应用的Context对象。
	 */
	Context getAppContext();
}
