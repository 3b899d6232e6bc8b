/*
 * Drives the push path in steps. A RECEIVE broadcast carrying a telbero extra reaches the
 * receiver, which starts GcmIntentService, whose handleIntent is then run by hand and must post a
 * notification. Each notification is looked up by tag "7" and id "7".hashCode(), which is 55. Its
 * content intent must name the activity for the screen size and carry the same extra back.
 */
package com.telbero.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import com.telbero.android.view.SGActivitySmartphone;
import com.telbero.android.view.SGActivityTablet;

/**
 * A GCM message ends in a notification that opens the main activity.
 */
@RunWith(RobolectricTestRunner.class)
public class GcmIntentServiceTest {

	private final Application application = RuntimeEnvironment.getApplication();

	private final ShadowNotificationManager notifications = shadowOf(
			(NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE));

	@Test
	public void broadcastEndsInNotificationOpeningSmartphone() {
		application.sendBroadcast(message().putExtra("title", "Sale").putExtra("text", "Half price"));
		// Broadcast delivery is queued on the main looper, so idling it lets the receiver run and
		// record the service start.
		shadowOf(Looper.getMainLooper()).idle();
		final Intent started = shadowOf(application).getNextStartedService();
		assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
		// The started service does not run by itself here, so it is built from the recorded intent
		// and its handleIntent is called directly.
		Robolectric.buildIntentService(GcmIntentService.class, started).create().handleIntent();

		final Notification notification = notifications.getNotification("7", "7".hashCode());
		assertEquals("Sale", shadowOf(notification).getContentTitle());
		assertEquals("Half price", shadowOf(notification).getContentText());
		assertOpens(notification, SGActivitySmartphone.class);
	}

	@Test
	@Config(qualifiers = "large")
	public void largeScreenNotificationOpensTablet() {
		// Skips the broadcast and hands the message straight to the service; only the large
		// qualifier differs from the first test.
		Robolectric.buildIntentService(GcmIntentService.class, message()).create().handleIntent();
		assertOpens(notifications.getNotification("7", "7".hashCode()), SGActivityTablet.class);
	}

	@Test
	public void messageWithoutKeyOrOfOtherTypePostsNone() {
		Robolectric.buildIntentService(GcmIntentService.class, new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "x")).create().handleIntent();
		// GoogleCloudMessaging here answers the message_type extra, so send_error is a type other
		// than the gcm default.
		Robolectric.buildIntentService(GcmIntentService.class, message().putExtra("message_type", "send_error")).create().handleIntent();
		assertTrue(notifications.getAllNotifications().isEmpty());
	}

	private static Intent message() {
		return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("telbero", "7");
	}

	private static void assertOpens(final Notification notification, final Class<?> activity) {
		final Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(activity.getName(), opened.getComponent().getClassName());
		assertEquals("7", opened.getStringExtra("telbero"));
	}

}
