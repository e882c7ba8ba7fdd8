/*
 * Both helpers answer a malformed or missing value with null or a default instead of throwing, so
 * callers must check the result.
 */
package com.norvivia.tools.libs.common.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON工具
 */
public class JsonUtils {

	/**
	 * @return 解析得到的JSON对象；不是JSON对象时返回null
	 */
	public static JSONObject parse(String text) {
		try {
			return new JSONObject(text);
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * @return 键名下的JSON对象；没有时返回默认值
	 */
	public static JSONObject getJSONObject(JSONObject json, String key, JSONObject default_) {
		// optJSONObject returns null both when the key is absent and when its value is not an
		// object, so both cases give default_.
		JSONObject result = json.optJSONObject(key);
		return (result != null) ? result : default_;
	}
}
