/*
 * Holds a number, a float rating and an open flag for one card, each readable and writable through
 * a getter and setter pair.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.utility;

public class CardTestInfo {
    private int Tnum;
    private float Tratingbar = 0.0f;
    private boolean Topen = false;

    /**
     * Leaves Topen at its default of false, so only the three-argument constructor makes an
     * instance that starts open.
     */
    public CardTestInfo(int Tnum, float Tratingbar) {
        this.Tnum = Tnum;
        this.Tratingbar = Tratingbar;
    }

    public CardTestInfo(int Tnum, float Tratingbar, boolean Topen) {
        this.Tnum = Tnum;
        this.Tratingbar = Tratingbar;
        this.Topen = Topen;
    }

    public int getTnum() {
        return Tnum;
    }

    public void setTnum(int tnum) {
        Tnum = tnum;
    }

    public float getTratingbar() {
        return Tratingbar;
    }

    public void setTratingbar(float tratingbar) {
        Tratingbar = tratingbar;
    }

    public boolean isTopen() {
        return Topen;
    }

    public void setTopen(boolean topen) {
        Topen = topen;
    }


}
