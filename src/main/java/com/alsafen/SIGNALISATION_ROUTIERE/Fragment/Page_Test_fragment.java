/*
 * Runs a ten-question multiple-choice test, or in correction mode shows one question with the
 * right and the chosen answers coloured. getInstance writes its arguments to static fields,
 * onCreate loads questions from DataHelper according to Question_number, and onCreateView binds
 * the first question or the correction. Each Approved click scores the current question through
 * resulta, which appends a dash-separated record to ResultaList; after the last one the score is
 * saved, the records go to Resulta_Activity and the host is notified. Banner and interstitial ads
 * load alongside, with a timer offering an interstitial while the fragment is started.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alsafen.SIGNALISATION_ROUTIERE.Data.DataHelper;
import com.alsafen.SIGNALISATION_ROUTIERE.R;
import com.alsafen.SIGNALISATION_ROUTIERE.Resulta_Activity;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.Test;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Page_Test_fragment extends Fragment{




    /**
     * Static, so these values are shared by every instance and the latest getInstance call decides
     * what a new instance shows. Question_number -1 or -2 selects test mode, -2 skipping the saved
     * score; any other value selects correction mode.
     */
    static int Question_number = -1;
    static int NumberTest = -1 ;
    static int QuestionClike = -1 ;
    static int Answerchekd = -1;
    static String Titre;
    /**
     * Resulta counts correct answers; cpt is the one-based number of the question on screen.
     */
    int Resulta=0;
    int cpt = 1;

    TextView Testnumber;
    TextView Title;
    TextView TITRETextView;

    RadioButton Answer1;
    RadioButton Answer2;
    RadioButton Answer3;
    Button Approved;
    Toolbar mToolbar;
    PhotoView imgTest ;
    /**
     * One record per scored question, in order: questionId-index-correct-picked-right, e.g.
     * 57-3-0-2-1 for a wrong pick of 2 where 1 was right.
     */
    ArrayList<String> ResultaList = new ArrayList<>();
    SharedPreferences sharedPreferences;

    Test Question;
    ArrayList<Test>  ListTest;
    RadioGroup group;

    SuicidalFragmentListener suicideListener;

    private AdView mAdView ;

    AdRequest adRequest ;
    AdRequest adRequest2 ;

    private InterstitialAd mInterstitialAd ;

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        try {
            // The host activity must implement the listener; otherwise attaching fails at once
            // instead of at the end of the test.
            suicideListener = (SuicidalFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new RuntimeException(getActivity().getClass().getSimpleName() + " must implement the suicide listener to use this fragment", e);
        }
    }

    /**
     * Nothing goes into the fragment's arguments; all five values are written to static fields
     * before the fragment is returned. Correction_activity passes the question ID as id, the
     * user's pick as QuestionClike1 and the right answer as cheked.
     */
    public static  Fragment getInstance(int id,int Question_number1,int QuestionClike1,int cheked,String title){
        Page_Test_fragment f = new Page_Test_fragment();
        NumberTest = id ;
        Question_number = Question_number1 ;
        QuestionClike = QuestionClike1 ;
        Answerchekd = cheked ;
        Titre = title ;
        return f;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.page_test_fragment, container, false);
        Title =(TextView) view.findViewById(R.id.Ttitle_test);
        Testnumber =  (TextView) view.findViewById(R.id.testnumber);
        imgTest =(PhotoView) view.findViewById(R.id.TimageView3);
        Answer1 =(RadioButton) view.findViewById(R.id.checkBox);
        Answer2 = (RadioButton) view.findViewById(R.id.checkBox2);
        Answer3 =(RadioButton) view.findViewById(R.id.checkBox3);
        Approved =(Button) view.findViewById(R.id.Tapprove);
        group=(RadioGroup) view.findViewById(R.id.radiogroup);


        MobileAds.initialize(getActivity(),getString(R.string.idapp));
        mAdView =(AdView) view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        prepareAd();

        mToolbar=(Toolbar) view.findViewById(R.id.catoolbarweb);

        TITRETextView = (TextView) view.findViewById(R.id.titre);
        TITRETextView.setText(""+Titre);
        int colorBackgrund = ResourcesCompat.getColor(getResources(), R.color.tab2_colorPrimary,null);
        int colorstatusbar = ResourcesCompat.getColor(getResources(), R.color.tab2_colorPrimaryDark,null);

        mToolbar.setBackgroundColor(colorBackgrund);


        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
             ((AppCompatActivity) getActivity()).getWindow().setStatusBarColor(colorstatusbar);
        }

        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }

        });

        // Test mode starts at the first loaded question; ListTest must already have been filled by
        // onCreate.
        if(Question_number == -1 || Question_number == -2 ){
            SetTest(ListTest.get(0));
            Testnumber.setText("1/10");

        }else {
            // Correction mode: show the right answer in green and a wrong pick in red
            Approved.setVisibility(View.INVISIBLE);
            SetTest(Question);
            // Here Answerchekd holds the right answer and QuestionClike the user's pick; a pick of
            // 0, meaning none was made, colours nothing red.
            if(Answerchekd == 1){
                Answer1.setChecked(true);
                Answer1.setBackgroundColor(Color.GREEN);
            }

            if(Answerchekd ==2){
                Answer2.setChecked(true);
                Answer2.setBackgroundColor(Color.GREEN);
            }

            if(Answerchekd ==3){
                Answer3.setChecked(true);
                Answer3.setBackgroundColor(Color.GREEN);
            }

            if(QuestionClike != Answerchekd ) {
                Log.v("test test ", "" + QuestionClike);
                if (QuestionClike == 1) {
                    Answer1.setChecked(true);
                    Answer1.setBackgroundColor(Color.RED);

                }
                if (QuestionClike == 2) {
                    Answer2.setChecked(true);
                    Answer2.setBackgroundColor(Color.RED);


                }
                if (QuestionClike == 3) {
                    Answer3.setChecked(true);
                    Answer3.setBackgroundColor(Color.RED);


                }
            }
        }


        Approved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With ten questions, clicks one to nine score index cpt-1 and advance, showing
                // 2/10 to 10/10; the tenth click, at cpt 10, scores the last question and
                // finishes.
                if(cpt < ListTest.size() ){
                    // Scoring must come before SetTest, which clears the radio group the score is
                    // read from.
                    resulta(cpt -1,ListTest.get(cpt -1).getID());
                    SetTest(ListTest.get(cpt));
                    cpt++;
                    Testnumber.setText(cpt+"/10");
                    Log.v("le compteur------>", Resulta + "/10");

                }
                else {
                    resulta(cpt -1,ListTest.get(cpt -1).getID());

                    Intent Shome = new Intent(getActivity(), Resulta_Activity.class);
                    Bundle tmp = new Bundle();

                    // The score is saved with the test number as key, except in the -2 mode.
                    if( Question_number != -2 ) {
                        sharedPreferences.edit()
                                .putFloat(NumberTest + "", Resulta / 2f)
                                .apply();

                        Log.v(sharedPreferences.getFloat(NumberTest + "", 00) + "<---------", NumberTest + "-" + Resulta / 2f);
                    }
                    tmp.putStringArrayList("Question_number",ResultaList);
                    Shome.putExtras(tmp);
                    startActivity(Shome);
                    // The host is notified only after the result screen has been started.
                    suicideListener.onFragmentSuicide();

                }

            }
        });




        return  view;
    }


    @Override
    public void onStart() {
        super.onStart();
        isVisible = true;
        // Built once per start; onStop clears it so the next onStart builds a new one.
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // First runs 20 seconds after start, then every 100 seconds.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    Log.i("hello", "world");

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An ad is shown only if loaded and the fragment is still started;
                            // either way a fresh interstitial is requested for the next tick.
                            if (mInterstitialAd.isLoaded()&& isVisible) {
                                mInterstitialAd.show();
                            } else {
                                Log.d("TAG", " Interstitial not loaded");
                            }
                            prepareAd();
                        }
                    });

                }
            }, 20, 100, TimeUnit.SECONDS);
        }
    }




    @Override
    public void onStop() {
        super.onStop();
        // Stops the timer and clears isVisible so a tick already queued shows no ad while stopped.
        scheduler.shutdownNow();
        scheduler = null;
        isVisible = false;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        DataHelper db = new DataHelper(getActivity());
        db.openDataBase();

        // Test mode loads the questions of test NumberTest, falling back to moreTest when none are
        // found; correction mode loads the single question whose ID is NumberTest.
        if(Question_number == -1 || Question_number == -2 ) {
            ListTest = db.getAllQuestionC(NumberTest);
            if (ListTest.size() == 0) {
                ListTest= db.moreTest();
            }
            db.close();
        }else {
            Question = db.getAllQuestion(NumberTest);
            db.close();
        }

    }



    public void SetTest(Test T){
        // The third option is hidden when its text is empty, so a question can offer two or three
        // choices.
        if(T.getQ3().equals("")){
            Answer3.setVisibility(View.INVISIBLE);

        }else{
            Answer3.setVisibility(View.VISIBLE);
            Answer3.setText(""+T.getQ3());

        }
        try {
            // The image is the asset gif named after the question's image id, loaded without disk
            // caching; a load error is ignored and the texts below are still set.
            Glide.with(getActivity())
                    .load(Uri.parse("file:///android_asset/"+T.getIDimg()+".gif"))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(imgTest);
        } catch (Exception ex) {
        }
        Title.setText(""+T.getP1());
        Answer1.setText(""+T.getQ1());
        Answer2.setText(""+T.getQ2());
        // Clearing the selection means the next scoring sees no pick until the user chooses again.
        group.clearCheck();

    }


    /**
     * Parses the right answer from the question's answer text as 1, 2 or 3 and compares it with
     * the checked button, checkBox to checkBox3 standing for 1 to 3. The NumberTest parameter is
     * the question ID from the caller and hides the static field.
     */
    public void resulta(int QuestionNumber,int NumberTest){

        int Right_answer =Integer.parseInt(ListTest.get(QuestionNumber).getAnswer());
        int selectedId=group.getCheckedRadioButtonId();
        if (selectedId == R.id.checkBox && Right_answer == 1 || selectedId == R.id.checkBox2 && Right_answer == 2|| selectedId == R.id.checkBox3 && Right_answer == 3) {
            Resulta++;
            // A correct record repeats the right answer as the pick, e.g. 57-3-1-2-2.
            String InfoResulta = NumberTest+"-"+QuestionNumber+"-"+1+"-"+Right_answer+"-"+Right_answer;
            ResultaList.add(InfoResulta);
        } else {
            // Stays 0 when no button is checked, so the record still has five fields.
            int cheked =0 ;
            String InfoResulta ;
            if (group.getCheckedRadioButtonId() != -1) {
                if(selectedId == R.id.checkBox){cheked=1 ;}
                if(selectedId == R.id.checkBox2){cheked=2 ;}
                if(selectedId == R.id.checkBox3){cheked=3 ;}
                InfoResulta = NumberTest+"-"+QuestionNumber+"-"+0+"-"+cheked+"-"+Right_answer;
                }else{
                InfoResulta = NumberTest+"-"+QuestionNumber+"-"+0+"-"+cheked+"-"+Right_answer;

                }
            ResultaList.add(InfoResulta);
        }
    }

    /**
     * Replaces mInterstitialAd with a new instance and starts loading it; runs when the view is
     * created and after every timer tick.
     */
    public void prepareAd(){
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.idInter));
        adRequest2 =new AdRequest.Builder().build();
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public interface SuicidalFragmentListener {
        public void onFragmentSuicide();
    }

    /**
     * True between onStart and onStop; read by the timer's runnable.
     */
    private boolean isVisible;
    private ScheduledExecutorService scheduler;
}
