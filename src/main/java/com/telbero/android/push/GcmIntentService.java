package com.telbero.android.push;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.telbero.android.app15338.R;
import com.telbero.android.lib.push.SGPushHandler;
import com.telbero.android.view.SGActivitySmartphone;
import com.telbero.android.view.SGActivityTablet;

/**
 * This {@link IntentService} does the actual handling of the GCM message.
 * {@link GcmBroadcastReceiver} (a {@link WakefulBroadcastReceiver})
 * holds a
 * partial wake lock for this service while the service does its work. When the
 * service is finished, it calls {@link GcmBroadcastReceiver}.completeWakefulIntent
 * () to
 * release the wake lock.
 */
public class GcmIntentService extends IntentService implements SGPushHandler {

	/**
	 * getClass() gives the runtime class, so a subclass logs under its own name.
	 */
	protected String logTag = getClass().getSimpleName();

	private boolean isTablet;

	private NotificationManager notificationManager;

	/**
	 * The Constructor.
	 */
	public GcmIntentService() {
		// The name is used for the service's worker thread.
		super("GcmIntentService");
	}

	/**
	 * Updates the tablet mode variable (See {@link #isTablet}).
	 */
	private void updateTabletMode() {
		// This uses the same three conditions as SGStartupPage, which disables the other activity.
		// Keeping them equal makes the notification open the activity that is still enabled.
		isTablet = isLargeScreen() && isHoneycombOrLater() && getResources().getBoolean(R.bool.isTabletApp);
	}

	/**
	 * Shows a Push notification to the user.
	 * 
	 * @param extras
	 *            A {@link Bundle} with some details about the push message to
	 *            show.
	 */
	private void showNotification(Bundle extras) {

		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// The "telbero" extra is both the notification tag and the source of its id. A message
		// without it only logs a warning.
		String notificationId = extras.getString("telbero");

		if (notificationId != null) {

			String titleText = extras.getString("title");

			String contentText = extras.getString("text");

			Bundle sgInternInfo = new Bundle();
			sgInternInfo.putString("telbero", notificationId);

			Log.i(logTag, "building notification with notificationId: " + notificationId);

			// depending on display size, determine if we
			// show tablet or smartphone version
			Intent intent = (isTablet) ? new Intent(this, SGActivityTablet.class)
					: new Intent(this, SGActivitySmartphone.class);

			// The key is passed on to the activity under the same "telbero" name.
			intent.putExtras(sgInternInfo);

			// reuse a running activity and clear the stack above it
			int intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP;
			intent.setFlags(intentFlags);

			// use notificationId to decide if we update an existing
			// notification or spread out a new notification
			PendingIntent pendingIntent = PendingIntent.getActivity(this,
					notificationId.hashCode(), intent,
					PendingIntent.FLAG_ONE_SHOT
							| PendingIntent.FLAG_UPDATE_CURRENT);

			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
					.setContentTitle(titleText)
					.setContentText(contentText)
					.setDefaults(Notification.DEFAULT_ALL)
					.setAutoCancel(true)
					.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
					.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.telbero_icon));

			// small icon depends on the android version
			if (isPreKitKat()) {
				notificationBuilder.setSmallIcon(R.drawable.telbero_icon);
			} else {
				notificationBuilder.setSmallIcon(R.drawable.push_shopping_cart_icon);
			}

			// specify what to do when notification is being clicked
			notificationBuilder.setContentIntent(pendingIntent);

			// Tag plus hashCode identifies the notification, so a repeated key replaces the one
			// shown. Keys with equal hashes still stay apart through the tag.
			notificationManager.notify(notificationId, notificationId.hashCode(),
					notificationBuilder.build());

		} else {
			Log.w(logTag, "can not perform sendNotificationTest() => notificationId is null.");
		}
	}

	/**
	 * Checks whether the SDK is equal or above a given level.
	 * 
	 * @param sgSdkLevel
	 *            The level to check against.
	 * @return Whether the SDK is equal or above the given level.
	 */
	private static boolean isSdkAtLeast(final int sgSdkLevel) {
		return android.os.Build.VERSION.SDK_INT >= sgSdkLevel;
	}

	/**
	 * Returns if the app runs on android KK (4.4) or below.
	 * 
	 * @return Whether the app runs on android KK (4.4) or below.
	 */
	private static boolean isPreKitKat() {
		// Also true on KitKat itself (API 19), so the cart small icon is used only from API 20 on.
		return android.os.Build.VERSION_CODES.KITKAT >= android.os.Build.VERSION.SDK_INT;
	}

	/**
	 * Checks whether the screen size of the device is the given size or
	 * higher.
	 * 
	 * @param validValue
	 *            The value to check the screen size against.
	 * @return true if valid, otherwise false.
	 */
	private boolean isScreenSizeAtLeast(final int validValue) {
		// Masking keeps only the size bits. The size constants rise from small to xlarge, so >=
		// means "this size or bigger".
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= validValue;
	}

	/**
	 * Returns if the app runs on android version 11 and above.
	 * 
	 * @return Whether the app runs on android version 11 and above.
	 */
	private static boolean isHoneycombOrLater() {
		return isSdkAtLeast(android.os.Build.VERSION_CODES.HONEYCOMB);
	}

	/**
	 * Returns true for devices equal or bigger as 7" display and otherwise
	 * false.
	 * 
	 * @return Whether the display is bigger or equal a 7" device.
	 */
	private boolean isLargeScreen() {
		return isScreenSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE);
	}

	/**
	 * Runs on the service's worker thread, one intent at a time.
	 */
	@Override
	protected void onHandleIntent(final Intent intent) {

		Log.i(logTag, "GCMIntentService - onHandleIntent");

		Bundle extras = intent.getExtras();

		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

		String messageType = gcm.getMessageType(intent);

		// Messages with no extras skip all handling but still reach the wake lock release below.
		if (!extras.isEmpty()) {

			/*
			 * Filter messages based on message type. Since it is likely that
			 * GCM will be extended in the future with new message types, just
			 * ignore any message types you're not interested in, or that you
			 * don't recognize.
			 */
			if ("send_error".equals(messageType)) {

				Log.e(logTag, "PushMessageType : Error");

			} else if ("deleted_messages".equals(messageType)) {

				Log.i(logTag, "PushMessageType : Deleted");

			} else if ("gcm".equals(messageType)) {

				Log.i(logTag, "It is regular message type. Send notification...");

				// update variable holding current android device version:
				// smartphone || tablet
				updateTabletMode();

				// show push notification depending on
				// api version and screen size
				showNotification(extras);
			}
		}
		// Release the wake lock provided by the WakefulBroadcastReceiver.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

}
