/*
 * Pairs a question string with its answer string. Both fields have package visibility, so code in
 * this package can read them directly as well as through the getters and setters.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.utility;

public class QandA {

    String Question;
    String Reponse;

    public QandA(String Question, String reponse) {
        this.Question = Question;
        this.Reponse = reponse;
    }

    public String getQuestion() {
        return Question;
    }

    public String getReponse() {
        return Reponse;
    }

    public void setQuestion(String q) {
        Question = q;
    }

    public void setReponse(String t) {
        Reponse = t;
    }

}
