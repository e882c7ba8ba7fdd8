/*
 * Base for commands that take a JSON parameter. execute parses the JS string, takes the nested
 * parameter object and passes it to buildJsonFrom, whose JSON result becomes the returned string.
 */
package com.norvivia.tools.libs.adsbase.js.base.bridge;

import com.norvivia.tools.libs.common.json.JsonUtils;

import org.json.JSONObject;

/**
 * 需要加载参数并返回JSON对象的JS控制命令实现。<br>
 * 特别的，任何异常都将导致返回一个错误代码。<br>
 * 若需要做特别异常处理请采用自定义的实现方式。
 */
public abstract class JsParamCommand extends JsCommandBase {

	@Override
	public String execute(JsBridge bridge, TaskQueue queue, String js) {

		// A null input, unparseable text or a missing nested object gives code 2; a throw or a
		// null result from buildJsonFrom gives code 3.
		try {
			// 参数检查
			if (js == null)
				return codeToString(2);
			JSONObject json = JsonUtils.parse(js);
			if (json == null)
				return codeToString(2);
			JSONObject param = JsonUtils.getJSONObject(json, "", null);
			if (param == null)
				return codeToString(2);
			// 执行调用
			return jsonToString(buildJsonFrom(bridge, queue, param));
		} catch (Throwable e) {
		}
		return codeToString(3);
	}

	/**
	 * 根据JS端传入的参数生成JSON对象实例。
	 * 
	 * @param bridge
	 *            JS桥接接口接口对象
	 * @param queue
	 *            异步任务的队列
	 * @param param
	 *            JS所传入的参数对象
	 * @return JSON对象实例。不应该返回null。
	 */
	protected abstract JSONObject buildJsonFrom(JsBridge bridge, TaskQueue queue, JSONObject param);
}
