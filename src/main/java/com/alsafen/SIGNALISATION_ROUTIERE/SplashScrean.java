/*
 * Runs at launch and subscribes to the "all" messaging topic. On first run it seeds default
 * preferences, then asks DataHelper to create the database and applies a font from assets. An
 * AsyncTask then raises the progress bar by 10 every 500 ms until it reaches 100. When it
 * finishes, it opens HomeActivity and closes the splash screen.
 */
package com.alsafen.SIGNALISATION_ROUTIERE;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alsafen.SIGNALISATION_ROUTIERE.Data.DataHelper;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public class SplashScrean extends AppCompatActivity {
    private ProgressBar Sprogressbar;
    /**
     * Shared between onCreate, which sets the bar's starting value, and the background loop that
     * advances it.
     */
    private int Scounter = 0;
    TextView AppsName;
    SharedPreferences sharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screan);
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/dubai-medium.ttf");
        AppsName = (TextView) findViewById(R.id.textView);
        DataHelper db = new DataHelper(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The presence of "test_number" marks first run, so these defaults are written once; a
        // later change to config.alltest_number does not update the stored value.
        if (!sharedPreferences.contains("test_number")){
            sharedPreferences.edit().putInt("test_number", config.alltest_number).apply();
            sharedPreferences.edit().putBoolean("more_test", false).apply();
        }
        // A failure to create the database is only logged, and startup continues to HomeActivity
        // regardless.
        try {
            db.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("ok sir", "onCreate: ");
        }
        AppsName.setTypeface(custom_font);
        Sprogressbar = (ProgressBar) findViewById(R.id.progressBar);
        Sprogressbar.setProgress(Scounter);
        new progress().execute();
    }
    public class progress extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // Ten steps of 500 ms take about 5 seconds; an interrupted sleep skips that increment
            // and the loop tries again.
            while (Scounter < 100) {
                try {
                    Thread.sleep(500);
                    Scounter = Scounter + 10;
                    Sprogressbar.setProgress(Scounter);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Intent Shome = new Intent(SplashScrean.this, HomeActivity.class);
            startActivity(Shome);
            // Finishing here keeps the back button from returning to the splash screen.
            SplashScrean.this.finish();
        }

    }

}
