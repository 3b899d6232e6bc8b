/*
 * Follows two starts of the smartphone activity on the debug configuration. On the first, the
 * server dialog shows over the splash screen; the test fills its fields, presses OK and checks the
 * stored preferences and the main screen. It then re-runs the application's onCreate and builds a
 * second activity, which must apply the stored URL and identifier without a new dialog.
 */
package com.telbero.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.telbero.android.app.SGAppSettings;
import com.telbero.android.app15338.R;
import com.telbero.android.lib.core.SGConfiguration;

/**
 * The server dialog on a debug build stores what the user sets for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class SGServerConfigDialogTest {

	@Test
	public void dialogStoresSettingsThatTheNextStartApplies() {
		final SGActivitySmartphone first = Robolectric.buildActivity(SGActivitySmartphone.class).setup().get();
		final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The splash stays up while the dialog shows, because only the OK listener calls
		// showMainScreen.
		assertEquals(View.VISIBLE, first.findViewById(R.id.sgSplashScreenContainerSmartphone).getVisibility());

		final ViewGroup fields = fields(dialog);
		((EditText) fields.getChildAt(0)).setText("http://localhost:8080/");
		((EditText) fields.getChildAt(1)).setText("4711");
		((CheckBox) fields.getChildAt(2)).setChecked(false);
		pressButton(dialog);

		assertEquals("http://localhost:8080/", SGAppSettings.getInstance().getString("sg_api_server_url", ""));
		assertEquals("4711", SGAppSettings.getInstance().getString("sg_app_identifier", ""));
		// The default of 1 makes this check fail if nothing was stored; the unchecked box stores
		// 0.
		assertEquals(0, SGAppSettings.getInstance().getInt("show_server_config_dialog", 1));
		SGActivityMainTest.assertSmartphoneMainScreen(first);

		// The next start: the application configures itself anew, then the activity applies the
		// stored settings without a dialog.
		RuntimeEnvironment.getApplication().onCreate();
		final SGActivitySmartphone next = Robolectric.buildActivity(SGActivitySmartphone.class).setup().get();
		// The latest dialog is still the first one, so the second start opened no dialog.
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertEquals("http://localhost:8080/", SGConfiguration.getApiUrl());
		assertEquals("4711", SGConfiguration.getAppIdentifier());
		SGActivityMainTest.assertSmartphoneMainScreen(next);
	}

	@Test
	public void emptyUrlKeepsTheDefaultServer() {
		Robolectric.buildActivity(SGActivitySmartphone.class).setup();
		final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) fields(dialog).getChildAt(0)).setText("");
		pressButton(dialog);
		// An empty field makes setApiServerUrl skip the update, so the URL configured at start
		// stays.
		assertEquals("https://rapid.telbero.com/", SGConfiguration.getApiUrl());
	}

	private static ViewGroup fields(final AlertDialog dialog) {
		// android.R.id.custom is the frame that holds the view given to setView. Its child 0 is
		// the LinearLayout, whose children are the URL field, the identifier field and the check
		// box, in that order.
		return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
	}

	private static void pressButton(final AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs any work the click posted there, so the listener has
		// finished before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

}
