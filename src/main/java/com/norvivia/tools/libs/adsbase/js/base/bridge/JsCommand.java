package com.norvivia.tools.libs.adsbase.js.base.bridge;

/**
 * JS控制命令的接口。
 */
public interface JsCommand {

	/**
	 * 执行一个控制命令。
	 * 
	 * @param bridge
	 *            JS桥接接口接口对象
	 * @param queue
	 *            异步任务的队列
	 * @param info
	 *            JS传入的控制命令参数，格式由具体的命令实现约定
	 * @return 命令执行后，同步部分的返回结果。格式由具体的命令实现约定。
	 */
	String execute(JsBridge bridge, TaskQueue queue, String info);
}
