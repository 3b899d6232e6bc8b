package com.telbero.android.view;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telbero.android.lib.controller.activity.SGActivityController;
import com.telbero.android.lib.view.custom.container.SGSplashScreenContainer;
import com.telbero.android.lib.view.custom.layer.SGInterjectionOverlay;

/**
 * The base of the smartphone and tablet main activities. They fill the containers from their
 * layouts.
 */
public abstract class SGActivityMain extends FragmentActivity implements SGActivityController {

	protected FrameLayout mainContentContainer;

	protected FrameLayout navigationBarContainer;

	protected FrameLayout menuBarContainer;

	protected FrameLayout scannerContainer;

	protected ViewGroup navigationBarAndContentContainer;

	protected SGSplashScreenContainer splashScreenContainer;

	protected SGInterjectionOverlay pushOverlayContainer;

	/**
	 * Shows the splash screen and hides the navigation bar and content until
	 * {@link #showMainScreen()}.
	 */
	protected void initActivity() {
		splashScreenContainer.setVisibility(View.VISIBLE);
		navigationBarAndContentContainer.setVisibility(View.GONE);
	}

	/**
	 * Puts the activity's title in the navigation bar.
	 */
	protected void setupNavigation() {
		final TextView title = new TextView(this);
		title.setText(getTitle());
		navigationBarContainer.addView(title);
	}

	/**
	 * Hides the scanner and push overlay containers, which nothing fills yet.
	 */
	protected void setupContainers() {
		scannerContainer.setVisibility(View.GONE);
		pushOverlayContainer.setVisibility(View.GONE);
	}

	/**
	 * Hides the splash screen and shows the navigation bar and content.
	 */
	@Override
	public void showMainScreen() {
		splashScreenContainer.setVisibility(View.GONE);
		navigationBarAndContentContainer.setVisibility(View.VISIBLE);
	}

}
