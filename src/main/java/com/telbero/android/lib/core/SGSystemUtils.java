package com.telbero.android.lib.core;

/**
 * Checks of the system the app runs on.
 */
public final class SGSystemUtils {

	/**
	 * Returns if the app runs on android version 11 and above.
	 * 
	 * @return Whether the app runs on android version 11 and above.
	 */
	public static boolean isHoneycombOrLater() {
		return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB;
	}

}
