/*
 * Part of the play-services-cast stand-in: sends the media channel's messages through the cast
 * client of the GoogleApiClient that a request sets.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;

final class MessageSender {
	GoogleApiClient apiClient;

	void a(GoogleApiClient apiClient) {
		this.apiClient = apiClient;
	}

	void send(String namespace, String message) throws IOException {
		if (apiClient == null) {
			throw new IOException("No GoogleApiClient available");
		}
		((zze) apiClient.zza(Cast.CLIENT_KEY)).sendMessage(namespace, message);
	}
}
