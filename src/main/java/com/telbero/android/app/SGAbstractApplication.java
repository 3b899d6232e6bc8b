package com.telbero.android.app;

import android.app.Application;

/**
 * The abstract base of the app's Application class.
 */
public abstract class SGAbstractApplication extends Application {

	private static SGAbstractApplication instance;

	/**
	 * The Constructor. Keeps this instance, so that {@link #getInstance()} answers before
	 * onCreate runs.
	 */
	public SGAbstractApplication() {
		super();
		instance = this;
	}

	/**
	 * Returns the running application.
	 * 
	 * @return The running application.
	 */
	public static SGAbstractApplication getInstance() {
		return instance;
	}

}
