package com.telbero.android.lib.view.custom.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer over the main screen for push content.
 */
public class SGInterjectionOverlay extends FrameLayout {

	/**
	 * The Constructor used by layout inflation.
	 * 
	 * @param context
	 *            The context to use.
	 * @param attrs
	 *            The layout attributes.
	 */
	public SGInterjectionOverlay(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

}
