/*
 * Base for commands that ignore the JS input: execute returns the string form of buildJson's
 * result.
 */
package com.norvivia.tools.libs.adsbase.js.base.bridge;

import org.json.JSONObject;

/**
 * 简单的JS控制命令实现，不需要加载参数，始终返回JSON对象。<br>
 * 特别的，任何异常都将导致返回一个错误代码。<br>
 * 若需要做特别异常处理请采用自定义的实现方式。
 */
public abstract class JsSimpleCommand extends JsCommandBase {

	@Override
	public String execute(JsBridge bridge, TaskQueue queue, String js) {
		try {
			// A null result gives code 3 through jsonToString, and any throw gives code 3 through
			// the fallback.
			return jsonToString(buildJson(bridge, queue));
		} catch (Throwable e) {
		}
		return codeToString(3);
	}

	/**
	 * 生成一个JSON对象实例。
	 * 
	 * @param bridge
	 *            JS桥接接口接口对象
	 * @param queue
	 *            异步任务的队列
	 * @return JSON对象实例。不应该返回null。
	 */
	protected abstract JSONObject buildJson(JsBridge bridge, TaskQueue queue);
}
