package com.alsafen.SIGNALISATION_ROUTIERE.utility;

/**
 * The answer text lives in the field Tnum; read and write it through getReponse and setReponse.
 */
public class QandA {

    String Question;
    String Tnum;

    /**
     * The second argument is stored in Tnum.
     */
    public QandA(String Question, String reponse) {
        this.Question = Question;
        this.Tnum = reponse;
    }

    public String getQuestion() {
        return Question;
    }

    public String getReponse() {
        return Tnum;
    }

    public void setQuestion(String q) {
        Question = q;
    }

    public void setReponse(String t) {
        Tnum = t;
    }

}
