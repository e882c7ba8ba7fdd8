/*
 * Cast media request whose send makes one zzUV.zza call with h, fixed arguments and customData.
 * The call runs while the player's zzpc lock is held, with player.zzUW pointed at this request's
 * googleApiClient for its duration.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Media channel request that sends the given custom data.
 */
class ab extends ay {
    final RemoteMediaPlayer player;
    final GoogleApiClient googleApiClient;
    final JSONObject customData;

    ab(final RemoteMediaPlayer player, final GoogleApiClient originApiClient, final GoogleApiClient googleApiClient, final JSONObject customData) {
        super(originApiClient);
        this.player = player;
        this.googleApiClient = googleApiClient;
        this.customData = customData;
    }

	protected void send(final zze client) {
        // Every request in this package locks zzpc, so one request's set, call and reset of zzUW
        // cannot interleave with another's.
        synchronized (this.player.zzpc) {
            this.player.zzUW.a(this.googleApiClient);
            try {
                player.zzUV.zza(h,
                        0,
                        null,
                        1,
                        null,
                        customData);
            } catch (final IOException unused) {
                // An IOException becomes a Status with code 2100, which is passed through a and
                // zza. Other exceptions propagate.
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
