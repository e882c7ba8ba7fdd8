package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Media channel request carrying an item id and custom data.
 */
class ac extends ay {
    final RemoteMediaPlayer d;
    final GoogleApiClient a;
    final int b;
    final JSONObject c;

    ac(final RemoteMediaPlayer player, final GoogleApiClient originApiClient, final GoogleApiClient googleApiClient, final int itemId, final JSONObject customData) {
        super(originApiClient);
        this.d = player;
        this.a = googleApiClient;
        this.b = itemId;
        this.c = customData;
    }

	protected void a(final zze client) {
        // zzUW is set and, in the finally, always cleared while zzpc is held, so concurrent
        // requests on one player cannot overlap.
        synchronized (this.d.zzpc) {
            this.d.zzUW.a(this.a);
        	
            try {
                // This is the same zzUV.zza overload as ab, but it passes 0 where ab passes 1, and
                // the boxed item id where ab passes null.
                d.zzUV.zza(h,
                        0,
                        null,
                        0,
                        Integer.valueOf(b),
                        c);
            } catch (final IOException e) {
                // An IOException completes the request with status 2100.
                zza(a(new Status(2100)));
            } finally {
                this.d.zzUW.a(null);
            }
        }
    }

    @Override
	protected void zza(final Api.zzb apiClient) throws RemoteException {
        this.a((zze) apiClient);
    }
}
