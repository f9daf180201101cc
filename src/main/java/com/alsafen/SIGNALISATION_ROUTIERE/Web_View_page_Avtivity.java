/*
 * Hosts a web_view_fragment built from the "position" and "titre" extras, placed in the same
 * headcontianre container that Test_Activity uses.
 */
package com.alsafen.SIGNALISATION_ROUTIERE;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.alsafen.SIGNALISATION_ROUTIERE.Fragment.web_view_fragment;

public class Web_View_page_Avtivity extends AppCompatActivity {
    web_view_fragment Test;
    FragmentManager fragmentManager;
    int postion;
    String titre;
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);
        // getExtras() returns null when the intent carries no extras, so starting this activity
        // without them fails here.
        postion = getIntent().getExtras().getInt("position");
        titre = getIntent().getExtras().getString("titre");
        fragmentManager = getSupportFragmentManager();
            Test = (web_view_fragment) web_view_fragment.newInstance(postion,titre);

        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.headcontianre, Test).commit();
        }
    }
}
