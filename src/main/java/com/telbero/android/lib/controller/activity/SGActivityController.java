package com.telbero.android.lib.controller.activity;

/**
 * An activity that shows the app's main screen.
 */
public interface SGActivityController {

	/**
	 * Shows the main screen.
	 */
	void showMainScreen();

}
