package com.norvivia.tools.libs.adsbase.js.base.bridge;

/**
 * 桥接调用的回调接口标识
 */
public interface JsCallback {
}
