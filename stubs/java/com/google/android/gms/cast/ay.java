/*
 * Part of the play-services-cast stand-in: the base of the media requests ab..al. Its result is a
 * MediaChannelResult; h is the tracker that the media channel completes when the receiver answers.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

abstract class ay extends com.google.android.gms.common.api.internal.zza.zza<RemoteMediaPlayer.MediaChannelResult, Api.zzb> {
	final RequestTracker h = new RequestTracker() {
		@Override
		public void complete(int statusCode) {
			zza(a(new Status(statusCode)));
		}
	};

	ay(GoogleApiClient apiClient) {
		super(Cast.CLIENT_KEY, apiClient);
	}

	RemoteMediaPlayer.MediaChannelResult a(final Status status) {
		return new RemoteMediaPlayer.MediaChannelResult() {
			@Override
			public Status getStatus() {
				return status;
			}
		};
	}

	@Override
	protected RemoteMediaPlayer.MediaChannelResult zzc(Status status) {
		return a(status);
	}

	@Override
	public void zzs(RemoteMediaPlayer.MediaChannelResult result) {
		zza(result);
	}
}
