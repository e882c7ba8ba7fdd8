package com.norvivia.tools.libs.adsbase.js.request;

import java.util.ArrayList;

/**
 * 广告请求包的列表
 */
public class AdRequestList extends ArrayList<AdRequest> {
}
