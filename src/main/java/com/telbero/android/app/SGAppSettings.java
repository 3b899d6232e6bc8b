package com.telbero.android.app;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored settings: the running application's default SharedPreferences.
 */
public final class SGAppSettings {

	private final SharedPreferences preferences;

	/**
	 * The Constructor.
	 * 
	 * @param preferences
	 *            The preferences to read.
	 */
	private SGAppSettings(final SharedPreferences preferences) {
		this.preferences = preferences;
	}

	/**
	 * Returns the settings of the running application.
	 * 
	 * @return The settings of the running application.
	 */
	public static SGAppSettings getInstance() {
		return new SGAppSettings(PreferenceManager.getDefaultSharedPreferences(SGAbstractApplication.getInstance()));
	}

	/**
	 * Returns the int stored under the given key.
	 * 
	 * @param key
	 *            The key to read.
	 * @param defaultValue
	 *            The value when none is stored.
	 * @return The stored value, or defaultValue.
	 */
	public int getInt(final String key, final int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	/**
	 * Returns the String stored under the given key.
	 * 
	 * @param key
	 *            The key to read.
	 * @param defaultValue
	 *            The value when none is stored.
	 * @return The stored value, or defaultValue.
	 */
	public String getString(final String key, final String defaultValue) {
		return preferences.getString(key, defaultValue);
	}

}
