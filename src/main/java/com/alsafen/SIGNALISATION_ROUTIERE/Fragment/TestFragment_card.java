/*
 * Lists numbered tests as cards showing each test's stored rating, and either launches
 * Test_Activity for a tapped test or shows a dialog when that test is locked. The test count and
 * the "more_test" unlock flag come from default SharedPreferences, and each rating is stored under
 * the test's number as a string key. onCreate builds the list once; onResume rereads the
 * preferences, rebuilds the same list and attaches a fresh adapter, so ratings saved by a finished
 * test appear on return. The click handler and the holder share one lock rule: positions 0 to 3
 * are always open, later ones only when moreTest is true.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alsafen.SIGNALISATION_ROUTIERE.HomeActivity;
import com.alsafen.SIGNALISATION_ROUTIERE.R;
import com.alsafen.SIGNALISATION_ROUTIERE.Test_Activity;
import com.alsafen.SIGNALISATION_ROUTIERE.ViewDialog;
import com.alsafen.SIGNALISATION_ROUTIERE.config;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.CardTestInfo;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TestFragment_card extends Fragment {

    private TrecycleAdapter TAadpter;
    private RecyclerView Trecycleviwe;
    /**
     * One list instance shared by every adapter this fragment creates; onResume clears and refills
     * it in place.
     */
    private List<CardTestInfo> testList = new ArrayList<>();
    /**
     * Loop bound for building the list: the list holds alltest_number - 1 tests, numbered from 1.
     * Falls back to config.alltest_number when the preference is absent.
     */
    private int alltest_number;
    SharedPreferences ratingPreferences;
    /**
     * Unlock flag; an absent key reads as true, so every test is open until "more_test" is stored
     * as false.
     */
    boolean moreTest;
    public TestFragment_card() {

    }

    /**
     * Returns a new fragment with no arguments; all state comes from preferences in onCreate.
     */
    public static Fragment getInstance(){
        return new TestFragment_card();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        moreTest=PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).getBoolean("more_test",true);
        alltest_number=PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).getInt("test_number",config.alltest_number);
        // The loop starts at 1 and stops before alltest_number: with a count of 10 it adds tests 1
        // to 9, and a test with no saved rating gets 0.
        for(int i=1;i<alltest_number;i++)
        {
            ratingPreferences= PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
           float rat= ratingPreferences.getFloat("" + i, 0);
            Log.v("-------------------->",""+rat);
            testList.add(new CardTestInfo(i,rat));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereading here picks up changes made while another activity was in front, such as an
        // unlock.
        moreTest=PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).getBoolean("more_test",true);
        alltest_number=PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).getInt("test_number",config.alltest_number);

        // Clearing first avoids duplicates, because onCreate has already filled the list before
        // the first onResume.
        testList.clear();

        for(int i=1;i<alltest_number;i++)
        {
            ratingPreferences= PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
            float rat= ratingPreferences.getFloat("" + i, 0);
            Log.v("-------------------->",""+rat);
            testList.add(new CardTestInfo(i,rat));
        }
        // Trecycleviwe exists by now because onCreateView runs before onResume. A new adapter
        // starts with lastPosition at -1, so every visible card slides in again.
        Trecycleviwe.setAdapter(new TrecycleAdapter(testList,getActivity()));
        Trecycleviwe.invalidate();
        Log.v("-------------------->","onResume");

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    {
        View view = inflater.inflate(R.layout.fragment_test_recycle, container, false);
        Trecycleviwe = (RecyclerView) view.findViewById(R.id.TlisteTest);
        Trecycleviwe.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Initial adapter; onResume replaces it almost at once with a new one over the same list.
        TAadpter= new TrecycleAdapter(testList,getActivity());
        Trecycleviwe.setAdapter(TAadpter);

        Trecycleviwe.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), Trecycleviwe, new RecyclerItemClickListener.OnItemClickListener()
                {
                    @Override public void onItemClick(View view, int position)
                    {
                        // the first four tests are always open, the rest only when unlocked
                        if ((position>=4&&moreTest)||position<4)
                        {
                            // Position 4 is test 5, the first one that depends on moreTest.
                            TextView view1 = (TextView) view.findViewById(R.id.textcard);
                            Intent Shome = new Intent(getActivity(), Test_Activity.class);
                            Bundle tmp = new Bundle();
                            HomeActivity.setAdapter();
                            // position + 1 is the test number, which is also the key its rating is
                            // stored under: position 0 launches test 1 titled with the test_number
                            // string followed by "1".
                            tmp.putInt("position", position + 1);
                            int testNUm=position + 1;
                            tmp.putString("title",getString(R.string.test_number)+testNUm);
                            Shome.putExtras(tmp);
                            startActivity(Shome);
                        }
                        else
                        {
                            // Locked tests open ViewDialog, passing the dialog title and this
                            // app's package name.
                            ViewDialog alert = new ViewDialog();
                            alert.showDialog(getActivity(),getResources().getString(R.string.title_dialog),getContext().getPackageName());
                            Log.e("ppppppppppppp",""+moreTest);
                        }

                    }
                    @Override public void onLongItemClick(View view, int position)
                    {
                    }
                })
        );

        return view;
    }

    public class TrecycleAdapter extends RecyclerView.Adapter<TviweHolder>
    {
        List<CardTestInfo> list;
        /**
         * Highest position animated so far; -1 lets position 0 animate on the first bind.
         */
        private int lastPosition = -1;
        private Context context;

        public TrecycleAdapter(List<CardTestInfo> list, Context ct)
        {
            this.list = list;
            this.context=ct;
        }

        @Override
        public TviweHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_test_viewholder,parent,false);
            Log.v("----------->QA",""+parent.getContext().toString());
            return new TviweHolder(view);
        }

        /**
         * Clearing the animation when a card leaves the window stops a recycled holder from coming
         * back mid-slide.
         */
        @Override
        public void onViewDetachedFromWindow(TviweHolder holder)
        {
            holder.clearAnimation();
        }

        @Override
        public void onBindViewHolder(TviweHolder holder, int position)
        {
            CardTestInfo cardtmp=list.get(position);
            holder.Cardefull(cardtmp,position);
            setAnimation(holder.itemView, position);
        }

        /**
         * Only positions above lastPosition animate: scrolling down to new cards slides them in,
         * scrolling back up does not.
         */
        private void setAnimation(View viewToAnimate, int position)
        {
            // If the bound view wasn't previously displayed on screen, it's animated
            if (position > lastPosition)
            {
                Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }

        @Override
        public int getItemCount()
        {
            return list.size();
        }
    }

    public class TviweHolder extends RecyclerView.ViewHolder
    {
        TextView Tnum;
        TextView test;
        RatingBar TRating;
        CardView mRootLayout;



        /**
         * Stops any running slide on the card root; the adapter calls this on detach.
         */
        public void clearAnimation()
        {
            mRootLayout.clearAnimation();
        }
        public TviweHolder(View itemView, TextView Tnum, RatingBar TRating)
        {
            super(itemView);
            this.Tnum = Tnum;
            this.TRating = TRating;
        }

        /**
         * Looks up the card root, number, label and rating bar once per holder so binding can
         * reuse them.
         */
        public TviweHolder(View itemView)
        {
            super(itemView);
            mRootLayout = (CardView) itemView.findViewById(R.id.cardTest);
            mRootLayout.setPreventCornerOverlap(false);

            Tnum=(TextView)itemView.findViewById(R.id.Tnum);
            test=(TextView)itemView.findViewById(R.id.TAquestion);
            TRating =(RatingBar) itemView.findViewById(R.id.TratingBar);
        }


        public void Cardefull(CardTestInfo card, int position)
        {
            // Reset on every bind, because a recycled holder may still show "Hasard" from the last
            // card.
            test.setText("Test");


            // Must match the rule in onItemClick, or a card could look open but show the lock
            // dialog, or the reverse.
            if ((position>=4&&moreTest)||position<4)
            {
                mRootLayout.setCardBackgroundColor(Color.WHITE);

                Tnum.setTextColor(Color.BLACK);
                test.setTextColor(Color.BLACK);
                Tnum.setText("" + card.getTnum());


                TRating.setRating(card.getTratingbar());
            }
            else
            {

                // Locked cards still show their number and rating, only in white text on the
                // TestBloked color.
                Tnum.setText(""+card.getTnum());
                Tnum.setTextColor(Color.WHITE);
                test.setTextColor(Color.WHITE);
                TRating.setRating(card.getTratingbar());
                mRootLayout.setCardBackgroundColor(ResourcesCompat.getColor(TestFragment_card.this.getResources(),R.color.TestBloked,null));
            }

            // The last card sits at alltest_number - 2, since the list holds alltest_number - 1
            // entries; with a count of 10 that is position 8 (test 9), shown as "Hasard" with no
            // number but still styled by the lock rule.
            if(position==alltest_number-2)
            {
                Tnum.setText("");
                test.setText("Hasard");
            }
        }

        @Override
        public String toString() {
            return super.toString();
        }


    }
}
