package com.norvivia.tools.libs.adsbase.location;

import java.io.Serializable;

/**
 * 广告位置信息
 */
public class AdLocation implements Serializable {

	/**
	 * 位置ID，-1表示没有
	 */
	public int id = -1;
}
