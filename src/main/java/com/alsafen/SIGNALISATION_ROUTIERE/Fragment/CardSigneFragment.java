/*
 * Shows one sign as a card, binding an image resource and a text from the fragment arguments into
 * an inflated card layout. getInstance must be used to create it, since onCreateView reads both
 * values back from those arguments.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsafen.SIGNALISATION_ROUTIERE.R;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.CardAdapter;

public class CardSigneFragment extends Fragment {

    private CardView cardView ;
    /**
     * Stores the drawable id under img and the text under desc; fragment arguments are kept when
     * the system re-creates the fragment.
     */
    public static Fragment getInstance( int id, String text) {
        CardSigneFragment f = new CardSigneFragment();
        Bundle args = new Bundle();
        args.putInt("img",id);
        args.putString("desc", text);
        f.setArguments(args);
        return f;
    }

    @SuppressLint("DefaultLocale")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.card_fragment_deatil, container, false);

        cardView = (CardView) view.findViewById(R.id.cardView);
        // Lets the card rise to six times its resting elevation, e.g. an elevation of 2 allows up
        // to 12.
        cardView.setMaxCardElevation(cardView.getCardElevation() * CardAdapter.MAX_ELEVATION_FACTOR);
        TextView title = (TextView) view.findViewById(R.id.FtextSigne);
        ImageView ImageSigne =(ImageView) view.findViewById(R.id.FiamgeSigne);

        ImageSigne.setImageResource(getArguments().getInt("img"));
        title.setText(getArguments().getString("desc"));
        return view;
    }

    /**
     * Returns null until onCreateView has run.
     */
    public CardView getCardView() {
        return cardView;
    }
}
