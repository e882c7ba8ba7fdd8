package com.google.android.gms.cast;

/**
 * Part of the play-services-cast stand-in: completes one media request when the receiver answers.
 */
interface RequestTracker {
	void complete(int statusCode);
}
