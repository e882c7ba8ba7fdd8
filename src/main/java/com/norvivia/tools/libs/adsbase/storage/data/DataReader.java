/*
 * DataReader and DataWriter share one private preferences file through prefs, so the value
 * DataWriter stored under a key is what read returns for it.
 */
package com.norvivia.tools.libs.adsbase.storage.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvivia.tools.libs.adsbase.js.request.DataParam;

/**
 * 读取广告SDK存储的数据。
 */
public class DataReader {

	/**
	 * 广告SDK的SharedPreferences文件名
	 */
	private static final String PREFS_NAME = "adsbase_data";

	public static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * @return 参数键名下的值，没有时返回null
	 */
	public static String read(Context context, DataParam param) {
		// The .type entries that DataWriter adds hold ints, so reading one of those keys as a
		// String throws ClassCastException.
		return prefs(context).getString(param.getKey(), null);
	}

	/**
	 * @return 名称下的值，没有时返回默认值
	 */
	public static String readString(Context context, String name, String default_, int width) {
		return prefs(context).getString(name, default_);
	}
}
