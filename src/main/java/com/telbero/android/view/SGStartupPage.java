package com.telbero.android.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import com.telbero.android.app15338.R;

/**
 * This page checks the screen to decide if it will route to a Tablet or
 * Smartphone page.
 */
public class SGStartupPage extends Activity {

	// DEVICE SPECIFIC METHODS
	// this provides a simple detection solution to detect tablets or
	// smartphone devices.

	/**
	 * Disables the component of the given activity class.
	 * 
	 * @param context
	 *            The context to use.
	 * @param cls
	 *            The activity to disable.
	 */
	private void disableComponent(Context context, Class<? extends Activity> cls) {
		// A null context or class leaves the component setting unchanged.
		if (context == null || cls == null) {
			return;
		}
		PackageManager pm = context.getPackageManager();
		ComponentName cn = new ComponentName(context, cls);
		// The disabled state is stored by the package manager and persists beyond this run.
		// DONT_KILL_APP keeps the app's process alive during the change.
		pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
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
	 * Checks whether the screen size of the device is the given size or
	 * higher.
	 * 
	 * @param validValue
	 *            The value to check the screen size against.
	 * @return true if valid, otherwise false.
	 */
	private boolean isScreenSizeAtLeast(final int validValue) {
		// The size constants rise from small to xlarge, so a masked value >= validValue means "at
		// least this size".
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
	 * Disables the smartphone activity and routes to the tablet activity.
	 */
	public void routeToTablet() {
		// The smartphone activity is disabled before the tablet one starts, so only the chosen
		// activity stays launchable.
		disableComponent(this, SGActivitySmartphone.class);
		startActivityAndFinish(new Intent(getBaseContext(), SGActivityTablet.class), null);
	}

	/**
	 * Starts the given activity and finishes this one.
	 * 
	 * @param intent
	 *            The intent of the activity to start.
	 * @param extras
	 *            Extras for the activity to start.
	 */
	protected void startActivityAndFinish(Intent intent, Bundle extras) {
		// With a null intent nothing starts and this page is not finished.
		if (intent != null) {
			// attach extras if given
			if (extras != null) {
				intent.putExtras(extras);
			}
			// start the target activity
			startActivityForResult(intent, 0);
			// Finishing removes the routing page, so Back from the target activity does not return
			// here.
			finish();
		}
	}

	/**
	 * Disables the tablet activity and routes to the smartphone activity.
	 */
	public void routeToSmartphone() {
		disableComponent(this, SGActivityTablet.class);
		startActivityAndFinish(new Intent(getBaseContext(), SGActivitySmartphone.class), null);
	}

	/**
	 * Routes to the tablet or smartphone activity depending on screen size,
	 * API level and app configuration.
	 * 
	 * @param savedInstanceState
	 *            The saved instance state.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Same rule as SGApplication and GcmIntentService. If they differ, a notification can
		// target the activity disabled here.
		if (isLargeScreen() && isHoneycombOrLater() && getResources().getBoolean(R.bool.isTabletApp)) {
			// start tablet activity
			routeToTablet();
		} else {
			// start smartphone activity
			routeToSmartphone();
		}

	}

}
