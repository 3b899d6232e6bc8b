/*
 * Builds the tablet main screen the same way the smartphone activity does, but binds the inherited
 * container fields to views in the tablet layout. It then runs the base setup steps and, when
 * server configuration is enabled, shows the server-config dialog on a fresh start or reapplies
 * the stored server URL and app identifier before opening the main screen.
 */
package com.telbero.android.view;

import android.os.Bundle;

import com.telbero.android.app.SGAppSettings;
import com.telbero.android.app15338.R;
import com.telbero.android.lib.controller.activity.SGActivityController;
import com.telbero.android.lib.core.SGConfiguration;
import com.telbero.android.lib.view.custom.dialog.SGServerConfigDialog;

/**
 * The main activity for showing content on Tablets.
 */
public class SGActivityTablet extends SGActivityMain implements SGActivityController {

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tablet_main_layout);

		// Every view id here belongs to the tablet layout.
		mainContentContainer = findViewById(R.id.flMainContentTablet);
		navigationBarContainer = findViewById(R.id.flNavigationBarTablet);
		menuBarContainer = findViewById(R.id.flMenuBarTablet);
		scannerContainer = findViewById(R.id.flScannerTablet);

		navigationBarAndContentContainer = findViewById(R.id.navigationBarAndContentContainerTablet);

		splashScreenContainer = findViewById(R.id.sgSplashScreenContainerTablet);

		pushOverlayContainer = findViewById(R.id.sgPushOverlayContainerTablet);
		initActivity();
		setupNavigation();
		setupContainers();

		if (SGConfiguration.isServerConfigEnabled()) {
			// An absent setting counts as 1, which means the dialog is shown.
			boolean showServerDialog = SGAppSettings.getInstance().getInt("show_server_config_dialog", 1) == 1;

			// The dialog appears only when savedInstanceState is null; a recreated activity goes
			// to the else branch.
			if (showServerDialog && savedInstanceState == null) {

				SGServerConfigDialog myDialog = new SGServerConfigDialog();
				myDialog.show(getSupportFragmentManager(), "SGServerConfigDialog");
			} else {
				// Empty strings are used when no URL or identifier has been stored.
				SGServerConfigDialog.setApiServerUrl(SGActivityTablet.this,
						SGAppSettings.getInstance().getString("sg_api_server_url", ""));
				SGServerConfigDialog.setAppIdentifier(SGAppSettings.getInstance().getString("sg_app_identifier", ""));

				showMainScreen();
			}
		} else {
			// Server configuration is disabled, so no stored URL or identifier is applied.
			showMainScreen();
		}
	}
}
