/*
 * Shows the videos in YouTubeContent.ITEMS as a list of titles with thumbnails loaded through
 * Picasso, and plays the tapped video in the YouTube standalone player. The adapter reads straight
 * from the static ITEMS list, so the same position serves as the item index both when binding and
 * when handling a tap. Before each launch, the tap handler checks that the YouTube API service is
 * available and shows the library's error dialog when it is not.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsafen.SIGNALISATION_ROUTIERE.R;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.CardTestInfo;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.Config;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.RecyclerItemClickListener;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.YouTubeContent;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class YoutubeFragment extends Fragment {

    private YrecycleAdapter YAadpter;
    private RecyclerView Yrecycleviwe;
    private List<CardTestInfo> QAList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {


        View view = inflater.inflate(R.layout.fragment_youtube_recycle, container, false);
        // The result is ignored here; availability is checked again on each tap.
        YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(getActivity());

        Yrecycleviwe = (RecyclerView) view.findViewById(R.id.YlisteTest);
        Yrecycleviwe.setLayoutManager(new LinearLayoutManager(getActivity()));
        YAadpter= new YrecycleAdapter(getActivity());
        Yrecycleviwe.setAdapter(YAadpter);
        // Up to 20 off-screen item views stay bound, so scrolling back to them does not rebind
        // them or reload their thumbnails.
        Yrecycleviwe.setItemViewCacheSize(20);
        Yrecycleviwe.setDrawingCacheEnabled(true);
        Yrecycleviwe.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Yrecycleviwe.setDrawingCacheEnabled(true);
        Yrecycleviwe.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), Yrecycleviwe, new RecyclerItemClickListener.OnItemClickListener()
                {
                    @Override public void onItemClick(View view, int position)
                    {
                        YouTubeInitializationResult availability = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(getActivity());
                        // Any result other than SUCCESS, such as a missing or outdated YouTube
                        // app, shows the library's recovery dialog with request code 0 and does
                        // not start playback.
                        if (availability != YouTubeInitializationResult.SUCCESS)
                        {
                            availability.getErrorDialog(getActivity(), 0).show();

                        }
                        else
                        {
                            // Uses the video id at the tapped position, starting at 0 ms with
                            // autoplay on and lightbox mode on.
                            startActivity(YouTubeStandalonePlayer.createVideoIntent(getActivity(), Config.YOUTUBE_API_KEY, YouTubeContent.ITEMS.get(position).id, 0, true, true));
                        }

                    }
                    @Override public void onLongItemClick(View view, int position)
                    {
                    }
                })
        );

        return view;
    }

    /**
     * Binds entries of YouTubeContent.ITEMS by position and slides each one in the first time its
     * position is shown.
     */
    public class YrecycleAdapter extends RecyclerView.Adapter<YviweHolder>
    {
        List<CardTestInfo> list;
        /**
         * Highest position animated so far; -1 lets position 0 animate on its first bind.
         */
        private int lastPosition = -1;
        public Context Ycontext;

        public YrecycleAdapter(Context ct)
        {
            Ycontext=ct;
        }

        @Override
        public YviweHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_youtub_viewholder,parent,false);
            return new YviweHolder(view);
        }

        @Override
        public void onBindViewHolder(YviweHolder holder, int position)
        {
            // The item at the adapter position comes from the static ITEMS list, which is the same
            // index the tap handler uses.
            final YouTubeContent.YouTubeVideo item = YouTubeContent.ITEMS.get(position);
            holder.Cardefull(item,Ycontext);
            setAnimation(holder.itemView, position);
        }

        /**
         * Example: after positions 0 to 4 slide in, lastPosition is 4, so rebinding position 3 on
         * a scroll back shows no animation.
         */
        private void setAnimation(View viewToAnimate, int position)
        {
            // If the bound view wasn't previously displayed on screen, it's animated
            if (position > lastPosition)
            {
                Animation animation = AnimationUtils.loadAnimation(Ycontext, android.R.anim.slide_in_left);
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }

        @Override
        public int getItemCount()
        {

            // The count comes from ITEMS, so this adapter and the tap handler always agree on
            // which video each position means.
            return YouTubeContent.ITEMS.size();
        }

    }

    /**
     * Static, so it keeps no reference to the fragment; the context Picasso needs is passed in to
     * Cardefull instead.
     */
    public static class YviweHolder extends RecyclerView.ViewHolder
    {
        TextView title;
        ImageView thumb;

        /**
         * This constructor takes the views directly and skips the findViewById lookups.
         */
        public YviweHolder(View itemView, ImageView thumb, TextView title)
        {
            super(itemView);
            this.thumb = thumb;
            this.title = title;
        }

        public YviweHolder(View itemView)
        {
            super(itemView);
            thumb=(ImageView)itemView.findViewById(R.id.imageView_thumbnail);
            title =(TextView) itemView.findViewById(R.id.textView_title);
        }

        public void Cardefull(final YouTubeContent.YouTubeVideo card, Context Ycontext)
        {

            // The title is the item's toString() text.
            title.setText(""+card.toString());
            // The thumbnail address is built from the video id; fit() scales the image to the
            // ImageView's measured size, so Picasso waits for layout before loading.
            Picasso.with(Ycontext)
                    .load("http://img.youtube.com/vi/"+card.id+"/maxresdefault.jpg")
                    .fit()
                    .into(thumb);

        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
