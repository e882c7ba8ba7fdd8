/*
 * Cast media request with custom data only: send passes h and customData to zzUV.zzb. The call
 * runs under the player's zzpc lock, with zzUW set to this request's googleApiClient.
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
 * Media channel request with custom data.
 */
class ai extends ay {
    final RemoteMediaPlayer player;
    final GoogleApiClient googleApiClient;
    final JSONObject customData;

    ai(final RemoteMediaPlayer player, final GoogleApiClient originApiClient, final GoogleApiClient googleApiClient, final JSONObject customData) {
        super(originApiClient);
        this.player = player;
        this.googleApiClient = googleApiClient;
        this.customData = customData;
    }

	protected void send(final zze client) {
        synchronized (this.player.zzpc) {
            this.player.zzUW.a(this.googleApiClient);
            try {
            	// The zzb variant is the only difference from the zza request. An IOException maps
            	// to a Status with code 2100.
            	player.zzUV.zzb(h, customData);
            }
            catch (final IOException unused) {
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
