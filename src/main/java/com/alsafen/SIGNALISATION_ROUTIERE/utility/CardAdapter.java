/*
 * Declares what a card source must supply: a base elevation, a card count and the card view at
 * each position.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.utility;

import android.support.v7.widget.CardView;

public interface CardAdapter
{
    public static final int MAX_ELEVATION_FACTOR = 6;

    public float getBaseElevation();

    public int getCount();

    public CardView getCardViewAt(int position);
}
