package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONObject;

/**
 * An operation for reordering media items within a queue.
 */
class ag extends ay {
    final RemoteMediaPlayer e;
    final int a;
    final int b;
    final GoogleApiClient c;
    final JSONObject d;

    ag(final RemoteMediaPlayer player, final GoogleApiClient originApiClient, final int itemId, final int newIndex, final GoogleApiClient googleApiClient, final JSONObject customData) {
        super(originApiClient);
        this.e = player;
        this.a = itemId;
        this.b = newIndex;
        this.c = googleApiClient;
        this.d = customData;
    }

	protected void a(final zze client) {
        synchronized (this.e.zzpc) {
        	// Checks run in this order: a missing item gives status 0 even with a negative
        	// newIndex, then a negative newIndex gives 2001, then an unchanged position gives 0.
        	// None of these sends anything or touches zzUW.
        	final int currentIndex = e.zzaP(a);
        	
            if (currentIndex == -1) {
                zza(a(new Status(0)));
                return;
            }
            
            if (b < 0) {
                // Locale.ROOT keeps the number in the message the same on every device locale.
                zza(a(new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", b))));
                return;
            }
            
            if (currentIndex == b) {
                zza(a(new Status(0)));
                return;
            }
            
            // the moved item is sent with the id of the item now at the target position (0 if none)
            int receiverIndex = b > currentIndex ? b + 1 : b;
            // Moving from index 1 to 3 looks up index 4, and moving from 2 to 0 looks up index 0.
            // No upper bound on newIndex is checked here.
            final MediaQueueItem nextItem = e.getMediaStatus().getQueueItem(receiverIndex);
            
            // When getQueueItem gives null, 0 is sent as the following item id.
            int nextItemId = 0;
            if (nextItem != null)
            	nextItemId = nextItem.getItemId();
            
            this.e.zzUW.a(this.c);
            try {
            	e.zzUV.zza(h, new int[]{a}, nextItemId, d);
            } catch (final IOException unused) {
                zza(a(new Status(2100)));
            } finally {
                this.e.zzUW.a(null);
            }
        }
    }

    @Override
	protected void zza(final Api.zzb apiClient) throws RemoteException {
        this.a((zze) apiClient);
    }

}
