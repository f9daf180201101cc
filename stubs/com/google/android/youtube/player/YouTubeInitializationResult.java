/*
 * Stand-in for the YouTube player API's answer to whether its service is there.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING;

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Le service YouTube est absent : installez l'application YouTube.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
