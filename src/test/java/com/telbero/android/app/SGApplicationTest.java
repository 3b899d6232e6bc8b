package com.telbero.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.telbero.android.lib.core.SGConfiguration;

/**
 * The app start configures the SDK from the resources.
 */
@RunWith(RobolectricTestRunner.class)
public class SGApplicationTest {

	@Test
	public void startPassesTheResourcesToTheConfiguration() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof SGApplication);
		// The apiUrl resource is empty, so the built-in default server applies.
		assertEquals("https://rapid.telbero.com/", SGConfiguration.getApiUrl());
		assertEquals("15338", SGConfiguration.getAppIdentifier());
		assertTrue(SGConfiguration.isServerConfigEnabled());
	}

}
