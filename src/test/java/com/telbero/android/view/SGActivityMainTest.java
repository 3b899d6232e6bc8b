/*
 * Checks the state each main activity reaches after setup when the server dialog is off. The
 * splash container must be gone and the navigation and content container visible. The activity
 * title must be the first child of the navigation bar, found through the smartphone or tablet view
 * ids.
 */
package com.telbero.android.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.telbero.android.app15338.R;
import com.telbero.android.lib.core.SGConfiguration;

/**
 * Without the server dialog, each main activity shows its main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SGActivityMainTest {

	@Before
	public void disableServerConfig() {
		// debugMode false makes isServerConfigEnabled answer false before each test. The other
		// values are reset to null, since the configuration lives in static fields.
		SGConfiguration.init(null, null, null, false, false, null, null, null);
	}

	@Test
	public void smartphoneShowsMainScreen() {
		assertSmartphoneMainScreen(Robolectric.buildActivity(SGActivitySmartphone.class).setup().get());
	}

	@Test
	public void tabletShowsMainScreen() {
		assertMainScreen(Robolectric.buildActivity(SGActivityTablet.class).setup().get(), R.id.sgSplashScreenContainerTablet,
				R.id.navigationBarAndContentContainerTablet, R.id.flNavigationBarTablet);
	}

	static void assertSmartphoneMainScreen(final SGActivityMain activity) {
		assertMainScreen(activity, R.id.sgSplashScreenContainerSmartphone, R.id.navigationBarAndContentContainerSmartphone,
				R.id.flNavigationBarSmartphone);
	}

	/**
	 * Asserts that the splash screen is hidden and the navigation bar, with the title, and content
	 * are shown.
	 */
	private static void assertMainScreen(final SGActivityMain activity, final int splash, final int content, final int navigationBar) {
		assertEquals(View.GONE, activity.findViewById(splash).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(content).getVisibility());
		// setupNavigation adds the title TextView to the navigation bar container, so it is
		// expected at index 0.
		final TextView title = (TextView) ((ViewGroup) activity.findViewById(navigationBar)).getChildAt(0);
		assertEquals(activity.getTitle(), title.getText());
	}

}
