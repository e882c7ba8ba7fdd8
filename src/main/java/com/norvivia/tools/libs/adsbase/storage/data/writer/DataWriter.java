/*
 * Both entries go into one editor and one apply, so they land together; apply writes to disk in
 * the background while readers in the same process see the values at once.
 */
package com.norvivia.tools.libs.adsbase.storage.data.writer;

import android.content.Context;

import com.norvivia.tools.libs.adsbase.js.request.DataParam;
import com.norvivia.tools.libs.adsbase.storage.data.DataReader;

/**
 * 写入广告SDK存储的数据。
 */
public class DataWriter {

	/**
	 * 把参数的值存在它的键名下，类型存在键名加".type"下。
	 */
	public static void write(Context context, DataParam param, int type) {
		DataReader.prefs(context).edit()
				.putString(param.getKey(), param.getValue())
				.putInt(param.getKey() + ".type", type)
				.apply();
	}
}
