/*
 * Adds action fields to AdRequest and inherits its Serializable form and height-first constructor.
 * ActionDispatchTask opens actionTarget with an ACTION_VIEW Intent, and the bridge tests show that
 * path taking the place of AdBrowser when the bridge's own request is an ExtendedAdRequest.
 */
package com.norvivia.tools.libs.adsbase.js.request;

/**
 * 带有扩展动作信息的广告请求包。
 */
public class ExtendedAdRequest extends AdRequest {

	private int actionType;
	private String actionParam;
	private String actionTarget;
	private String actionContent;
	private int actionFlags;
	private int actionCode;
	private String actionExtra;

	/**
	 * Height first, then width, as in AdRequest.
	 */
	public ExtendedAdRequest(int height, int width) {
		super(height, width);
	}

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public String getActionParam() {
		return actionParam;
	}

	public void setActionParam(String actionParam) {
		this.actionParam = actionParam;
	}

	/**
	 * @return 动作的目标地址
	 */
	public String getActionTarget() {
		return actionTarget;
	}

	public void setActionTarget(String actionTarget) {
		// ActionDispatchTask parses this value as a Uri only when it runs, so it has to be set
		// before the task is posted.
		this.actionTarget = actionTarget;
	}

	public String getActionContent() {
		return actionContent;
	}

	public void setActionContent(String actionContent) {
		this.actionContent = actionContent;
	}

	public int getActionFlags() {
		return actionFlags;
	}

	public void setActionFlags(int actionFlags) {
		this.actionFlags = actionFlags;
	}

	public int getActionCode() {
		return actionCode;
	}

	public void setActionCode(int actionCode) {
		this.actionCode = actionCode;
	}

	public String getActionExtra() {
		return actionExtra;
	}

	public void setActionExtra(String actionExtra) {
		this.actionExtra = actionExtra;
	}
}
