package com.telbero.android.lib.core;

/**
 * The app's configuration, set once at start by the Application class.
 */
public final class SGConfiguration {

	private static String apiKey;

	private static String authority;

	private static String projectName;

	private static boolean debugMode;

	private static boolean tablet;

	private static String appIdentifier;

	private static String apiUrl;

	private static String appVersion;

	/**
	 * Keeps the configuration.
	 * 
	 * @param apiKey
	 *            The server API key.
	 * @param authority
	 *            The content provider's authority.
	 * @param projectName
	 *            The project name.
	 * @param debugMode
	 *            Whether this is a debug build; it enables the server configuration.
	 * @param tablet
	 *            Whether the app runs in tablet mode.
	 * @param appIdentifier
	 *            The app identifier.
	 * @param apiUrl
	 *            The API server URL.
	 * @param appVersion
	 *            The app version.
	 */
	public static void init(final String apiKey, final String authority, final String projectName, final boolean debugMode,
			final boolean tablet, final String appIdentifier, final String apiUrl, final String appVersion) {
		SGConfiguration.apiKey = apiKey;
		SGConfiguration.authority = authority;
		SGConfiguration.projectName = projectName;
		SGConfiguration.debugMode = debugMode;
		SGConfiguration.tablet = tablet;
		SGConfiguration.appIdentifier = appIdentifier;
		SGConfiguration.apiUrl = apiUrl;
		SGConfiguration.appVersion = appVersion;
	}

	/**
	 * Returns whether the user may configure the server: in debug mode only.
	 * 
	 * @return Whether the server configuration is enabled.
	 */
	public static boolean isServerConfigEnabled() {
		return debugMode;
	}

	/**
	 * @return The API server URL.
	 */
	public static String getApiUrl() {
		return apiUrl;
	}

	/**
	 * @param apiUrl
	 *            The API server URL.
	 */
	public static void setApiUrl(final String apiUrl) {
		SGConfiguration.apiUrl = apiUrl;
	}

	/**
	 * @return The app identifier.
	 */
	public static String getAppIdentifier() {
		return appIdentifier;
	}

	/**
	 * @param appIdentifier
	 *            The app identifier.
	 */
	public static void setAppIdentifier(final String appIdentifier) {
		SGConfiguration.appIdentifier = appIdentifier;
	}

}
