/*
 * Shows the signs of one category: the "desc" extra, the category's name, in the view that the
 * "card" transition lands on, and a pager of CardSigneFragment cards for the FLAGS rows of the
 * "position" extra, the category's number.
 */
package com.alsafen.SIGNALISATION_ROUTIERE;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.widget.TextView;

import com.alsafen.SIGNALISATION_ROUTIERE.Data.DataHelper;
import com.alsafen.SIGNALISATION_ROUTIERE.Fragment.CardSigneFragment;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.CardAdapter;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.FlagsSinge;

import java.util.ArrayList;
import java.util.List;

/**
 * Both extras must be on the starting intent, since getExtras() is read with no check. A missing
 * "position" makes getInt return 0, which selects the FLAGS rows of category 0. The text view is
 * filled before the database is opened, so the name shows even when the category has no signs.
 */
public class CardPageView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_page_view);
        ((TextView) findViewById(R.id.CtextCategorie)).setText(getIntent().getExtras().getString("desc"));
        // The helper is opened only for this read and closed before the pager is built. Each card
        // keeps only a drawable id and a description, so no cursor or connection outlives
        // onCreate.
        DataHelper db = new DataHelper(this);
        db.openDataBase();
        List<CardSigneFragment> cards = new ArrayList<>();
        for (FlagsSinge signe : db.getAllFlags(getIntent().getExtras().getInt("position"))) {
            // The sign id is taken as a drawable name, so "sign_stationnement_interdit" resolves
            // to R.drawable.sign_stationnement_interdit. A name with no drawable yields 0.
            int image = getResources().getIdentifier(signe.getSigneId(), "drawable", getPackageName());
            cards.add((CardSigneFragment) CardSigneFragment.getInstance(image, signe.getDescription()));
        }
        db.close();
        ((ViewPager) findViewById(R.id.CviewPager)).setAdapter(new CardPagerAdapter(getSupportFragmentManager(), cards));
    }

    /**
     * Pages are the fragments built in onCreate, in the database's id order. The CardAdapter
     * methods read the cards' own CardViews.
     */
    public static class CardPagerAdapter extends FragmentPagerAdapter implements CardAdapter {
        private final List<CardSigneFragment> cards;

        public CardPagerAdapter(FragmentManager fm, List<CardSigneFragment> cards) {
            super(fm);
            this.cards = cards;
        }

        @Override
        public Fragment getItem(int position) {
            return cards.get(position);
        }

        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public float getBaseElevation() {
            // The base elevation is taken from the first card alone. It is 0 when there are no
            // cards or the first card returns no view.
            return cards.isEmpty() || cards.get(0).getCardView() == null ? 0 : cards.get(0).getCardView().getCardElevation();
        }

        @Override
        public CardView getCardViewAt(int position) {
            return cards.get(position).getCardView();
        }
    }
}
