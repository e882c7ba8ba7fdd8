/*
 * Cast media request that passes h and an array of track ids to zzUV.zza, with no custom data. The
 * call runs under the player's zzpc lock, with zzUW set to this request's googleApiClient.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

/**
 * Media channel request with an array of ids.
 */
class al extends ay {
    final RemoteMediaPlayer player;
    final GoogleApiClient googleApiClient;
    final long[] trackIds;

    al(final RemoteMediaPlayer player, final GoogleApiClient originApiClient, final GoogleApiClient googleApiClient, final long[] trackIds) {
        super(originApiClient);
        this.player = player;
        this.googleApiClient = googleApiClient;
        // The caller's array is kept by reference and sent unchanged.
        this.trackIds = trackIds;
    }

	protected void send(final zze client) {
        synchronized (this.player.zzpc) {
            this.player.zzUW.a(this.googleApiClient);
            try {
                player.zzUV.zza(h, trackIds);
            }
            catch (final IOException unused) {
            	zza(a(new Status(2100)));
            } finally {
            	// Clears zzUW whether the call succeeds or throws.
            	this.player.zzUW.a(null);
            }
        }
    }

    @Override
	protected void zza(final Api.zzb apiClient) throws RemoteException {
        this.send((zze) apiClient);
    }

}
