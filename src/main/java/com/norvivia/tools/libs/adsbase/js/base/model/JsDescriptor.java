package com.norvivia.tools.libs.adsbase.js.base.model;

import com.norvivia.tools.libs.adsbase.js.base.bridge.JsCommand;

import java.io.Serializable;

/**
 * JS控制命令描述
 */
public abstract class JsDescriptor implements Serializable {

	/**
	 * 检查指定的命令是否被允许执行。
	 * 
	 * @param type
	 *            功能标签
	 * @return true被允许；false不被允许
	 */
	public abstract boolean isAllowed(int type);

	/**
	 * 为指定的功能获取执行命令。
	 * 
	 * @param type
	 *            功能标签
	 * @param jsonVersion
	 *            协议版本号
	 * @return 执行命令的对象
	 */
	public abstract JsCommand getCommand(int type, int jsonVersion);
}
