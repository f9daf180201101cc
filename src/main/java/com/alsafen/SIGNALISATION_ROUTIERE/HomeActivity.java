/*
 * The main screen: a ViewPager with one tab each for the tests, the signs, the questions and
 * answers and the videos. setAdapter hands the pager its adapter again, so the tests tab redraws
 * with the ratings stored meanwhile.
 */
package com.alsafen.SIGNALISATION_ROUTIERE;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.alsafen.SIGNALISATION_ROUTIERE.Fragment.QandAnswerFragment;
import com.alsafen.SIGNALISATION_ROUTIERE.Fragment.SigneFragment;
import com.alsafen.SIGNALISATION_ROUTIERE.Fragment.TestFragment_card;
import com.alsafen.SIGNALISATION_ROUTIERE.Fragment.YoutubeFragment;

/**
 * viewPager and adapter are static, so setAdapter needs no instance. They hold whatever the most
 * recent onCreate stored.
 */
public class HomeActivity extends AppCompatActivity {
    static ViewPager viewPager;
    static FragmentPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // This array sets the page count and the titles: four entries give four tabs, in the order
        // tests, signs, questions, videos.
        final int[] titles = {R.string.tab_tests, R.string.tab_signs, R.string.tab_questions, R.string.tab_videos};
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions run from 0 to 3, so default serves the videos tab. Only the tests tab
                // comes from a getInstance call; the others are built new each time the pager
                // asks.
                switch (position) {
                    case 0:
                        return TestFragment_card.getInstance();
                    case 1:
                        return new SigneFragment();
                    case 2:
                        return new QandAnswerFragment();
                    default:
                        return new YoutubeFragment();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Position 2, for example, resolves R.string.tab_questions, which LaunchTest
                // expects to read "Questions".
                return getString(titles[position]);
            }
        };
        // The adapter must be on the pager before setupWithViewPager, which builds the tabs from
        // its count and page titles.
        setAdapter();
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    /**
     * onCreate must have run first, or viewPager is still null.
     */
    public static void setAdapter() {
        viewPager.setAdapter(adapter);
    }
}
