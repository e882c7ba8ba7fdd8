/*
 * Stand-in for play-services-cast's MediaInfo: the media to load, by its id and content type.
 */
package com.google.android.gms.cast;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaInfo {
	private final String contentId;
	private final String contentType;

	public MediaInfo(String contentId, String contentType) {
		this.contentId = contentId;
		this.contentType = contentType;
	}

	JSONObject toJson() throws JSONException {
		// Unlike the library's MediaInfo, this sends no streamType, metadata, duration or tracks.
		return new JSONObject().put("contentId", contentId).put("contentType", contentType);
	}
}
