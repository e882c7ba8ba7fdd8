/*
 * Part of the play-services-cast stand-in: completes one media request when the receiver answers.
 */
package com.google.android.gms.cast;

interface RequestTracker {
	void complete(int statusCode);
}
