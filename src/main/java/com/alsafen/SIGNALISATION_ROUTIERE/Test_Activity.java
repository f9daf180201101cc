/*
 * Hosts a Page_Test_fragment for the test at the "position" extra, titled by the "title" extra. It
 * acts as the fragment's SuicidalFragmentListener. When the fragment signals that it is done, the
 * activity removes it, refreshes HomeActivity's list and closes.
 */
package com.alsafen.SIGNALISATION_ROUTIERE;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.alsafen.SIGNALISATION_ROUTIERE.Fragment.Page_Test_fragment;

public class Test_Activity extends AppCompatActivity implements Page_Test_fragment.SuicidalFragmentListener {
    Page_Test_fragment Test;
    FragmentManager fragmentManager;
    int postion;
    String title;

    @Override
    public void onFragmentSuicide() {
        // Runs in this order: remove the fragment, refresh the home adapter through HomeActivity's
        // static call, then finish.
        fragmentManager.beginTransaction().remove(Test).commit();
        HomeActivity.setAdapter();
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);
        postion = getIntent().getExtras().getInt("position");
        title = getIntent().getExtras().getString("title");

        fragmentManager = getSupportFragmentManager();
        // Only the last test gets -2 as the second argument instead of -1: with alltest_number 14,
        // that is position 13.
        if (postion == config.alltest_number-1){

            Test = (Page_Test_fragment) Page_Test_fragment.getInstance(postion,-2,-1,-1,title);
        }else {
            Test = (Page_Test_fragment) Page_Test_fragment.getInstance(postion,-1,-1,-1,title);
        }

        // A re-created activity keeps the fragment restored from its saved state.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.headcontianre, Test).commit();
        } else {
            Test = (Page_Test_fragment) fragmentManager.findFragmentById(R.id.headcontianre);
        }
    }

}
