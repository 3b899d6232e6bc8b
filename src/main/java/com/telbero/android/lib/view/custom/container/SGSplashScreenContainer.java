package com.telbero.android.lib.view.custom.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of the splash screen.
 */
public class SGSplashScreenContainer extends FrameLayout {

	/**
	 * The Constructor used by layout inflation.
	 * 
	 * @param context
	 *            The context to use.
	 * @param attrs
	 *            The layout attributes.
	 */
	public SGSplashScreenContainer(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

}
