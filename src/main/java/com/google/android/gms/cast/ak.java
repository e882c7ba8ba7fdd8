/*
 * Cast media request that passes a long position, an int state value and customData to zzUV.zza.
 * The call runs under the player's zzpc lock, with zzUW pointed at this request's googleApiClient
 * and reset afterwards.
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
 * Media channel request with a position, a state value and custom data.
 */
class ak extends ay {
    final RemoteMediaPlayer player;
    final GoogleApiClient googleApiClient;
    final long position;
    final int resumeState;
    final JSONObject customData;

    ak(final RemoteMediaPlayer player, final GoogleApiClient originApiClient, final GoogleApiClient googleApiClient, final long position, final int resumeState, final JSONObject customData) {
        super(originApiClient);
        this.player = player;
        this.googleApiClient = googleApiClient;
        this.position = position;
        this.resumeState = resumeState;
        this.customData = customData;
    }

	protected void send(final zze client) {
        synchronized (this.player.zzpc) {
            this.player.zzUW.a(this.googleApiClient);
            try {
                // position and resumeState are forwarded exactly as they were given to the
                // constructor, with no range check here.
                player.zzUV.zza(h, position, resumeState, customData);
            }
            catch (final IOException unused) {
                // An IOException becomes a Status with code 2100 through a and zza; other
                // exceptions propagate after the finally block.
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
