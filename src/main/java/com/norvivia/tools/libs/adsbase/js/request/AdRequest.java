/*
 * Carries one ad's size and settings between the bridge, the container and AdBrowser. Height and
 * width are fixed when it is built, and every other field starts at zero or null until a setter
 * fills it.
 */
package com.norvivia.tools.libs.adsbase.js.request;

import com.norvivia.tools.libs.adsbase.location.AdLocation;

import java.io.Serializable;

/**
 * 广告请求包，可作为Intent的附加数据传递。
 */
public class AdRequest implements Serializable {

	/**
	 * 请求包在Intent中的附加数据键名
	 */
	public static final String EXTRA_KEY = "com.norvivia.tools.AdRequest";

	private final int height;
	private final int width;
	private int adType;
	private int contentType;
	private int format;
	/**
	 * AdLocation must stay Serializable, since serializing this request also writes the location
	 * it refers to.
	 */
	private AdLocation location;
	private String keywords;
	private String category;
	/**
	 * Loaded instead of url when contentType is 2, with url then serving as the base URL, as the
	 * bridge tests show.
	 */
	private String htmlData;
	/**
	 * May be null, in which case AdBrowser loads nothing.
	 */
	private String url;
	private String extra;
	private String referrer;
	private String channel;
	private String publisher;

	/**
	 * Height comes before width, so new AdRequest(250, 300) is 250 high and 300 wide.
	 */
	public AdRequest(int height, int width) {
		this.height = height;
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public int getAdType() {
		return adType;
	}

	public void setAdType(int adType) {
		this.adType = adType;
	}

	/**
	 * @return 内容类型，2表示HTML数据
	 */
	public int getContentType() {
		return contentType;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public int getFormat() {
		return format;
	}

	public void setFormat(int format) {
		this.format = format;
	}

	public AdLocation getLocation() {
		return location;
	}

	public void setLocation(AdLocation location) {
		this.location = location;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getHtmlData() {
		return htmlData;
	}

	public void setHtmlData(String htmlData) {
		this.htmlData = htmlData;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getReferrer() {
		return referrer;
	}

	public void setReferrer(String referrer) {
		this.referrer = referrer;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getPublisher() {
		return publisher;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}
}
