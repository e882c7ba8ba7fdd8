/*
 * Stand-in for play-services-cast's RemoteMediaPlayer. Each public call creates its media request
 * and runs it on the given client; the receiver's answers come in through onMessageReceived.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteMediaPlayer {
	final Object zzpc = new Object();
	final MessageSender zzUW = new MessageSender();
	final MediaChannel zzUV = new MediaChannel(zzUW);

	public interface MediaChannelResult extends Result {
	}

	public MediaStatus getMediaStatus() {
		synchronized (zzpc) {
			return zzUV.getMediaStatus();
		}
	}

	/** @return the item's index in the current status's queue, -1 when it is not there or there is no status */
	int zzaP(int itemId) {
		MediaStatus status = getMediaStatus();
		for (int i = 0; status != null && status.getQueueItem(i) != null; i++) {
			if (status.getQueueItem(i).getItemId() == itemId) {
				return i;
			}
		}
		return -1;
	}

	/** A message from the receiver, as a message callback registered on the media namespace hears it. */
	public void onMessageReceived(CastDevice castDevice, String namespace, String message) throws JSONException {
		synchronized (zzpc) {
			zzUV.onMessage(message);
		}
	}

	public PendingResult<MediaChannelResult> load(GoogleApiClient apiClient, MediaInfo mediaInfo, boolean autoplay, long playPosition, long[] activeTrackIds, JSONObject customData) {
		return apiClient.zzb(new ad(this, apiClient, apiClient, mediaInfo, autoplay, playPosition, activeTrackIds, customData));
	}

	public PendingResult<MediaChannelResult> play(GoogleApiClient apiClient, JSONObject customData) {
		return apiClient.zzb(new ah(this, apiClient, apiClient, customData));
	}

	public PendingResult<MediaChannelResult> pause(GoogleApiClient apiClient, JSONObject customData) {
		return apiClient.zzb(new ai(this, apiClient, apiClient, customData));
	}

	public PendingResult<MediaChannelResult> stop(GoogleApiClient apiClient, JSONObject customData) {
		return apiClient.zzb(new aj(this, apiClient, apiClient, customData));
	}

	/** @param resumeState 1 starts playback, 2 pauses it, 0 leaves it as it was */
	public PendingResult<MediaChannelResult> seek(GoogleApiClient apiClient, long position, int resumeState, JSONObject customData) {
		return apiClient.zzb(new ak(this, apiClient, apiClient, position, resumeState, customData));
	}

	public PendingResult<MediaChannelResult> setActiveMediaTracks(GoogleApiClient apiClient, long[] trackIds) {
		return apiClient.zzb(new al(this, apiClient, apiClient, trackIds));
	}

	public PendingResult<MediaChannelResult> queueNext(GoogleApiClient apiClient, JSONObject customData) {
		return apiClient.zzb(new ab(this, apiClient, apiClient, customData));
	}

	public PendingResult<MediaChannelResult> queueSetRepeatMode(GoogleApiClient apiClient, int repeatMode, JSONObject customData) {
		return apiClient.zzb(new ac(this, apiClient, apiClient, repeatMode, customData));
	}

	public PendingResult<MediaChannelResult> queueJumpToItem(GoogleApiClient apiClient, int itemId, JSONObject customData) {
		return apiClient.zzb(new af(this, apiClient, itemId, apiClient, customData));
	}

	public PendingResult<MediaChannelResult> queueRemoveItem(GoogleApiClient apiClient, int itemId, JSONObject customData) {
		return apiClient.zzb(new ae(this, apiClient, itemId, apiClient, customData));
	}

	public PendingResult<MediaChannelResult> queueMoveItemToNewIndex(GoogleApiClient apiClient, int itemId, int newIndex, JSONObject customData) {
		return apiClient.zzb(new ag(this, apiClient, itemId, newIndex, apiClient, customData));
	}
}
