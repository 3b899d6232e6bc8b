/*
 * Builds the startup page under the default or the large screen qualifier and checks three results
 * of its routing: the activity it started, the other main activity's component disabled in the
 * package manager, and the page finishing itself.
 */
package com.telbero.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The startup page routes by screen size and disables the other activity.
 */
@RunWith(RobolectricTestRunner.class)
public class SGStartupPageTest {

	@Test
	public void normalScreenRoutesToSmartphone() {
		assertRoutes(SGActivitySmartphone.class, SGActivityTablet.class);
	}

	@Test
	@Config(qualifiers = "large")
	public void largeScreenRoutesToTablet() {
		assertRoutes(SGActivityTablet.class, SGActivitySmartphone.class);
	}

	private static void assertRoutes(final Class<? extends Activity> target, final Class<? extends Activity> disabled) {
		final SGStartupPage page = Robolectric.buildActivity(SGStartupPage.class).setup().get();
		// Only the first started activity is read; a normal screen expects the smartphone
		// activity, a large one the tablet activity.
		assertEquals(target.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				page.getPackageManager().getComponentEnabledSetting(new ComponentName(page, disabled)));
		assertTrue(page.isFinishing());
	}

}
