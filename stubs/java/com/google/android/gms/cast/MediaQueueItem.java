package com.google.android.gms.cast;

/**
 * Stand-in for play-services-cast's MediaQueueItem: one item of the receiver's queue.
 */
public final class MediaQueueItem {
	private final int itemId;

	MediaQueueItem(int itemId) {
		this.itemId = itemId;
	}

	public int getItemId() {
		return itemId;
	}
}
