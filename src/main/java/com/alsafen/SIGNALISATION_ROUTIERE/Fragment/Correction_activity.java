/*
 * Hosts a single review page for one answered question. The launching intent carries a
 * dash-separated record, which onCreate splits into fields and hands to Page_Test_fragment in
 * correction mode, with this activity acting as the fragment's listener.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.Fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.alsafen.SIGNALISATION_ROUTIERE.R;

public class Correction_activity extends AppCompatActivity implements Page_Test_fragment.SuicidalFragmentListener {
    int Question ;
    int Question_etat ;
    int cheked ;
    int Answer ;
    String Question_info ;
    int testNumber ;
    Page_Test_fragment Test ;

    /**
     * Left empty: in correction mode the fragment hides its Approved button, so it never reaches
     * this call.
     */
    @Override
    public void onFragmentSuicide() {

    }

    FragmentManager fragmentManager ;

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);

        Question_info = getIntent().getExtras().getString("info_question");
        testNumber = GetInfo(Question_info,0);
        Question = GetInfo(Question_info,1);
        Question_etat = GetInfo(Question_info,2);
        cheked = GetInfo(Question_info,3);
        Answer = GetInfo(Question_info,4);
        fragmentManager = getSupportFragmentManager() ;
        // The record holds a zero-based index, so index 3 is titled as question 4.
        int QuestionNumber = Question + 1 ;
        Page_Test_fragment Test = (Page_Test_fragment) Page_Test_fragment.getInstance(testNumber,Question,cheked,Answer,getString(R.string.test_number)+QuestionNumber);
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.headcontianre,Test).commit();
        }
    }


    /**
     * Splits a record such as 57-3-0-2-1 on dashes and parses the field at postion; a short record
     * or a non-numeric field throws.
     */
    private int GetInfo(String Question_info,int postion){

        String[] Tmp = Question_info.split("-");
        Log.v("njjjnjnjn",""+Tmp[postion]);
        return new Integer(Tmp[postion]) ;
    }
}
