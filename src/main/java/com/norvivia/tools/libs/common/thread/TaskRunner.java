/*
 * One Handler on the main looper lets any thread queue work for the main thread; isMainThread
 * compares the caller's looper with the main one, so a thread without a looper gets false.
 */
package com.norvivia.tools.libs.common.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程上执行任务。
 */
public class TaskRunner {

	private static TaskRunner instance;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized TaskRunner getInstance() {
		if (instance == null)
			instance = new TaskRunner();
		return instance;
	}

	/**
	 * 向主线程投放一个任务。
	 * 
	 * @return true成功投放；false不被接受
	 */
	public boolean post(Runnable task) {
		// Handler.post returns false when the main looper is quitting, and the task then never
		// runs.
		return handler.post(task);
	}

	public static boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
