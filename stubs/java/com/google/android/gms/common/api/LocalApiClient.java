/*
 * Stand-in for the GoogleApiClient that the Play services app backs; the real one refuses to
 * connect where that app is missing. It builds each added API's client with the API's own builder,
 * connects them and runs requests on them, and does no more.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzf;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LocalApiClient extends GoogleApiClient {
	private final Context context;
	private final Map<Api.zzc<?>, Api.zzb> clients = new HashMap<Api.zzc<?>, Api.zzb>();

	public LocalApiClient(Context context) {
		this.context = context;
	}

	public <O extends Api.ApiOptions> LocalApiClient addApi(Api<O> api, O options) {
		clients.put(api.zzoR(), api.zzoP().zza(context, getLooper(), zzf.zzat(context), options, null, null));
		return this;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <C extends Api.zzb> C zza(Api.zzc<C> key) {
		return (C) clients.get(key);
	}

	@Override
	public <A extends Api.zzb, T extends com.google.android.gms.common.api.internal.zza.zza<? extends Result, A>> T zzb(T request) {
		try {
			// Runs the request at once on its client, whether or not that client is connected,
			// where the library's execute throws IllegalStateException while the client is not
			// connected.
			request.zzb(zza(request.zzoR()));
		} catch (DeadObjectException e) {
			// the request has already failed with it
		}
		return request;
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public Looper getLooper() {
		return context.getMainLooper();
	}

	@Override
	public void connect() {
		for (Api.zzb client : clients.values()) {
			// Connects every client synchronously and notifies nobody, where the library connects
			// asynchronously and reports to registered ConnectionCallbacks.
			client.zza((GoogleApiClient.zza) null);
		}
	}

	@Override
	public void disconnect() {
		for (Api.zzb client : clients.values()) {
			client.disconnect();
		}
	}

	@Override
	public boolean isConnected() {
		for (Api.zzb client : clients.values()) {
			if (!client.isConnected()) {
				return false;
			}
		}
		return !clients.isEmpty();
	}

	@Override
	public boolean isConnecting() {
		return false;
	}

	@Override
	public boolean hasConnectedApi(Api<?> api) {
		Api.zzb client = clients.get(api.zzoR());
		return client != null && client.isConnected();
	}

	@Override
	public ConnectionResult getConnectionResult(Api<?> api) {
		// Unlike the library, this call throws UnsupportedOperationException, as do the blocking
		// connects, reconnect, auto-manage and listener calls below.
		throw new UnsupportedOperationException();
	}

	@Override
	public ConnectionResult blockingConnect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void reconnect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public PendingResult<Status> clearDefaultAccountAndReconnect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void stopAutoManage(FragmentActivity activity) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
	}
}
