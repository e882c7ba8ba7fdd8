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
    final RemoteMediaPlayer g;
    final GoogleApiClient a;
    final MediaInfo b;
    final boolean c;
    final long d;
    final long[] e;
    final JSONObject f;

    /**
     * activeTrackIds is kept by reference, so changes the caller makes before this request runs
     * are what gets sent.
     */
    ad(final RemoteMediaPlayer player, final GoogleApiClient originApiClient, final GoogleApiClient googleApiClient, final MediaInfo mediaInfo, final boolean autoplay, final long playPosition, final long[] activeTrackIds, final JSONObject customData) {
        super(originApiClient);
        this.g = player;
        this.a = googleApiClient;
        this.b = mediaInfo;
        this.c = autoplay;
        this.d = playPosition;
        this.e = activeTrackIds;
        this.f = customData;
    }

	protected void a(final zze client) {
        // zzUW is set and always cleared in the finally while zzpc is held, so it never outlives
        // this request.
        synchronized (this.g.zzpc) {
            this.g.zzUW.a(this.a);
            try {
                g.zzUV.zza(h, b, c, d, this.e, f);
            }
            catch (final IOException unused) {
                // An IOException from the send completes the request with status 2100.
                zza(a(new Status(2100)));
            } finally {
                this.g.zzUW.a(null);
            }
        }
    }

    @Override
	protected void zza(final Api.zzb apiClient) throws RemoteException {
        this.a((zze) apiClient);
    }

}
