/*
 * Builds the smartphone main screen by binding the container fields inherited from SGActivityMain
 * to views in the smartphone layout, then running the base setup steps. When server configuration
 * is enabled, a fresh start shows the server-config dialog, while a recreated activity reapplies
 * the stored server URL and app identifier and opens the main screen directly.
 */
package com.telbero.android.view;

import android.os.Bundle;

import com.telbero.android.app.SGAppSettings;
import com.telbero.android.app15338.R;
import com.telbero.android.lib.controller.activity.SGActivityController;
import com.telbero.android.lib.core.SGConfiguration;
import com.telbero.android.lib.view.custom.dialog.SGServerConfigDialog;

/**
 * The main activity for showing content on Smartphones.
 */
public class SGActivitySmartphone extends SGActivityMain implements SGActivityController {

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smartphone_main_layout);

		// Each view id here is specific to the smartphone layout; the tablet activity binds the
		// same fields to its own ids.
		mainContentContainer = findViewById(R.id.flMainContentSmartphone);
		navigationBarContainer = findViewById(R.id.flNavigationBarSmartphone);
		menuBarContainer = findViewById(R.id.flMenuBarSmartphone);
		scannerContainer = findViewById(R.id.flScannerSmartphone);

		navigationBarAndContentContainer = findViewById(R.id.navigationBarAndContentContainerSmartphone);

		splashScreenContainer = findViewById(R.id.sgSplashScreenContainerSmartphone);

		pushOverlayContainer = findViewById(R.id.sgPushOverlayContainerSmartphone);
		initActivity();
		setupNavigation();
		setupContainers();

		if (SGConfiguration.isServerConfigEnabled()) {
			// A missing setting defaults to 1, so the dialog is shown unless another value has
			// been stored.
			boolean showServerDialog = SGAppSettings.getInstance().getInt("show_server_config_dialog", 1) == 1;

			// A null savedInstanceState means a fresh start; after recreation, such as a rotation,
			// the dialog is skipped.
			if (showServerDialog && savedInstanceState == null) {

				SGServerConfigDialog myDialog = new SGServerConfigDialog();
				myDialog.show(getSupportFragmentManager(), "SGServerConfigDialog");
			} else {
				// An unset URL or identifier is passed on as an empty string.
				SGServerConfigDialog.setApiServerUrl(SGActivitySmartphone.this,
						SGAppSettings.getInstance().getString("sg_api_server_url", ""));
				SGServerConfigDialog.setAppIdentifier(SGAppSettings.getInstance().getString(
						"sg_app_identifier", ""));

				showMainScreen();
			}
		} else {
			// With server configuration disabled, no stored settings are applied.
			showMainScreen();
		}

	}

}
