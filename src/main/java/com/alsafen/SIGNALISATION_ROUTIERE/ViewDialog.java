/*
 * Shows a non-cancelable dialog with a message and two buttons. One button only dismisses the
 * dialog. The other opens the given package's store listing, then sets "more_test" to true in
 * default preferences, the flag SplashScrean seeds as false. showDialog stores the activity and
 * package in fields, so it must run before launchMarket.
 */
package com.alsafen.SIGNALISATION_ROUTIERE;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class ViewDialog {
    Activity activity;
    String pkg;
    SharedPreferences sharedPreferences;
    public void showDialog(Activity activity,String msg,String pkg){
        final Dialog dialog = new Dialog(activity);
        this.activity = activity;
        this.pkg = pkg;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel disabled, back presses and outside taps do not close the dialog; only the
        // two buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialoge_view);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        text.setText(msg);
        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog_rating);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button dialograting = (Button) dialog.findViewById(R.id.btn_dialog_pasmnt);
        dialograting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchMarket();
                // The flag is set right after the store is opened, whether or not anything is done
                // there.
                sharedPreferences.edit().putBoolean("more_test", true).apply();
                dialog.dismiss();
            }
        });


        dialog.show();

    }

    public void launchMarket() {
        Uri uri = Uri.parse("market://details?id=" +pkg);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // The market: scheme targets an installed store app; if no activity handles it, the
        // fallback opens the Google Play web page for the same package.
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/ereview?docId=" + pkg)));
        }
    }
}
