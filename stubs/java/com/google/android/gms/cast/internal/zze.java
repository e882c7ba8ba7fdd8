/*
 * Stand-in for play-services-cast's cast client: it connects to the stand-in CastDevice and hands
 * it the media channel's messages. It has no service binding and no sign-in.
 */
package com.google.android.gms.cast.internal;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.common.internal.zzp;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Set;

public final class zze implements Api.zzb {
	public final CastDevice device;
	public final long flags;
	public final Cast.Listener listener;
	private boolean connected;

	public zze(Context context, Looper looper, zzf clientSettings, CastDevice castDevice, long castFlags, Cast.Listener castListener,
			GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
		// The context, looper, settings and both callbacks are ignored, so connection events never
		// reach them.
		this.device = castDevice;
		this.flags = castFlags;
		this.listener = castListener;
	}

	public void sendMessage(String namespace, String message) throws IOException {
		if (!connected) {
			throw new IOException("Not connected to a device");
		}
		device.receive(namespace, message);
	}

	@Override
	public void zza(GoogleApiClient.zza connectionProgress) {
		// Connects at once without calling connectionProgress, where the library's client binds
		// the Play services service first.
		connected = true;
	}

	@Override
	public void disconnect() {
		connected = false;
	}

	@Override
	public boolean isConnected() {
		return connected;
	}

	@Override
	public void zza(zzp accountAccessor, Set<Scope> scopes) {
	}

	@Override
	public boolean zzmE() {
		return false;
	}

	@Override
	public boolean zznb() {
		return false;
	}

	@Override
	public Intent zznc() {
		return null;
	}

	@Override
	public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
	}

	@Override
	public IBinder zzoT() {
		return null;
	}
}
