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
    final RemoteMediaPlayer c;
    final GoogleApiClient a;
    final JSONObject b;

    ab(final RemoteMediaPlayer player, final GoogleApiClient originApiClient, final GoogleApiClient googleApiClient, final JSONObject customData) {
        super(originApiClient);
        this.c = player;
        this.a = googleApiClient;
        this.b = customData;
    }

	/**
	 * Every request on the player holds zzpc while it sets and clears zzUW, so requests never
	 * overlap. The finally clears zzUW even when the send throws.
	 */
	protected void a(final zze client) {
        synchronized (this.c.zzpc) {
            this.c.zzUW.a(this.a);
            try {
                c.zzUV.zza(h,
                        0,
                        null,
                        1,
                        null,
                        b);
            } catch (final IOException unused) {
                // An IOException from the send completes the request with status 2100 instead of
                // escaping.
                zza(a(new Status(2100)));
            } finally {
                this.c.zzUW.a(null);
            }
        }
    }

    @Override
	protected void zza(final Api.zzb apiClient) throws RemoteException {
        this.a((zze) apiClient);
    }
}
