/*
 * Shows the categories read from the local database as a two-column grid of cards, each with a
 * name and an image, and opens CardPageView when a card is tapped. Fragment lifecycle runs
 * onCreate before onCreateView, so the list is already filled when the adapter is built around it.
 * The tap handler reads the tapped card's text and sends it to the detail screen with a one-based
 * position. On Lollipop and newer it adds an explode enter transition and a shared-element
 * animation on the card text.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.Fragment;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Explode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alsafen.SIGNALISATION_ROUTIERE.CardPageView;
import com.alsafen.SIGNALISATION_ROUTIERE.Data.DataHelper;
import com.alsafen.SIGNALISATION_ROUTIERE.R;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.Categorie;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SigneFragment extends Fragment
{
    /**
     * Adapter for the grid; a new one is built on every onCreateView around whatever list cards
     * points to at that moment.
     */
    private RecyclerCardViewAdapter Fcardrecycler;
    /**
     * Starts empty and is replaced in onCreate by the list DataHelper returns, so the adapter
     * never sees this initial instance.
     */
    private ArrayList<Categorie>cards=new ArrayList<Categorie>();



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View mview=inflater.inflate(R.layout.signefragment,container,false);
        RecyclerView recyclerView = (RecyclerView) mview.findViewById(R.id.Rlistecard);
        // The adapter holds a reference to the list onCreate already filled, so the first display
        // needs no notify call.
        Fcardrecycler=new RecyclerCardViewAdapter(cards,getActivity());

        // Span count 2 lays the cards out two per row, filling row by row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(Fcardrecycler);


        // RecyclerItemClickListener turns touches on the grid into onItemClick calls that carry
        // the tapped child view and its adapter position.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position)
                    {

                        // The description comes from the tapped card's TextView, not from the
                        // list, so it is whatever text the holder last bound.
                        TextView desc=(TextView)view.findViewById(R.id.textcard);
                        Intent Shome=new Intent(getActivity(), CardPageView.class);
                        Bundle tmp=new Bundle();
                        tmp.putString("desc",desc.getText().toString());
                        // One-based: tapping the first card sends 1, the third sends 3.
                        tmp.putInt("position",position+1);
                        Shome.putExtras(tmp);
                        // Explode and window transitions exist only from API 21, hence the version
                        // check; the transition is set on this activity's window before the
                        // launch.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        {
                            Explode explode = new Explode();
                            getActivity().getWindow().setEnterTransition(explode);
                        }
                        // The same text view is the shared element; the framework pairs it with
                        // the view named "card" in the launched activity's layout.
                        View sharedView =view.findViewById(R.id.textcard);

                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        {
                            ActivityOptions options = ActivityOptions
                                    .makeSceneTransitionAnimation(
                                            getActivity(),
                                            sharedView,
                                            "card"
                                    );
                            startActivity(Shome,options.toBundle());
                        }
                        else {
                            // Below API 21 the activity starts with no transition options.
                            startActivity(Shome);

                        }

                    }
                    @Override public void onLongItemClick(View view, int position) {
                    }
                })
        );

        return mview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The database is opened and read in full on every fragment creation, replacing the empty
        // initial list.
        DataHelper db=new DataHelper(getActivity());
        db.openDataBase();
        cards=db.getAllCategorie();
    }


    public class RecyclerCardViewAdapter extends RecyclerView.Adapter<cardeSigneView>
    {
        List<Categorie> list;
        private Context context;
        /**
         * Highest position animated so far; -1 means none, so position 0 animates on the first
         * bind.
         */
        private int lastPosition = -1 ;
        public RecyclerCardViewAdapter(List<Categorie> list, Context context)
        {
            this.list = list;
            this.context=context;

        }

        @Override
        public cardeSigneView onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.signe_card_view,parent,false);
            CardView tmp=(CardView) view.findViewById(R.id.cardos);
            // Turning corner-overlap prevention off stops CardView from padding its content inward
            // to clear the rounded corners.
            tmp.setPreventCornerOverlap(false);
            Log.v("----------->",""+parent.getContext().toString());
            return new cardeSigneView(view);
        }

        @Override
        public void onBindViewHolder(cardeSigneView holder, int position)
        {
           Categorie cardtmp=list.get(position);
            holder.Cardefull(cardtmp);
            setAnimation(holder.itemView, position);
        }


        /**
         * Example: the first screen binds positions 0 to 5, each sliding in, leaving lastPosition
         * at 5; scrolling back to position 2 binds without animation because 2 is not greater than
         * 5.
         */
        private void setAnimation(View viewToAnimate, int position) {
            // If the bound view wasn't previously displayed on screen, it's animated
                if (position > lastPosition ) {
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



    /**
     * onClick is empty; taps are handled by the touch listener set up in onCreateView.
     */
    public class cardeSigneView extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView textcard;
        ImageView Imagecard;

        /**
         * This constructor takes the views directly, skips the findViewById lookups and sets no
         * custom font.
         */
        public cardeSigneView(View itemView, TextView textcard, ImageView imagecard) {
            super(itemView);

            this.textcard = textcard;
            Imagecard = imagecard;
        }


        public cardeSigneView(View itemView)
        {
            super(itemView);

            textcard =(TextView) itemView.findViewById(R.id.textcard);
            // The class is inner (not static) so it can reach getActivity() for the asset manager;
            // the font is created anew for each holder.
            Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/dubai-medium.ttf");
            textcard.setTypeface(custom_font);


            Imagecard=(ImageView)itemView.findViewById(R.id.imagecard);
        }

        public void Cardefull(Categorie card)
        {

            textcard.setText(card.getName());
            // getIdentifier turns the stored image name into a drawable id in this package,
            // returning 0 when no drawable has that name; Glide then loads that id and caches the
            // source data on disk.
            int imagePreview = getContext().getResources().getIdentifier(card.getImage(), "drawable", getContext().getPackageName());
            Glide.with(Imagecard.getContext())
                    .load(imagePreview)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(Imagecard);

        }

        @Override
        public String toString() {
            return super.toString();
        }

        @Override
        public void onClick(View v)
        {
        }
    }
}
