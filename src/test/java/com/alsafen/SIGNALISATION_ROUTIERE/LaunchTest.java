/*
 * Checks the first start from the launcher intent. The splash is the launcher activity; it
 * finishes once HomeActivity is started, with its progress bar full and a non-default typeface.
 * That first start logs the messaging topic subscription, writes the first-run preferences and
 * builds the database. It then checks that home shows one tab per part, with the tests tab
 * visible.
 */
package com.alsafen.SIGNALISATION_ROUTIERE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alsafen.SIGNALISATION_ROUTIERE.Data.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchSeedsTheFirstRunAndOpensHome() throws Exception {
        Activity splash = Launcher.startLauncherActivity();
        assertTrue(splash instanceof SplashScrean);
        HomeActivity home = Launcher.follow(splash, HomeActivity.class).get();

        assertTrue(splash.isFinishing());
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
        assertNotEquals(Typeface.DEFAULT, ((TextView) splash.findViewById(R.id.textView)).getTypeface());
        // The first log under the "FirebaseMessaging" tag must be the subscription to the topic
        // "all".
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg.endsWith("topic all"));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(home);
        // The first start leaves "test_number" at 14 and "more_test" false, so the extra tests
        // start locked.
        assertEquals(14, preferences.getInt("test_number", 0));
        assertFalse(preferences.getBoolean("more_test", true));
        DataHelper db = new DataHelper(home);
        db.openDataBase();
        // A fresh helper reads three categories, which shows the start ran createDataBase before
        // home opened.
        assertEquals(3, db.getAllCategorie().size());
    }

    @Test
    public void homeHasATabForEachPart() throws Exception {
        HomeActivity home = Launcher.follow(Launcher.startLauncherActivity(), HomeActivity.class).get();
        TabLayout tabs = home.findViewById(R.id.tabs);
        // The expected titles follow the order of HomeActivity's titles array.
        String[] titles = {"Tests", "Panneaux", "Questions", "Vidéos"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        // The first tab, with the tests list, is the one shown at start.
        assertTrue(home.findViewById(R.id.TlisteTest).isShown());
    }
}
