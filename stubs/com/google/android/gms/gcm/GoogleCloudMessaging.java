package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Google Play services' GCM client, which no registry serves: only the members that
 * the app calls.
 */
public class GoogleCloudMessaging {

	/**
	 * Returns a client.
	 * 
	 * @param context
	 *            The context to use.
	 * @return A client.
	 */
	public static GoogleCloudMessaging getInstance(final Context context) {
		return new GoogleCloudMessaging();
	}

	/**
	 * Returns the type of a received message: its "message_type" extra, or "gcm" for a regular
	 * message, which has none.
	 * 
	 * @param intent
	 *            The received intent.
	 * @return The message type.
	 */
	public String getMessageType(final Intent intent) {
		final String messageType = intent.getStringExtra("message_type");
		return messageType == null ? "gcm" : messageType;
	}

}
