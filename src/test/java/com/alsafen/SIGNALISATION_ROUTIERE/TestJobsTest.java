/*
 * Drives the tests tab from a HomeActivity reached through the splash. The list shows twelve
 * numbered tests plus Hasard, with ratings read from the default preferences under the test's
 * number and a locked colour when "more_test" is false. A locked card opens a dialog whose store
 * button sets "more_test"; pause and resume redraw the list. A test is answered through
 * Test_Activity, then checked in Resulta_Activity and Correction_activity. The last test counts ad
 * "no fill" logs before and after the page's timer runs.
 */
package com.alsafen.SIGNALISATION_ROUTIERE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alsafen.SIGNALISATION_ROUTIERE.Data.DataHelper;
import com.alsafen.SIGNALISATION_ROUTIERE.Fragment.Correction_activity;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.Test;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TestJobsTest {
    /**
     * Radio ids in choice order: an answer of "2" picks CHOICES[1].
     */
    private static final int[] CHOICES = {R.id.checkBox, R.id.checkBox2, R.id.checkBox3};
    /**
     * The controller, not just the activity, is kept so that pause().resume() can make the list
     * reread preferences.
     */
    private ActivityController<HomeActivity> home;
    private SharedPreferences preferences;

    @Before
    public void launch() throws Exception {
        home = Launcher.follow(Launcher.startLauncherActivity(), HomeActivity.class);
        preferences = PreferenceManager.getDefaultSharedPreferences(home.get());
    }

    private RecyclerView tests() {
        return home.get().findViewById(R.id.TlisteTest);
    }

    private CardView card(int position) {
        return (CardView) Taps.row(tests(), position);
    }

    private boolean locked(int position) {
        // A card counts as locked when its background is exactly the TestBloked colour.
        return card(position).getCardBackgroundColor().getDefaultColor() == ContextCompat.getColor(home.get(), R.color.TestBloked);
    }

    /**
     * Answers the test on screen: the first rightCount questions right, the others wrong, or none
     * picked when rightCount is negative. Returns the record list handed to Resulta_Activity.
     */
    private ArrayList<String> answer(Activity test, int rightCount) {
        // A test always has ten questions, and the counter reads "1/10" up to "10/10" before each
        // approve click.
        for (int i = 0; i < 10; i++) {
            assertEquals((i + 1) + "/10", ((TextView) test.findViewById(R.id.testnumber)).getText());
            if (rightCount >= 0) {
                // Answers are stored 1-based, so the right radio is CHOICES[right - 1].
                int right = Integer.parseInt(question(test).getAnswer());
                ((RadioButton) test.findViewById(CHOICES[i < rightCount ? right - 1 : right % 2])).setChecked(true);
            }
            // With a negative rightCount nothing is checked, and approve is clicked on an empty
            // choice.
            test.findViewById(R.id.Tapprove).performClick();
        }
        // Idling lets the finish and the start of the results screen run after the tenth approve.
        Taps.idle();
        assertTrue(test.isFinishing());
        // peek leaves the intent queued, so Launcher.follow can still take it for
        // Resulta_Activity.
        return shadowOf(test).peekNextStartedActivity().getStringArrayListExtra("Question_number");
    }

    /** The question on screen, looked up by its text; its third choice must show only when it has one. */
    private Test question(Activity test) {
        // Only tests 1 and 2 are searched, so this lookup serves those tests. The Hasard test
        // passes -1 and never calls it.
        DataHelper db = new DataHelper(test);
        db.openDataBase();
        String text = ((TextView) test.findViewById(R.id.Ttitle_test)).getText().toString();
        List<Test> all = db.getAllQuestionC(1);
        all.addAll(db.getAllQuestionC(2));
        db.close();
        for (Test q : all) {
            if (q.getP1().equals(text)) {
                assertEquals(q.getQ3().isEmpty() ? View.INVISIBLE : View.VISIBLE, test.findViewById(R.id.checkBox3).getVisibility());
                return q;
            }
        }
        throw new AssertionError("not a question: " + text);
    }

    @org.junit.Test
    public void listShowsTwelveTestsAndHasardWithRatingsAndLocks() {
        // Thirteen cards: twelve numbered tests and Hasard.
        assertEquals(13, tests().getAdapter().getItemCount());
        assertEquals("Test", ((TextView) card(0).findViewById(R.id.TAquestion)).getText());
        assertEquals("1", ((TextView) card(0).findViewById(R.id.Tnum)).getText());
        // With "more_test" false, cards 0 to 3 are open, card 4 is locked, and so is Hasard at 12.
        assertFalse(locked(3));
        assertTrue(locked(4));
        assertEquals("Hasard", ((TextView) card(12).findViewById(R.id.TAquestion)).getText());
        assertEquals("", ((TextView) card(12).findViewById(R.id.Tnum)).getText());
        assertTrue(locked(12));

        // A rating stored under key "2" shows on the card at index 1, so the key is the position
        // plus one. It appears only once pause and resume redraw the list.
        preferences.edit().putFloat("2", 4f).apply();
        home.pause().resume();
        assertEquals(4f, ((RatingBar) card(1).findViewById(R.id.TratingBar)).getRating(), 0);
    }

    @org.junit.Test
    public void lockedCardOpensTheDialogWhoseUnlockOpensTheStoreAndUnlocks() {
        Taps.tap(tests(), 4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.get().getString(R.string.title_dialog), ((TextView) dialog.findViewById(R.id.text_dialog)).getText());
        // The rating button closes the dialog without starting anything or unlocking.
        dialog.findViewById(R.id.btn_dialog_rating).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        assertFalse(preferences.getBoolean("more_test", true));

        Taps.tap(tests(), 4);
        dialog = ShadowDialog.getLatestDialog();
        // The other button opens the app's store page and sets "more_test" true.
        dialog.findViewById(R.id.btn_dialog_pasmnt).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(home.get()).getNextStartedActivity();
        assertEquals("market://details?id=com.alsafen.SIGNALISATION_ROUTIERE", store.getDataString());
        assertTrue(preferences.getBoolean("more_test", false));

        // After the redraw, both card 4 and Hasard are open.
        home.pause().resume();
        assertFalse(locked(4));
        assertFalse(locked(12));
    }

    @org.junit.Test
    public void testSavesItsRatingAndShowsResultsAndCorrections() throws Exception {
        Taps.tap(tests(), 0);
        ActivityController<Test_Activity> test = Launcher.follow(home.get(), Test_Activity.class);
        assertEquals("Test 1", ((TextView) test.get().findViewById(R.id.titre)).getText());
        // Recreating the test page must leave one child in its header.
        test.recreate();
        assertEquals(1, ((ViewGroup) test.get().findViewById(R.id.headcontianre)).getChildCount());
        ArrayList<String> records = answer(test.get(), 7);
        // Seven right answers out of ten save a rating of 3.5 under key "1", half a star per right
        // answer. The card shows it without a manual redraw.
        assertEquals(3.5f, preferences.getFloat("1", 0), 0);
        assertEquals(3.5f, ((RatingBar) card(0).findViewById(R.id.TratingBar)).getRating(), 0);
        DataHelper db = new DataHelper(home.get());
        db.openDataBase();
        Test first = db.getAllQuestionC(1).get(0);
        Test eighth = db.getAllQuestionC(1).get(7);
        db.close();
        int right = Integer.parseInt(eighth.getAnswer());
        // Each record is id-index-flag-chosen-right. Question 0 answered right reads id-0-1-a-a,
        // where a is its answer.
        assertEquals(first.getID() + "-0-1-" + first.getAnswer() + "-" + first.getAnswer(), records.get(0));
        // Question 7 was answered wrong with choice right % 2 + 1. For an answer of 2 the record
        // is id-7-0-1-2.
        assertEquals(eighth.getID() + "-7-0-" + (right % 2 + 1) + "-" + right, records.get(7));

        Resulta_Activity results = Launcher.follow(test.get(), Resulta_Activity.class).get();
        assertEquals("Resultat 7/10", ((CollapsingToolbarLayout) results.findViewById(R.id.collapsing_toolbar_layout)).getTitle());
        RecyclerView cards = results.findViewById(R.id.recycleviwe_resulta);
        int marked = 0;
        for (int i = 0; i < 10; i++) {
            TextView label = Taps.row(cards, i).findViewById(R.id.Test_number_Resulta);
            assertEquals("Question :" + (i + 1), label.getText());
            // Rows whose label background is true_etat are the right answers, seven here.
            marked += shadowOf(label.getBackground()).getCreatedFromResId() == R.drawable.true_etat ? 1 : 0;
        }
        assertEquals(7, marked);

        // Tapping the label of question 8 opens its correction.
        Taps.row(cards, 7).findViewById(R.id.Test_number_Resulta).performClick();
        ActivityController<Correction_activity> controller = Launcher.follow(results, Correction_activity.class);
        controller.recreate();
        Correction_activity correction = controller.get();
        assertEquals(1, ((ViewGroup) correction.findViewById(R.id.headcontianre)).getChildCount());
        // The correction paints the right choice green and the wrongly chosen one red.
        assertEquals(Color.GREEN, ((ColorDrawable) correction.findViewById(CHOICES[right - 1]).getBackground()).getColor());
        assertEquals(Color.RED, ((ColorDrawable) correction.findViewById(CHOICES[right % 2]).getBackground()).getColor());
        assertEquals(eighth.getP1(), ((TextView) correction.findViewById(R.id.Ttitle_test)).getText());
        // Approve is hidden, so the correction cannot be answered again.
        assertEquals(View.INVISIBLE, correction.findViewById(R.id.Tapprove).getVisibility());
        controller.pause().stop().destroy();
    }

    @org.junit.Test
    public void hasardDrawsRandomQuestionsAndSavesNoRating() throws Exception {
        // Setting "more_test" and redrawing unlocks Hasard before it is tapped.
        preferences.edit().putBoolean("more_test", true).apply();
        home.pause().resume();
        Taps.tap(tests(), 12);
        ActivityController<Test_Activity> test = Launcher.follow(home.get(), Test_Activity.class);
        ArrayList<String> records = answer(test.get(), -1);
        // Hasard saves no rating, so key "13" stays absent.
        assertFalse(preferences.contains("13"));
        for (String record : records) {
            // With nothing picked, every record has flag 0 and chosen 0, a one-digit index and a
            // right answer of 1 to 3.
            assertTrue(record, record.matches("\\d+-\\d-0-0-[123]"));
        }
        Resulta_Activity results = Launcher.follow(test.get(), Resulta_Activity.class).get();
        assertEquals("Resultat 0/10", ((CollapsingToolbarLayout) results.findViewById(R.id.collapsing_toolbar_layout)).getTitle());
    }

    @org.junit.Test
    public void testPageRequestsAdsThatNeverFillAndTheTimerAsksAgain() throws Exception {
        Taps.tap(tests(), 0);
        ActivityController<Test_Activity> controller = Launcher.follow(home.get(), Test_Activity.class);
        Activity test = controller.get();
        assertEquals(View.VISIBLE, test.findViewById(R.id.adView).getVisibility());
        // Starting the page logs two "no fill" results under the "Ads" tag.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.endsWith("no fill")).count());
        // The wait is real time, over 20 seconds, and is then followed by an idle of the main
        // looper. A third "no fill" shows the page requested again, and it stays open.
        Thread.sleep(21000);
        Taps.idle();
        assertEquals(3, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.endsWith("no fill")).count());
        assertFalse(test.isFinishing());
        controller.pause().stop().destroy();
    }
}
