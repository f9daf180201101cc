/*
 * Each test starts the app from its launcher intent and follows the splash to HomeActivity. From
 * there it picks a tab of the pager, taps a list row with Taps, and follows the activity that the
 * tap starts. Screens that hold a fragment in a header are recreated to check that they keep
 * exactly one child. The videos test installs a package under the YouTube app's name, to show the
 * same tap first raising a dialog and then starting a player intent.
 */
package com.alsafen.SIGNALISATION_ROUTIERE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsafen.SIGNALISATION_ROUTIERE.Fragment.CardSigneFragment;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.CardAdapter;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.YouTubeContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private HomeActivity home;

    @Before
    public void launch() throws Exception {
        home = Launcher.follow(Launcher.startLauncherActivity(), HomeActivity.class).get();
    }

    /**
     * The looper is idled after switching tabs so the tab's fragment creates and lays out its
     * list. The list is then looked up by id across the whole activity.
     */
    private RecyclerView openTab(int tab, int list) {
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(tab);
        Taps.idle();
        return home.findViewById(list);
    }

    private static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void signsTabShowsTheCategoriesAndATapShowsTheirSigns() throws Exception {
        RecyclerView grid = openTab(1, R.id.Rlistecard);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Danger", text(Taps.row(grid, 0), R.id.textcard));
        assertEquals("Interdiction", text(Taps.row(grid, 1), R.id.textcard));

        // Tapping the second category starts CardPageView with that category's name and number.
        // The new screen shows the name in the view whose transition name is "card".
        Taps.tap(grid, 1);
        CardPageView signs = Launcher.follow(home, CardPageView.class).get();
        TextView title = signs.findViewById(R.id.CtextCategorie);
        assertEquals("Interdiction", title.getText().toString());
        assertEquals("card", title.getTransitionName());
        CardAdapter cards = (CardAdapter) ((ViewPager) signs.findViewById(R.id.CviewPager)).getAdapter();
        assertEquals(2, cards.getCount());
        // The cards' views exist here because Launcher.follow runs the activity through setup,
        // which creates the pager's fragments.
        assertEquals("Sens interdit à tout véhicule.", text(cards.getCardViewAt(0), R.id.FtextSigne));
        assertEquals("Stationnement interdit.", text(cards.getCardViewAt(1), R.id.FtextSigne));
        ImageView image = cards.getCardViewAt(1).findViewById(R.id.FiamgeSigne);
        assertEquals(R.drawable.sign_stationnement_interdit, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void questionsTabOpensTheTopicPage() throws Exception {
        RecyclerView topics = openTab(2, R.id.recycleviwe_Qand_answer);
        assertEquals(7, topics.getAdapter().getItemCount());
        String third = text(Taps.row(topics, 2), R.id.QAquestion);
        Taps.tap(topics, 2);
        // After recreate, the header must still hold one child, so a fragment restored from saved
        // state is not added a second time.
        Web_View_page_Avtivity page = Launcher.follow(home, Web_View_page_Avtivity.class).recreate().get();
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.headcontianre)).getChildCount());
        assertEquals(third, text(page.findViewById(R.id.headcontianre), R.id.Wtitre));
        String url = shadowOf((WebView) page.findViewById(R.id.Wpage)).getLastLoadedUrl();
        // The topic at index 2 loads qanda/3.html, so the page number is the row index plus one.
        assertEquals("file:///android_asset/qanda/3.html", url);
        // AssetManager.open throws IOException for a missing file, so this checks that the page
        // exists in assets.
        page.getAssets().open("qanda/3.html").close();
    }

    @Test
    public void videosTabPlaysAVideoOnlyWithTheYouTubeApp() throws Exception {
        RecyclerView videos = openTab(3, R.id.YlisteTest);
        assertEquals(9, videos.getAdapter().getItemCount());
        assertEquals(YouTubeContent.ITEMS.get(4).title, text(Taps.row(videos, 4), R.id.textView_title));

        Taps.tap(videos, 4);
        // With no YouTube app installed, the tap shows a dialog and starts no activity.
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        error.dismiss();

        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        // Once a package with the YouTube app's name is installed, the same row starts an intent
        // aimed at that package, with the video's id at the end of its data.
        shadowOf(home.getPackageManager()).installPackage(youtube);
        Taps.tap(videos, 4);
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals("com.google.android.youtube", player.getPackage());
        assertTrue(player.getDataString().endsWith("TUcoNW0bxF4"));
    }

    @Test
    public void seriesShowsTheTestListAndOpensATest() throws Exception {
        // Series is built directly with "position" 1 rather than reached by a tap, then recreated.
        // The Test_Activity its first row starts carries the same position.
        Series series = Robolectric.buildActivity(Series.class, new Intent(home, Series.class).putExtra("position", 1)).setup().recreate().get();
        assertEquals(1, ((ViewGroup) series.findViewById(R.id.Series)).getChildCount());
        RecyclerView list = series.findViewById(R.id.TlisteTest);
        assertEquals(13, list.getAdapter().getItemCount());
        Taps.tap(list, 0);
        Intent test = Launcher.awaitStarted(series);
        assertEquals(Test_Activity.class.getName(), test.getComponent().getClassName());
        assertEquals(1, test.getIntExtra("position", 0));
    }
}
