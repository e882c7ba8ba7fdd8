package com.norvivia.tools.libs.adsbase.js.base.bridge;

import com.norvivia.tools.libs.adsbase.js.base.model.JsMarker;

import org.json.JSONObject;

/**
 * JS控制命令的基类。它提供了一些基础的功能。
 */
public abstract class JsCommandBase implements JsCommand {

	/**
	 * JS控制命令集合的配置信息以供使用 
	 */
	protected JsMarker config;

	/**
	 * 桥接调用的回调接口以供使用
	 */
	protected JsCallback listener;

	/**
	 * 将一个JsonObject对象转为字串，为null或转换失败时返回错误代码字串。
	 * 
	 * @param obj
	 *            待转换的JSON实例
	 * @return JSON实例字串
	 */
	static String jsonToString(JSONObject obj) {
		if (obj != null) {
			try {
				return obj.toString();
			} catch (Throwable e) {
			}
		}
		return codeToString(3);
	}

	/**
	 * 将一个错误代码变成一种JSON对象。
	 * 
	 * @param code
	 *            错误代码
	 * @return JSON对象，发生转换异常时返回null
	 */
	public static JSONObject codeToJson(int code) {
		JSONObject result;
		try {
			result = new JSONObject();
			result.put("", code);
		} catch (Throwable e) {
			result = null;
		}
		return result;
	}

	/**
	 * 将一个错误代码变成一种字串，但不会返回null，转换失败时返回空字串。
	 * 
	 * @param code
	 *            错误代码
	 * @return JSON对象字串
	 */
	public static String codeToString(int code) {
		try {
			JSONObject result = codeToJson(code);
			if (result != null)
				return result.toString();
		} catch (Throwable e) {
		}
		return "";
	}

	/**
	 * 设置控制命令的配置信息以供使用。
	 * 
	 * @param config
	 *            控制命令的配置信息
	 */
	public void setConfig(JsMarker config) {
		this.config = config;
	}

	/**
	 * 设置桥接调用的回调对象以供使用。
	 * 
	 * @param listener
	 *            桥接调用的回调接口
	 */
	public void setListener(JsCallback listener) {
		this.listener = listener;
	}
}
