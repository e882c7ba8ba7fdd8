/*
 * Api.zza implementation that creates the cast client zze. The generic zza entry casts its Object
 * options to Cast.CastOptions, so an options object of any other type throws ClassCastException,
 * and then hands off to buildClient.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.common.internal.zzx;

/**
 * Builds the cast client from the required cast options.
 */
final class a extends Api.zza {
	public zze buildClient(final Context context, final Looper looper, final zzf clientSettings, final Cast.CastOptions apiOptions, final GoogleApiClient.ConnectionCallbacks connectionCallbacks, final GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options are checked with this message before any of their fields is read.
        zzx.zzb(apiOptions, "Setting the API options is required.");
        // The option fields go to zze's constructor in the order zzTg, zzTi, zzTh, and this order
        // has to match that constructor's parameters.
        return new zze(context,
                looper,
                clientSettings,
                apiOptions.zzTg,
                apiOptions.zzTi,
                apiOptions.zzTh,
                connectionCallbacks,
                onConnectionFailedListener);
    }

    @Override
    public Api.zzb zza(final Context context, final Looper looper, final zzf clientSettings, final Object apiOptions, final GoogleApiClient.ConnectionCallbacks connectionCallbacks, final GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return buildClient(context, looper, clientSettings, (Cast.CastOptions) apiOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
