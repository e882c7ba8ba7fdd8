/*
 * Stand-in for play-services-cast's Cast entry point (8.4.0 is not served): the cast API, built
 * on a, with the options that a reads.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Api;

public final class Cast {
	public static final Api.zzc<Api.zzb> CLIENT_KEY = new Api.zzc<Api.zzb>();

	@SuppressWarnings("unchecked")
	public static final Api<CastOptions> API = new Api<CastOptions>("Cast.API", new a(), CLIENT_KEY);

	/** Hears of the cast session; the stand-in has nothing to tell it. */
	public static class Listener {
	}

	public static final class CastOptions implements Api.ApiOptions.HasOptions {
		final CastDevice zzTg;
		final long zzTi;
		final Listener zzTh;

		/**
		 * Public here, where play-services-cast builds CastOptions through
		 * CastOptions.builder(castDevice, castListener) instead.
		 */
		public CastOptions(CastDevice castDevice, long flags, Listener castListener) {
			this.zzTg = castDevice;
			this.zzTi = flags;
			this.zzTh = castListener;
		}
	}
}
