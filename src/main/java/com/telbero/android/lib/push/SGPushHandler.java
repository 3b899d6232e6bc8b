package com.telbero.android.lib.push;

/**
 * Marks the class that handles the app's push messages.
 */
public interface SGPushHandler {
}
