/*
 * Shows the outcome of a finished test from a list of question-info strings passed in the
 * "Question_number" extra. resulta() counts the entries whose third dash-separated field is 1, and
 * that count becomes the collapsing toolbar title. The RecyclerView shows one card per entry,
 * marked by the same field. Tapping a card reads the question number back from its label and opens
 * Correction_activity with the matching entry. onCreate must fill TmpList before building the
 * adapter and computing the score, and must compute the score before initInstancesDrawer.
 */
package com.alsafen.SIGNALISATION_ROUTIERE;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsafen.SIGNALISATION_ROUTIERE.Fragment.Correction_activity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class Resulta_Activity extends AppCompatActivity {
    RecyclerView resultaresycleview;
    RrecycleAdapter RAadpter;
    /**
     * Question-info strings in question order, shared by the adapter, the scoring and the click
     * handler; each entry needs at least three dash-separated fields.
     */
    ArrayList<String> TmpList;
    int Resultafinal;
    CollapsingToolbarLayout collapsingToolbarLayout;
    Toolbar toolbar;
    FragmentTransaction fragmentTransaction;
    AdRequest adRequest;
    private boolean isVisible;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private ScheduledExecutorService scheduler;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resulta_recycler);
        // The extra must be present, because the adapter and resulta() both call size() on this
        // list.
        TmpList = getIntent().getStringArrayListExtra("Question_number");
        int colorstatusbar = ResourcesCompat.getColor(getResources(), R.color.tab2_colorPrimaryDark, null);
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setStatusBarColor(colorstatusbar);

        }
        resultaresycleview = (RecyclerView) findViewById(R.id.recycleviwe_resulta);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        resultaresycleview.setLayoutManager(linearLayoutManager);
        RAadpter = new RrecycleAdapter(TmpList);
        resultaresycleview.setAdapter(RAadpter);
        // This must run after TmpList is set and before initInstancesDrawer, which reads
        // Resultafinal for the title.
        Resultafinal = resulta();

        initInstancesDrawer();
    }

    /**
     * Inner class, so it can reach the activity's resources, GetInfo and TmpList; its label text
     * also serves as the key for the click lookup.
     */
    public class RviweHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView ResultaText;
        TextView Reponse;

        /**
         * Takes the label directly and registers no click listener; Reponse stays null in both
         * constructors.
         */
        public RviweHolder(View itemView, TextView ResultaText) {
            super(itemView);
            this.ResultaText =ResultaText;

        }

        public RviweHolder(View itemView) {
            super(itemView);
            ResultaText = (TextView) itemView.findViewById(R.id.Test_number_Resulta);
            // Only the label is clickable, not the whole row.
            ResultaText.setOnClickListener(this);



        }


        /**
         * The background is reset first because holders are recycled, so a row that once showed
         * true_etat would keep it otherwise. numbertest is zero-based: position 0 shows the
         * Question string followed by 1.
         */
        public void Cardefull(String number, int numbertest) {
            ResultaText.setBackground(getResources().getDrawable(R.drawable.resulta_etat));
            ResultaText.setText(getResources().getString(R.string.Question)+(numbertest+1));
            if (GetInfo(number) == 1){
                // Context.getDrawable(int) exists only from API 21; older versions use
                // Resources.getDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){

                    ResultaText.setBackground(getDrawable(R.drawable.true_etat));
                }else {
                    ResultaText.setBackground(getResources().getDrawable(R.drawable.true_etat));

                }
            }
        }

        @Override
        public void onClick(View v) {
            Intent Shome = new Intent(getBaseContext(), Correction_activity.class);
            Bundle tmp = new Bundle();
            // This reverses Cardefull's labelling: a label ending in ":3" gives index 2, so
            // TmpList.get(2) is sent as "info_question".
            tmp.putString("info_question", TmpList.get(GetInfotext(ResultaText.getText().toString())));
            Shome.putExtras(tmp);
            startActivity(Shome);


        }

        // The label ends with ":<question number>"; returns the zero-based index
        private int GetInfotext(String Question_info) {
            String[] Tmp = Question_info.split(":");
            // With no colon, Tmp[1] throws ArrayIndexOutOfBoundsException; non-numeric text after
            // the colon throws NumberFormatException.
            return new Integer(Tmp[1])-1;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }


    /**
     * Keeps the list reference it is given, one row per entry, and the row position doubles as the
     * question index.
     */
    public class RrecycleAdapter extends RecyclerView.Adapter<RviweHolder> {
        List<String> list;

        public RrecycleAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public RviweHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resulta_vew_holder, parent, false);
            return new RviweHolder(view);

        }

        @Override
        public void onBindViewHolder(RviweHolder holder, int position) {
            String Test_number = list.get(position);
            // Passing the position keeps the label number and the list index aligned (label =
            // position + 1).
            holder.Cardefull(Test_number, position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    // Third dash-separated field of the question info; 1 counts toward the score
    private int GetInfo(String Question_info) {
        // For example, "x-y-1" splits into three parts and returns 1; fewer than three parts
        // throws ArrayIndexOutOfBoundsException.
        String[] Tmp = Question_info.split("-");
        return new Integer(Tmp[2]);
    }

    /**
     * Uses the same GetInfo == 1 test as Cardefull, so the score matches the marked cards; an
     * empty list gives 0.
     */
    public int resulta() {
        int resulta = 0;
        for (int i = 0; i < TmpList.size(); i++) {
            if (GetInfo(TmpList.get(i)) == 1) {
                resulta = resulta + 1;
            }
        }
        return resulta;
    }


    private void initInstancesDrawer() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);
        // The denominator is the constant 10: for example, 7 matching entries give "Resultat
        // 7/10".
        collapsingToolbarLayout.setTitle("Resultat "+Resultafinal+"/10");



    }
}
