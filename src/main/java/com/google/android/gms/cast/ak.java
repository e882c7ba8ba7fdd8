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
    final RemoteMediaPlayer e;
    final GoogleApiClient a;
    final long b;
    final int c;
    final JSONObject d;

    ak(final RemoteMediaPlayer player, final GoogleApiClient originApiClient, final GoogleApiClient googleApiClient, final long position, final int resumeState, final JSONObject customData) {
        super(originApiClient);
        this.e = player;
        this.a = googleApiClient;
        this.b = position;
        this.c = resumeState;
        this.d = customData;
    }

	protected void a(final zze client) {
        synchronized (this.e.zzpc) {
            this.e.zzUW.a(this.a);
            try {
                // position (a long) and resumeState (an int) are passed unchanged, with no range
                // check here.
                e.zzUV.zza(h, b, c, d);
            }
            catch (final IOException unused) {
                // An IOException completes the request with status 2100, and the finally still
                // clears zzUW.
                zza(a(new Status(2100)));
            } finally {
                this.e.zzUW.a(null);
            }
        }
    }

    @Override
	protected void zza(final Api.zzb apiClient) throws RemoteException {
        this.a((zze) apiClient);
    }
}
