/*
 * One question-and-answer topic: its title and a WebView with the topic's page from assets,
 * qanda/<position>.html.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alsafen.SIGNALISATION_ROUTIERE.R;

public class web_view_fragment extends Fragment {

    /**
     * The values go into the argument bundle, so onCreateView still finds them after the fragment
     * is recreated. Position 3 loads qanda/3.html.
     */
    public static Fragment newInstance(int position, String titre) {
        web_view_fragment f = new web_view_fragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("titre", titre);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.web_view_fragment, container, false);
        ((TextView) view.findViewById(R.id.Wtitre)).setText(getArguments().getString("titre"));
        ((WebView) view.findViewById(R.id.Wpage)).loadUrl("file:///android_asset/qanda/" + getArguments().getInt("position") + ".html");
        return view;
    }
}
