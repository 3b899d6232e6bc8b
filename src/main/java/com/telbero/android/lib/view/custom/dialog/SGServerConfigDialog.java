package com.telbero.android.lib.view.custom.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telbero.android.lib.controller.activity.SGActivityController;
import com.telbero.android.lib.core.SGConfiguration;

/**
 * Lets the user set the API server URL and the app identifier, stores them for the next start
 * and then shows the main screen.
 */
public class SGServerConfigDialog extends DialogFragment {

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.support.v4.app.DialogFragment#onCreateDialog(android.os.Bundle)
	 */
	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		final Context context = getActivity();
		final EditText apiServerUrl = new EditText(context);
		apiServerUrl.setHint("API server URL");
		apiServerUrl.setText(SGConfiguration.getApiUrl());
		final EditText appIdentifier = new EditText(context);
		appIdentifier.setHint("App identifier");
		appIdentifier.setText(SGConfiguration.getAppIdentifier());
		final CheckBox showAtNextStart = new CheckBox(context);
		showAtNextStart.setText("Show this dialog at next start");
		showAtNextStart.setChecked(true);

		final LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(apiServerUrl);
		layout.addView(appIdentifier);
		layout.addView(showAtNextStart);

		// Only the button leads on to the main screen.
		setCancelable(false);
		return new AlertDialog.Builder(context).setTitle("Server configuration").setView(layout)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						final String url = apiServerUrl.getText().toString();
						final String identifier = appIdentifier.getText().toString();
						// The keys that the main activities read at the next start.
						PreferenceManager.getDefaultSharedPreferences(context).edit()
								.putString("sg_api_server_url", url)
								.putString("sg_app_identifier", identifier)
								.putInt("show_server_config_dialog", showAtNextStart.isChecked() ? 1 : 0).apply();
						setApiServerUrl(context, url);
						setAppIdentifier(identifier);
						((SGActivityController) context).showMainScreen();
					}
				}).create();
	}

	/**
	 * Sets the API server URL; an empty one keeps the current URL.
	 * 
	 * @param context
	 *            The context to use.
	 * @param apiServerUrl
	 *            The API server URL.
	 */
	public static void setApiServerUrl(final Context context, final String apiServerUrl) {
		if (!TextUtils.isEmpty(apiServerUrl)) {
			SGConfiguration.setApiUrl(apiServerUrl);
		}
	}

	/**
	 * Sets the app identifier; an empty one keeps the current identifier.
	 * 
	 * @param appIdentifier
	 *            The app identifier.
	 */
	public static void setAppIdentifier(final String appIdentifier) {
		if (!TextUtils.isEmpty(appIdentifier)) {
			SGConfiguration.setAppIdentifier(appIdentifier);
		}
	}

}
