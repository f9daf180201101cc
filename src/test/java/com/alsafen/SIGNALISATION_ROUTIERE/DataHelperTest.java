/*
 * Seeds the database on Robolectric's application twice, then opens it for reading. The checks
 * show that the second createDataBase keeps the first run's rows, and that each query returns the
 * seeded script's rows with every column read.
 */
package com.alsafen.SIGNALISATION_ROUTIERE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alsafen.SIGNALISATION_ROUTIERE.Data.DataHelper;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.FlagsSinge;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.Test;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {
    private DataHelper db;

    @Before
    public void create() throws Exception {
        db = new DataHelper(RuntimeEnvironment.getApplication());
        db.createDataBase();
        db.createDataBase();
        db.openDataBase();
    }

    @org.junit.Test
    public void createDataBaseSeedsOnceAndQuestionsReadEveryColumn() {
        // Three categories, not six, shows that the second call did not run the script again.
        assertEquals(3, db.getAllCategorie().size());
        Test q = db.getAllQuestion(13);
        assertEquals(13, q.getID());
        assertEquals("q13", q.getIDimg());
        assertEquals("Sur autoroute, la vitesse maximale par temps sec est :", q.getP1());
        assertEquals("100 km/h", q.getQ1());
        assertEquals("120 km/h", q.getQ2());
        // Question 13 has only two choices, and its empty third choice reads back as "", not null.
        assertEquals("", q.getQ3());
        assertEquals("2", q.getAnswer());
        assertEquals("Sauf indication contraire.", q.getExplication());
    }

    @org.junit.Test
    public void queriesSelectByTestCategoryOrAtRandom() {
        List<Test> second = db.getAllQuestionC(2);
        assertEquals(10, second.size());
        for (int i = 0; i < 10; i++) {
            // Test 2's questions are ids 11 to 20 in id order: index 0 is 11 and index 9 is 20.
            assertEquals(11 + i, second.get(i).getID());
        }
        // There is no test 13 among the seeded questions, so that query is empty.
        assertTrue(db.getAllQuestionC(13).isEmpty());

        Set<Integer> drawn = new HashSet<>();
        for (Test t : db.moreTest()) {
            drawn.add(t.getID());
        }
        // Ten ids in a set means the random draw repeats no question.
        assertEquals(10, drawn.size());

        List<FlagsSinge> signs = db.getAllFlags(3);
        assertEquals(2, signs.size());
        // Category 3's signs come in id order, and the sign id is the drawable name CardPageView
        // resolves.
        assertEquals("sign_tout_droit", signs.get(0).getSigneId());
        assertEquals("Carrefour à sens giratoire obligatoire.", signs.get(1).getDescription());
        assertEquals(3, signs.get(1).getCategorie());
    }
}
