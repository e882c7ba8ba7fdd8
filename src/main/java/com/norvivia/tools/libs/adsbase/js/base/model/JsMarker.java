package com.norvivia.tools.libs.adsbase.js.base.model;

/**
 * 控制命令执行使用的配置信息标识
 */
public interface JsMarker {
}
