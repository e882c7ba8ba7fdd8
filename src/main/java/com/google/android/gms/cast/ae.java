/*
 * Single-item queue request: send looks the item up with zzaP and, if it is found, passes its id
 * as a one-element array with customData to zzUV.zza. It holds zzpc and points zzUW at
 * googleApiClient around the call.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Queue request for a single item; succeeds at once when the item is not in the queue.
 */
class ae extends ay {
    final RemoteMediaPlayer player;
    final int itemId;
    final GoogleApiClient googleApiClient;
    final JSONObject customData;

    ae(final RemoteMediaPlayer player, final GoogleApiClient originApiClient, final int itemId, final GoogleApiClient googleApiClient, final JSONObject customData) {
        super(originApiClient);
        this.player = player;
        this.itemId = itemId;
        this.googleApiClient = googleApiClient;
        this.customData = customData;
    }

	protected void send(final zze client) {
        synchronized (this.player.zzpc) {
        	// The lookup and the send happen under one hold of zzpc, so no other request that
        	// locks zzpc can run between them.
        	if (this.player.zzaP(itemId) == -1) {
        		zza(a(new Status(CommonStatusCodes.SUCCESS)));
                return;
            }
            
            this.player.zzUW.a(this.googleApiClient);
            try {
                // Only the id is wrapped in an array here; the item's index from zzaP is used only
                // for the -1 check.
                player.zzUV.zza(h, new int[] { itemId }, customData);
            } catch (final IOException unused) {
                // An IOException becomes a Status with code 2100, delivered through a and zza.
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
