/*
 * The bridge tests get Exception when no container is set and UnSupport from handleScript.
 */
package com.norvivia.tools.libs.adsbase.js;

/**
 * 桥接调用的结果代码
 */
public enum ResultCode {
	Success, Exception, UnSupport
}
