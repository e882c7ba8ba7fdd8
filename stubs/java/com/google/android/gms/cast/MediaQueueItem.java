/*
 * Stand-in for play-services-cast's MediaQueueItem: one item of the receiver's queue.
 */
package com.google.android.gms.cast;

public final class MediaQueueItem {
	private final int itemId;

	MediaQueueItem(int itemId) {
		this.itemId = itemId;
	}

	public int getItemId() {
		return itemId;
	}
}
