/*
 * Launches the app the way a home screen would and prints where it lands. It resolves the
 * package's launch intent, builds that activity through setup, then builds the activity that the
 * first one started. It prints that second activity's class name and the shown text on its window,
 * then the texts of the latest dialog if it is still showing.
 */
package com.telbero.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a launcher would and prints the activity it routes to with the text on its
 * screen. Run: mvn -B -q test -Dtest=AppLauncher [-Dqualifiers=large]
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	/**
	 * Starts the MAIN/LAUNCHER activity and follows it to the activity it starts.
	 */
	@Test
	public void launch() throws Exception {
		// A qualifier such as large must be set before any activity is built, so that the
		// resources and screen size they pick match it.
		if (System.getProperty("qualifiers") != null) {
			RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
		}
		final Application application = RuntimeEnvironment.getApplication();
		Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		final Activity startup = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
		// Takes the first intent that the launcher activity started while it ran through setup.
		intent = shadowOf(startup).getNextStartedActivity();
		final Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
		System.out.println(activity.getClass().getName());
		printText(activity.getWindow().getDecorView());
		final Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			printText(dialog.getWindow().getDecorView());
		}
	}

	private static Class<? extends Activity> activityClass(final Intent intent) throws ClassNotFoundException {
		return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
	}

	private static void printText(final View view) {
		// isShown is true only when the view and all its ancestors are visible, so text in hidden
		// containers is skipped.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printText(((ViewGroup) view).getChildAt(i));
			}
		}
	}

}
