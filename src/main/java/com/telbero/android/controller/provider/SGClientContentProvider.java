package com.telbero.android.controller.provider;

import com.telbero.android.app.SGAbstractApplication;

/**
 * The app's content provider.
 */
public class SGClientContentProvider {

	/**
	 * Returns the provider's authority: the application's package name plus ".provider".
	 * 
	 * @return The provider's authority.
	 */
	public static String getAuthority() {
		return SGAbstractApplication.getInstance().getPackageName() + ".provider";
	}

}
