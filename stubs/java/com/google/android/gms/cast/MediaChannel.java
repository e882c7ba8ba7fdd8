/*
 * Part of the play-services-cast stand-in: the media channel. Each call builds one media message
 * as JSON with a new request id, sends it and keeps the request's tracker under that id until the
 * receiver answers.
 */
package com.google.android.gms.cast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class MediaChannel {
	static final String NAMESPACE = "urn:x-cast:com.google.cast.media";
	private final MessageSender sender;
	private final Map<Long, RequestTracker> pending = new HashMap<Long, RequestTracker>();
	private long lastRequestId;
	private MediaStatus mediaStatus;

	MediaChannel(MessageSender sender) {
		this.sender = sender;
	}

	MediaStatus getMediaStatus() {
		return mediaStatus;
	}

	/** Load. */
	void zza(RequestTracker h, MediaInfo media, boolean autoplay, long position, long[] activeTrackIds, JSONObject customData) throws IOException {
		try {
			send(h, "LOAD", customData, "media", media.toJson(), "autoplay", autoplay, "currentTime", position / 1000.0, "activeTrackIds", activeTrackIds);
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	/** Queue update: the item to play, items to change, a jump and a repeat mode; 0 and null are left out. */
	void zza(RequestTracker h, int currentItemId, JSONArray items, int jump, Integer repeatMode, JSONObject customData) throws IOException {
		send(h, "QUEUE_UPDATE", customData, "currentItemId", currentItemId != 0 ? currentItemId : null, "items", items,
				"jump", jump != 0 ? jump : null, "repeatMode", repeatMode);
	}

	/** Queue remove. */
	void zza(RequestTracker h, int[] itemIds, JSONObject customData) throws IOException {
		send(h, "QUEUE_REMOVE", customData, "itemIds", itemIds);
	}

	/** Queue reorder: the items go before insertBefore, or to the end when it is 0. */
	void zza(RequestTracker h, int[] itemIds, int insertBefore, JSONObject customData) throws IOException {
		send(h, "QUEUE_REORDER", customData, "itemIds", itemIds, "insertBefore", insertBefore != 0 ? insertBefore : null);
	}

	/** Seek; resumeState 1 starts playback, 2 pauses it, 0 leaves it. */
	void zza(RequestTracker h, long position, int resumeState, JSONObject customData) throws IOException {
		send(h, "SEEK", customData, "currentTime", position / 1000.0, "resumeState",
				resumeState == 1 ? "PLAYBACK_START" : resumeState == 2 ? "PLAYBACK_PAUSE" : null);
	}

	/** Set the active tracks. */
	void zza(RequestTracker h, long[] trackIds) throws IOException {
		send(h, "EDIT_TRACKS_INFO", null, "activeTrackIds", trackIds);
	}

	void zza(RequestTracker h, JSONObject customData) throws IOException {
		send(h, "PLAY", customData);
	}

	void zzb(RequestTracker h, JSONObject customData) throws IOException {
		send(h, "PAUSE", customData);
	}

	void zzc(RequestTracker h, JSONObject customData) throws IOException {
		send(h, "STOP", customData);
	}

	/** keysAndValues: pairs of a key and its value; null values are left out, arrays become JSON arrays. */
	private void send(RequestTracker h, String type, JSONObject customData, Object... keysAndValues) throws IOException {
		try {
			JSONObject message = new JSONObject().put("type", type).put("requestId", ++lastRequestId);
			for (int i = 0; i < keysAndValues.length; i += 2) {
				Object value = keysAndValues[i + 1];
				message.putOpt((String) keysAndValues[i], (value != null && value.getClass().isArray()) ? new JSONArray(value) : value);
			}
			message.putOpt("customData", customData);
			sender.send(NAMESPACE, message.toString());
			pending.put(lastRequestId, h);
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	/**
	 * An answer from the receiver. A media status becomes the current status; an answer with a
	 * request id completes that request, with success for a media status and failure otherwise.
	 */
	void onMessage(String message) throws JSONException {
		JSONObject answer = new JSONObject(message);
		boolean isStatus = "MEDIA_STATUS".equals(answer.getString("type"));
		JSONArray status = answer.optJSONArray("status");
		if (isStatus && status != null && status.length() > 0) {
			mediaStatus = new MediaStatus(status.getJSONObject(0));
		}
		RequestTracker h = pending.remove(answer.optLong("requestId"));
		if (h != null) {
			h.complete(isStatus ? 0 : 2100);
		}
	}
}
