/*
 * Holds one record made of an integer id and nine strings: an image id, p1, p2, four Q fields, an
 * answer and an explanation. Its only logic is ranswer, which parses the answer string into parts.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.utility;

public class Test {
    private int ID;
    private String IDimg;
    private String p1;
    private String p2;
    private String Q1;
    private String Q2;
    private String Q3;
    private String Q4;
    private String Answer;
    private String Explication;

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIDimg(String IDimg) {
        this.IDimg = IDimg;
    }

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public void setP2(String p2) {
        this.p2 = p2;
    }

    public void setQ1(String q1) {
        Q1 = q1;
    }

    public void setQ2(String q2) {
        Q2 = q2;
    }

    public void setQ3(String q3) {
        Q3 = q3;
    }

    public void setQ4(String q4) {
        Q4 = q4;
    }

    public void setAnswer(String answer) {
        this.Answer = answer;
    }

    public void setExplication(String explication) {
        Explication = explication;
    }

    public int getID() {
        return ID;
    }

    public String getIDimg() {
        return IDimg;
    }

    public String getP1() {
        return p1;
    }

    public String getP2() {
        return p2;
    }

    public String getQ1() {
        return Q1;
    }

    public String getQ2() {
        return Q2;
    }

    public String getQ3() {
        return Q3;
    }

    public String getQ4() {
        return Q4;
    }

    public String getAnswer() {
        return Answer;
    }

    public String getExplication() {
        return Explication;
    }

    /**
     * Takes the text after the first colon in Answer, trims it and splits it on hyphens. For
     * example, "R: 1-3" splits into "R" and " 1-3", which trims to "1-3" and gives {"1","3"}. Text
     * after any second colon is dropped because only at[1] is used. If Answer has no colon, at[1]
     * throws ArrayIndexOutOfBoundsException; the same happens when the colon ends the string,
     * because split drops trailing empty strings. A null Answer throws NullPointerException.
     */
    public String[] ranswer() {
        String[] at = Answer.split(":");
        String answer = at[1].trim();
        return answer.split("-");
    }

    /**
     * Each argument is stored in the field declared in the same position, with no checks.
     */
    public Test(int ID, String IDimg, String p1, String p2, String q1, String q2, String q3, String q4, String answer, String explication)
    {
        this.ID = ID;

        this.IDimg = IDimg;
        this.p1 = p1;
        this.p2 = p2;
        Q1 = q1;
        Q2 = q2;
        Q3 = q3;
        Q4 = q4;
        this.Answer = answer;
        Explication = explication;
    }
}
