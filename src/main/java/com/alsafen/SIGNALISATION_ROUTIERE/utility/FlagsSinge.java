/*
 * Holds one entry with an integer id, a description, a string card id and an integer category. The
 * entry can be filled through any of four constructors or through setters. Two names lead to the
 * card id: setCardId and setSigne both write CardId, and getCardId and getSigneId both read it.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.utility;

public class FlagsSinge {

    private int _ID;
    private String description;
    private String CardId;
    private int Categorie;

    public String getCardId() {
        return CardId;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public int getCategorie() {
        return Categorie;
    }

    public void setCategorie(int categorie) {
        Categorie = categorie;
    }

    public int get_ID() {
        return _ID;
    }

    public void set_ID(int _ID) {
        this._ID = _ID;
    }

    /**
     * The arguments come in the order id, card id (signe), description, category, which differs
     * from the order of the fields.
     */
    public FlagsSinge(int _ID, String signe, String description, int categorie) {
        this.description = description;
        this.CardId = signe;
        this.Categorie = categorie;
        this._ID = _ID;

    }

    /**
     * This constructor and the two below leave _ID and Categorie at 0 and every string they do not
     * set at null.
     */
    public FlagsSinge(String description) {
        this.description = description;
    }

    public FlagsSinge() {
    }


    public FlagsSinge(String description, String signe) {
        this.description = description;
        this.CardId = signe;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSigne(String signe) {
        this.CardId = signe;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns CardId, the same value getCardId returns.
     */
    public String getSigneId() {
        return CardId;
    }


}
