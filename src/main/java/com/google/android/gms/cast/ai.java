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
    final RemoteMediaPlayer c;
    final GoogleApiClient a;
    final JSONObject b;

    ai(final RemoteMediaPlayer player, final GoogleApiClient originApiClient, final GoogleApiClient googleApiClient, final JSONObject customData) {
        super(originApiClient);
        this.c = player;
        this.a = googleApiClient;
        this.b = customData;
    }

	protected void a(final zze client) {
        // zzUW is set and always cleared in the finally while zzpc is held. ah and aj are
        // identical except that they call zzUV.zza and zzUV.zzc.
        synchronized (this.c.zzpc) {
            this.c.zzUW.a(this.a);
            try {
            	c.zzUV.zzb(h, b);
            }
            catch (final IOException unused) {
                // An IOException completes the request with status 2100.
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
