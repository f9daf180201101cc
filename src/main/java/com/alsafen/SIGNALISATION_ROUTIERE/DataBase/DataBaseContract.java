/*
 * Holds the table and column names for three tables as string constants, so query code can refer
 * to them by field instead of by literal. Each nested class groups one table's name with its
 * columns.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.DataBase;

import android.provider.BaseColumns;

public final class DataBaseContract {
    /**
     * Private so the holder is never instantiated; only its static constants are used.
     */
    private DataBaseContract(){}


    /**
     * Implementing BaseColumns also gives each table class the inherited _ID and _COUNT names next
     * to its own ID column.
     */
    public static class Categorie implements BaseColumns {
        public static final String TABLENAME = "Categorie";
        public static final String Image = "Image";
        public static final String ID = "ID";
        public static final String Name = "Name";
    }
    public static class FLAGS implements BaseColumns{
        public static final String TABLENAME = "FLAGS";
        public static final String NAME = "NAME";
        public static final String ID = "ID";
        public static final String DESC = "DESC";
        public static final String CATEGORIE = "CATEGORIE";
    }

    public static class QUESTION implements BaseColumns{

        public static final String TABLENAME = "QUESTION";

        public static final String ID = "ID" ;
        public static final String IMAG = "IMAGE";
        public static final String CAT = "CAT" ;
        public static final String Expliqation = "Expliqation";
        /**
         * Constant name and column text differ here: RIGHTANSWER maps to the column Answer, just
         * as IMAG maps to IMAGE.
         */
        public static final String RIGHTANSWER = "Answer";
        public static final String PROPOTION = "PROPOTION";
        public static final String PROPOTION2 = "PROPOTION2";

        public static final String LABELL1 = "LABELL1";
        public static final String LABELL2 = "LABELL2";
        public static final String LABELL3 = "LABELL3";
        public static final String LABELL4 = "LABELL4";
    }

}
