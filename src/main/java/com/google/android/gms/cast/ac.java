package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Media channel request carrying a repeat mode and custom data.
 */
class ac extends ay {
    final RemoteMediaPlayer player;
    final GoogleApiClient googleApiClient;
    final int repeatMode;
    final JSONObject customData;

    ac(final RemoteMediaPlayer player, final GoogleApiClient originApiClient, final GoogleApiClient googleApiClient, final int repeatMode, final JSONObject customData) {
        super(originApiClient);
        this.player = player;
        this.googleApiClient = googleApiClient;
        this.repeatMode = repeatMode;
        this.customData = customData;
    }

	protected void send(final zze client) {
        // zzUW is set and, in the finally, always cleared while zzpc is held, so concurrent
        // requests on one player cannot overlap.
        synchronized (this.player.zzpc) {
            this.player.zzUW.a(this.googleApiClient);
        	
            try {
                // This is the same zzUV.zza overload as ab, but it passes 0 where ab passes 1, and
                // the boxed repeat mode where ab passes null.
                player.zzUV.zza(h,
                        0,
                        null,
                        0,
                        Integer.valueOf(repeatMode),
                        customData);
            } catch (final IOException e) {
                // An IOException completes the request with status 2100.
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
