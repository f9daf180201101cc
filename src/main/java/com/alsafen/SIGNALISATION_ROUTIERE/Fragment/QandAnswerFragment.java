/*
 * Lists seven fixed entries in a vertical RecyclerView and opens Web_View_page_Avtivity for the
 * tapped one. onCreate fills QAList, and onCreateView builds the adapter over that same list and
 * attaches a touch listener. Each row shows only the entry's question text in a font loaded from
 * assets, and slides in the first time its position is bound.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.alsafen.SIGNALISATION_ROUTIERE.R;
import com.alsafen.SIGNALISATION_ROUTIERE.Web_View_page_Avtivity;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.QandA;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class QandAnswerFragment extends Fragment {
    /**
     * Filled once in onCreate; the adapter and the click handler both index into it, so a row
     * position and its list index always match.
     */
    private List<QandA> QAList = new ArrayList<>();

    public class QAviweHolder extends RecyclerView.ViewHolder {
        TextView Question;

        public QAviweHolder(View itemView, TextView question, TextView Reponse) {
            super(itemView);
            Question = question ;
        }
        /**
         * Looks up the question TextView and applies the asset font; the font is loaded again for
         * every holder created, and the fragment must be attached to an activity.
         */
        public QAviweHolder(View itemView) {
            super(itemView);
            Question = (TextView) itemView.findViewById(R.id.QAquestion);
            Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/dubai-medium.ttf");
            Question.setTypeface(custom_font);
        }


        /**
         * Only the question text is bound; position is not used.
         */
        public void Cardefull(QandA card,int postion){
            Question.setText(card.getQuestion());
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }


    public class QArecycleAdapter extends RecyclerView.Adapter<QAviweHolder> {

        List<QandA> list;

        /**
         * Highest position animated so far; starting at -1 lets position 0 animate.
         */
        private int lastPosition = -1;
        private Context context;

        public QArecycleAdapter(List<QandA> list , Context ct) {
            this.list = list;
            context = ct;
        }

        @Override
        public QAviweHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qandanswer_viewholder, parent, false);
            Log.v("----------->QA",parent.getContext().toString());
            return new QAviweHolder(view);
        }

        @Override
        public void onBindViewHolder(QAviweHolder holder, int position) {
            QandA cardtmp =list.get(position);
            holder.Cardefull(cardtmp,position);
            setAnimation(holder.itemView, position);

        }

        private void setAnimation(View viewToAnimate, int position)
        {
            // Rows animate only on reaching a new highest position, so scrolling back up shows
            // them without the slide.
            if (position > lastPosition)
            {
                Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }

        @Override
        public int getItemCount() {
            // Counts the fragment's QAList, which is the same list passed to the constructor, so
            // the count matches what onBindViewHolder reads.
            return QAList.size();
        }

    }

    private RecyclerView QArecycleviwe;
    private QArecycleAdapter QAadpter ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seven entries in a fixed order; their order decides the position number sent on tap.
        QAList.add(new QandA(" رخصة سياقة من صنف ب","ا"));
        QAList.add(new QandA("السائق وجرائم الجولان","ج"));
        QAList.add(new QandA("عربات الوزن الثقيل ","ا"));
        QAList.add(new QandA("حوادث المرور و الإسعافات الأولية ","ا"));
        QAList.add(new QandA("الدراجات النارية","خ"));
        QAList.add(new QandA(" إشارات المرور","أ"));
        QAList.add(new QandA("قواعد الجولان","خ"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qandanswer,container,false);
        QArecycleviwe = (RecyclerView) view.findViewById(R.id.recycleviwe_Qand_answer);
        QArecycleviwe.setLayoutManager(new LinearLayoutManager(getActivity()));
        QAadpter = new QArecycleAdapter(QAList,getActivity());
        QArecycleviwe.setAdapter(QAadpter);

        QArecycleviwe.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), QArecycleviwe ,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        Intent Shome = new Intent(getActivity(), Web_View_page_Avtivity.class);
                        Bundle tmp = new Bundle();

                        // The web page receives a one-based position, so the first row sends 1,
                        // along with that row's question as titre.
                        tmp.putInt("position", position+1);
                        tmp.putString("titre", QAList.get(position).getQuestion());
                        Shome.putExtras(tmp);
                        startActivity(Shome);
                    }

                    // Long presses do nothing.
                    @Override public void onLongItemClick(View view, int position) {
                    }
                })
        );


        return  view ;
    }



}
