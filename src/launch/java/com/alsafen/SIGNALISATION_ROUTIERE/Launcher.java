/*
 * The app's start under Robolectric, its host here: starts the launcher activity as the launcher
 * intent does, lets its splash run out, follows it to HomeActivity and prints what the home screen
 * shows. Run it with: mvn -q test -Dtest=Launcher
 */
package com.alsafen.SIGNALISATION_ROUTIERE;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Starts the activity that the launcher intent names, as a tap on the app's icon does.
     */
    public static Activity startLauncherActivity() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Lets the main thread run until an activity is started, and returns its intent.
     */
    public static Intent awaitStarted(Activity from) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException("no activity was started");
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return next;
    }

    /**
     * Waits for the activity that from starts, and brings it up as the system would.
     */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> to) throws InterruptedException {
        Intent next = awaitStarted(from);
        if (!to.getName().equals(next.getComponent().getClassName())) {
            throw new IllegalStateException("started " + next.getComponent().getClassName() + ", not " + to.getName());
        }
        return Robolectric.buildActivity(to, next).setup();
    }

    @Test
    public void start() throws Exception {
        HomeActivity home = follow(startLauncherActivity(), HomeActivity.class).get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = home.findViewById(R.id.tabs);
        StringBuilder screen = new StringBuilder(home.getString(R.string.app_name)).append("\n");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            screen.append(i == tabs.getSelectedTabPosition() ? "[" + tabs.getTabAt(i).getText() + "] " : tabs.getTabAt(i).getText() + " ");
        }
        screen.append("\n");
        RecyclerView list = home.findViewById(R.id.TlisteTest);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> cards = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        int locked = ContextCompat.getColor(home, R.color.TestBloked);
        for (int i = 0; i < cards.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = cards.createViewHolder(list, 0);
            cards.bindViewHolder(holder, i);
            CardView card = (CardView) holder.itemView;
            screen.append(String.format("  %-8s %3.1f stars%s%n",
                    ((TextView) card.findViewById(R.id.TAquestion)).getText() + " " + ((TextView) card.findViewById(R.id.Tnum)).getText(),
                    ((RatingBar) card.findViewById(R.id.TratingBar)).getRating(),
                    card.getCardBackgroundColor().getDefaultColor() == locked ? "  (locked)" : ""));
        }
        System.out.print(screen);
    }
}
