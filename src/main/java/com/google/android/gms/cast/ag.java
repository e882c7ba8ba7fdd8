/*
 * Queue reorder request: under the player's zzpc lock, send finds the item's current index with
 * zzaP, rejects or short-circuits invalid and no-op moves, and works out which queued item the
 * moved item should sit before. It then sends both ids with customData to zzUV.zza.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONObject;

/**
 * An operation for reordering media items within a queue.
 */
class ag extends ay {
    final RemoteMediaPlayer player;
    final int itemId;
    final int newIndex;
    final GoogleApiClient googleApiClient;
    final JSONObject customData;

    ag(final RemoteMediaPlayer player, final GoogleApiClient originApiClient, final int itemId, final int newIndex, final GoogleApiClient googleApiClient, final JSONObject customData) {
        super(originApiClient);
        this.player = player;
        this.itemId = itemId;
        this.newIndex = newIndex;
        this.googleApiClient = googleApiClient;
        this.customData = customData;
    }

	protected void send(final zze client) {
        synchronized (this.player.zzpc) {
        	// When zzaP gives -1, the request reports success without sending anything.
        	final int currentIndex = player.zzaP(itemId);
        	
            if (currentIndex == -1) {
                zza(a(new Status(CommonStatusCodes.SUCCESS)));
                return;
            }
            
            // Negative targets fail with code 2001 and a message formatted under Locale.ROOT, so
            // the digits do not depend on the device locale.
            if (newIndex < 0) {
                zza(a(new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", newIndex))));
                return;
            }
            
            // Moving an item to its own index sends nothing and still reports success.
            if (currentIndex == newIndex) {
                zza(a(new Status(CommonStatusCodes.SUCCESS)));
                return;
            }
            
            // the moved item is sent with the id of the item now at the target position (0 if none)
            int receiverIndex = newIndex > currentIndex ? newIndex + 1 : newIndex;
            // When the item moves forward it still occupies a slot before the target, so the item
            // that will follow it is one position further on. Example with queue A,B,C,D: moving A
            // from 0 to 2 reads index 3 and sends D's id; moving D from 3 to 1 reads index 1 and
            // sends B's id; moving A to 3 reads index 4.
            final MediaQueueItem nextItem = player.getMediaStatus().getQueueItem(receiverIndex);
            
            int nextItemId = 0;
            if (nextItem != null)
            	nextItemId = nextItem.getItemId();
            
            this.player.zzUW.a(this.googleApiClient);
            try {
            	player.zzUV.zza(h, new int[]{itemId}, nextItemId, customData);
            } catch (final IOException unused) {
                zza(a(new Status(2100)));
            } finally {
                this.player.zzUW.a(null);
            }
        }
    }

    @Override
	protected void zza(final Api.zzb apiClient) throws RemoteException {
        this.send((zze) apiClient);
    }

}
