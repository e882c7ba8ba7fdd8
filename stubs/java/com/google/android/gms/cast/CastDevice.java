/*
 * Stand-in for a cast receiver device: it plays nothing, and keeps each message it receives.
 */
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

public class CastDevice {
	public final List<String> received = new ArrayList<String>();

	/**
	 * The namespace is ignored here; only the message text is kept.
	 */
	public void receive(String namespace, String message) {
		received.add(message);
	}
}
