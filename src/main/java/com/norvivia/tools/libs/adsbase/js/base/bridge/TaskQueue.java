package com.norvivia.tools.libs.adsbase.js.base.bridge;

import com.norvivia.tools.libs.adsbase.js.ResultCode;

/**
 * 任务队列管理器<br>
 * 用于投放JS控制命令的异步任务。
 */
public interface TaskQueue {

	/**
	 * 向队列中投放一个任务。
	 * 
	 * @param task
	 *            需要执行的任务体
	 * @return true成功投放；false不被接受
	 */
	boolean postTask(Runnable task);

	/**
	 * 检查该队列的执行状态。
	 * 
	 * @return 一个状态码
	 */
	ResultCode getStatus();
}
