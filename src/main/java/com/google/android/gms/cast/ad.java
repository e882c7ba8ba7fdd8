/*
 * Cast load request: send passes the media info, the autoplay flag, the start position, the active
 * track ids and the custom data to zzUV.zza in one call. It holds the player's zzpc lock and sets
 * zzUW to this request's googleApiClient for that call.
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
 * An operation for loading media.
 */
class ad extends ay {
    final RemoteMediaPlayer player;
    final GoogleApiClient googleApiClient;
    final MediaInfo mediaInfo;
    final boolean autoplay;
    final long playPosition;
    /**
     * The array reference is stored as given and passed on unchanged, so later changes the caller
     * makes to it show up in the request.
     */
    final long[] activeTrackIds;
    final JSONObject customData;

    ad(final RemoteMediaPlayer player, final GoogleApiClient originApiClient, final GoogleApiClient googleApiClient, final MediaInfo mediaInfo, final boolean autoplay, final long playPosition, final long[] activeTrackIds, final JSONObject customData) {
        super(originApiClient);
        this.player = player;
        this.googleApiClient = googleApiClient;
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.playPosition = playPosition;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
    }

	protected void send(final zze client) {
        synchronized (this.player.zzpc) {
            this.player.zzUW.a(this.googleApiClient);
            try {
                player.zzUV.zza(h, mediaInfo, autoplay, playPosition, this.activeTrackIds, customData);
            }
            catch (final IOException unused) {
                zza(a(new Status(2100)));
            } finally {
                // Runs on success, on IOException and on any other exception, so zzUW is always
                // reset once send exits.
                this.player.zzUW.a(null);
            }
        }
    }

    @Override
	protected void zza(final Api.zzb apiClient) throws RemoteException {
        this.send((zze) apiClient);
    }

}
