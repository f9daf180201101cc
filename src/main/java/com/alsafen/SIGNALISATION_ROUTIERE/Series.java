/*
 * Hosts a TestFragment_card in the R.id.Series container and exposes that same instance through
 * getTest. It reads the "position" extra when created, which requires the launching intent to
 * carry extras.
 */
package com.alsafen.SIGNALISATION_ROUTIERE;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.alsafen.SIGNALISATION_ROUTIERE.Fragment.TestFragment_card;

public class Series extends AppCompatActivity {
    TestFragment_card Test;
    FragmentManager fragmentManager;
    int postion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.series);
        postion = getIntent().getExtras().getInt("position");
        fragmentManager = getSupportFragmentManager();
        Test = new TestFragment_card();
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.Series, Test).commit();
        } else {
            Test = (TestFragment_card) fragmentManager.findFragmentById(R.id.Series);
        }
    }

    /**
     * Returns the instance created in onCreate, or null before onCreate has run.
     */
    public TestFragment_card getTest(){
        return Test;
    }
}
