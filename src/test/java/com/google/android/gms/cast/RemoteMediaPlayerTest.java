/*
 * Checks RemoteMediaPlayer's requests and results against a CastDevice whose received list records
 * each JSON message sent to it. Every test connects a new LocalApiClient with Cast.API and
 * CastOptions, calls player methods, and then decodes the recorded messages by index. Receiver
 * replies are imitated by passing a MEDIA_STATUS message on MediaChannel.NAMESPACE to
 * onMessageReceived. Queue calls are checked against the items the last such status listed, and
 * results are read either with a zero-wait await or through a callback after the main looper
 * idles.
 */
package com.google.android.gms.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.LocalApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzf;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RemoteMediaPlayerTest {
	/**
	 * JUnit builds a new instance per test, so the received list starts empty in each test and the
	 * player knows no queue until queue reports one.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	private final CastDevice device = new CastDevice();
	private final Cast.Listener listener = new Cast.Listener();
	private final RemoteMediaPlayer player = new RemoteMediaPlayer();
	private LocalApiClient client;

	@Before
	public void connect() {
		// The device, the 4L flags and the listener given here are what castClientTakesOptions
		// expects to find on the client again.
		client = new LocalApiClient(context).addApi(Cast.API, new Cast.CastOptions(device, 4L, listener));
		client.connect();
	}

	private JSONObject sent(int index) throws Exception {
		return new JSONObject(device.received.get(index));
	}

	private List<String> sentTypes() throws Exception {
		List<String> types = new ArrayList<String>();
		for (int i = 0; i < device.received.size(); i++) {
			types.add(sent(i).getString("type"));
		}
		return types;
	}

	private static Status status(PendingResult<RemoteMediaPlayer.MediaChannelResult> result) {
		// Waits zero time, so the tests use it only on results that complete during the call
		// itself.
		return result.await(0, TimeUnit.SECONDS).getStatus();
	}

	/** The receiver reports a queue holding the given item ids. */
	private void queue(int... itemIds) throws Exception {
		JSONArray items = new JSONArray();
		for (int itemId : itemIds) {
			items.put(new JSONObject().put("itemId", itemId));
		}
		JSONObject status = new JSONObject().put("items", items);
		// The status carries no requestId; it only sets the queue that later queue calls are
		// checked against.
		player.onMessageReceived(device, MediaChannel.NAMESPACE,
				new JSONObject().put("type", "MEDIA_STATUS").put("status", new JSONArray().put(status)).toString());
	}

	@Test
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void castClientTakesOptions() {
		// What client.zza gives for Cast.CLIENT_KEY must hold the very device and listener objects
		// from connect, and its 4L flags.
		zze castClient = (zze) client.zza(Cast.CLIENT_KEY);
		assertSame(device, castClient.device);
		assertEquals(4L, castClient.flags);
		assertSame(listener, castClient.listener);

		// Missing options fail as soon as addApi is called, not later at connect.
		Exception missing = assertThrows(NullPointerException.class, () -> new LocalApiClient(context).addApi(Cast.API, null));
		assertEquals("Setting the API options is required.", missing.getMessage());
		Api.zza builder = Cast.API.zzoP();
		// Options of the wrong type, here a String, make the builder throw ClassCastException, so
		// the builder needs CastOptions.
		assertThrows(ClassCastException.class,
				() -> builder.zza(context, context.getMainLooper(), zzf.zzat(context), "options", null, null));
	}

	@Test
	public void loadSucceedsWhenReceiverAnswers() throws Exception {
		PendingResult<RemoteMediaPlayer.MediaChannelResult> result = player.load(client,
				new MediaInfo("http://media.example/1.mp4", "video/mp4"), true, 1500L, new long[] { 2 },
				new JSONObject().put("level", 3));
		// Worked trace: 1500 ms is sent as currentTime 1.5 seconds, the track id 2 and customData
		// are copied into the message, and the media's first argument becomes contentId.
		JSONObject load = sent(0);
		assertEquals("LOAD", load.getString("type"));
		assertEquals("http://media.example/1.mp4", load.getJSONObject("media").getString("contentId"));
		assertEquals(true, load.getBoolean("autoplay"));
		assertEquals(1.5, load.getDouble("currentTime"), 0);
		assertEquals(2, load.getJSONArray("activeTrackIds").getLong(0));
		assertEquals(3, load.getJSONObject("customData").getInt("level"));
		List<Status> heard = new ArrayList<Status>();
		result.setResultCallback(answer -> heard.add(answer.getStatus()));
		shadowOf(Looper.getMainLooper()).idle();
		// No reply has arrived, so the callback has not run even after idling.
		assertTrue(heard.isEmpty());

		// A MEDIA_STATUS carrying the LOAD message's requestId completes the load, and the
		// callback then runs on the next idle with status code 0.
		player.onMessageReceived(device, MediaChannel.NAMESPACE,
				new JSONObject().put("type", "MEDIA_STATUS").put("requestId", load.getLong("requestId")).toString());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, heard.get(0).getStatusCode());
	}

	@Test
	public void playbackRequestsReachDevice() throws Exception {
		player.play(client, null);
		player.pause(client, null);
		player.stop(client, null);
		player.seek(client, 3000L, 2, null);
		player.setActiveMediaTracks(client, new long[] { 1, 3 });
		assertEquals(Arrays.asList("PLAY", "PAUSE", "STOP", "SEEK", "EDIT_TRACKS_INFO"), sentTypes());
		// The seek traces as 3000 ms to currentTime 3.0 and resume state 2 to PLAYBACK_PAUSE, and
		// the track ids go out as a JSON array.
		assertEquals(3.0, sent(3).getDouble("currentTime"), 0);
		assertEquals("PLAYBACK_PAUSE", sent(3).getString("resumeState"));
		assertEquals("[1,3]", sent(4).getJSONArray("activeTrackIds").toString());
	}

	@Test
	public void queueRequestsSkipItemsNotInQueue() throws Exception {
		queue(10, 20, 30);
		player.queueNext(client, null);
		player.queueSetRepeatMode(client, 2, null);
		player.queueJumpToItem(client, 20, null);
		// 99 is not in the reported queue of 10, 20 and 30, so jumping to it or removing it sends
		// nothing yet completes with status 0; that is why only four messages go out, the fourth
		// removing 30.
		assertEquals(0, status(player.queueJumpToItem(client, 99, null)).getStatusCode());
		assertEquals(0, status(player.queueRemoveItem(client, 99, null)).getStatusCode());
		player.queueRemoveItem(client, 30, null);
		assertEquals(Arrays.asList("QUEUE_UPDATE", "QUEUE_UPDATE", "QUEUE_UPDATE", "QUEUE_REMOVE"), sentTypes());
		// queueNext goes out as a QUEUE_UPDATE with jump 1, and the repeat mode and the target
		// item travel in their own fields of the same message type.
		assertEquals(1, sent(0).getInt("jump"));
		assertEquals(2, sent(1).getInt("repeatMode"));
		assertEquals(20, sent(2).getInt("currentItemId"));
		assertEquals("[30]", sent(3).getJSONArray("itemIds").toString());
	}

	@Test
	public void moveSendsItemBeforeReceiversIndex() throws Exception {
		queue(10, 20, 30, 40, 50);
		// None of these three sends anything: 99 is not in the queue, -1 completes with 2001 and
		// that message, and 20 already sits at index 1.
		assertEquals(0, status(player.queueMoveItemToNewIndex(client, 99, -1, null)).getStatusCode());
		Status negative = status(player.queueMoveItemToNewIndex(client, 20, -1, null));
		assertEquals(2001, negative.getStatusCode());
		assertEquals("Invalid request: Invalid newIndex -1.", negative.getStatusMessage());
		assertEquals(0, status(player.queueMoveItemToNewIndex(client, 20, 1, null)).getStatusCode());
		assertEquals(0, device.received.size());

		// Worked moves on 10, 20, 30, 40, 50: moving 20 forward to index 3 puts it before 50, the
		// item after that index; moving 30 back to 0 puts it before 10, the item at that index;
		// moving 10 to the last index, 4, leaves out insertBefore.
		player.queueMoveItemToNewIndex(client, 20, 3, null);
		player.queueMoveItemToNewIndex(client, 30, 0, null);
		player.queueMoveItemToNewIndex(client, 10, 4, null);
		assertEquals("[20]", sent(0).getJSONArray("itemIds").toString());
		assertEquals(50, sent(0).getInt("insertBefore"));
		assertEquals(10, sent(1).getInt("insertBefore"));
		assertFalse(sent(2).has("insertBefore"));
	}

	@Test
	public void failedSendCompletesWith2100AndClearsSender() {
		client.disconnect();
		// With the client disconnected the send fails: play completes at once with 2100, nothing
		// reaches the device, and player.zzUW.apiClient is null afterwards.
		assertEquals(2100, status(player.play(client, null)).getStatusCode());
		assertNull(player.zzUW.apiClient);
		assertEquals(0, device.received.size());
	}
}
