/*
 * DataWriter stores the value under the key, while DataReader looks up by the key alone, so a
 * param used only for reading may carry a null value.
 */
package com.norvivia.tools.libs.adsbase.js.request;

/**
 * 存储数据的业务参数：一个键和一个值。
 */
public class DataParam {

	private final String key;
	private final String value;

	public DataParam(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
