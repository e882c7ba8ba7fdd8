/*
 * Stand-in for play-services-cast's MediaStatus: the receiver's queue, from a media status answer.
 */
package com.google.android.gms.cast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MediaStatus {
	private final List<MediaQueueItem> queue = new ArrayList<MediaQueueItem>();

	/**
	 * Reads only the item ids, where the library's MediaStatus also keeps player state, position
	 * and media.
	 */
	MediaStatus(JSONObject status) throws JSONException {
		JSONArray items = status.optJSONArray("items");
		for (int i = 0; items != null && i < items.length(); i++) {
			queue.add(new MediaQueueItem(items.getJSONObject(i).getInt("itemId")));
		}
	}

	/** @return the item at index in the queue, or null outside the queue */
	public MediaQueueItem getQueueItem(int index) {
		return (index >= 0 && index < queue.size()) ? queue.get(index) : null;
	}
}
