/*
 * Configures the shared SDK at application start by reading the key, project, app identifier,
 * debug flag and API URL from resources, working out tablet mode and looking up the installed
 * version name, then passing all of it to SGConfiguration.init. onCreate calls this before the
 * superclass onCreate, so the configuration is already set when SGAbstractApplication's onCreate
 * runs.
 */
package com.telbero.android.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.telbero.android.app15338.R;
import com.telbero.android.controller.provider.SGClientContentProvider;
import com.telbero.android.lib.core.SGConfiguration;
import com.telbero.android.lib.core.SGSystemUtils;

/**
 * The Application class for the app.
 * 
 * <p>
 * An instance will be already created from the process the app runs within.
 * </p>
 */
public class SGApplication extends SGAbstractApplication {

	private void initSdk() {
		
		boolean isItATablet = false;
		
		// Only the size bits of screenLayout are compared, so LARGE and XLARGE pass; tablet mode
		// also needs API 11 or later and the isTabletApp resource set to true.
		final boolean isLargeScreen = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
		if (isLargeScreen && SGSystemUtils.isHoneycombOrLater()) {
			isItATablet = getResources().getBoolean(R.bool.isTabletApp);
		} 
		
		final String projectname = getResources().getString(R.string.codeBase);
		final String apikey = getResources().getString(R.string.serverApiKey);
		final String appid = getResources().getString(R.string.appIdentifier);
		final boolean debugmode = getResources().getBoolean(R.bool.debug);
		String tmpApiUrl = getResources().getString(R.string.apiUrl);
		// An empty apiUrl resource falls back to a fixed default endpoint.
		if (TextUtils.isEmpty(tmpApiUrl)) {
			tmpApiUrl = "https://rapid.telbero.com/";
		}
		// This stays null if the package lookup throws, and init then receives a null version.
		String appVersion = null;
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(SGAbstractApplication.getInstance().getPackageName(), 0);
			appVersion = packageInfo.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		
		SGConfiguration.init(apikey, SGClientContentProvider.getAuthority(), projectname, debugmode, isItATablet, appid, tmpApiUrl, appVersion);
	
	}

	/* (non-Javadoc)
	 * @see android.app.Application#onCreate()
	 */
	@Override
	public void onCreate() {
		initSdk();
		super.onCreate();
	}
	
}
