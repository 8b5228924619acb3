/*
 * Shows a list of hand tool ergonomics topics and opens the chosen one as a bundled HTML page in
 * WebViewAcitivity. The device language is read once, when the fragment object is built. It picks
 * both the title array that fills the list and whether pages load from the fr/ or en/ asset
 * folder. A tap matches the item's text against paired English and French titles, builds an Intent
 * with the page URL and the tapped title, and starts the activity with a slide animation.
 * onDestroy drops the data source and language references.
 */
package ca.telvato.oshanswers.ui.main.topics.ergonomics;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ca.telvato.oshanswers.R;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.Locale;

public class HandToolErgonomics extends Fragment {

    ArrayAdapter<String> adapter;
    ListView listView;

    /**
     * These instances are kept only to be cleared in onDestroy; the title arrays are read through
     * the class names instead.
     */
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * A field rather than a local, because the click listener assigns it inside the matching case
     * and reads it again after the switch.
     */
    Intent myIntent;

    /**
     * getDisplayLanguage names the default locale's language in that language, so a French device
     * yields "français" and gets "fr/". Every other name, such as "English" or "español", falls
     * back to "en/". The value becomes the folder prefix of each asset URL.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";

    public HandToolErgonomics() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_listview, container, false);
        listView = (ListView) view.findViewById(R.id.listView);

        // The French titles must be shown when lang is "fr/", so that the displayed strings match
        // the French case labels in the listener.
        if (lang.equals("fr/")){
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.handToolErgonomicsTitles);
        } else {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.handToolErgonomicsTitles);
        }

        if (adapter != null) {
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                switch(listView.getItemAtPosition(position).toString() ) {
                    case "Hand Tool Ergonomics - Introduction":
                    case "Ergonomie des outils à main - Introduction":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/handtools/introduction.html");
                        break;
                    case "Hand Tool Ergonomics - Health Hazards":
                    case "Ergonomie des outils à main - Dangers pour la santé":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/handtools/hazards.html");
                        break;
                    case "Hand Tool Ergonomics - Job Design":
                    case "Ergonomie des outils à main - Conception du travail":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/handtools/jobdesign.html");
                        break;
                    case "Hand Tool Ergonomics - Tool Design":
                    case "Ergonomie des outils à main - Conception des outils":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/handtools/tooldesign.html");
                        break;
                    case "Hand Tool Ergonomics - Workspace Design":
                    case "Ergonomie des outils à main - Aménagement de l'espace de travail":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/handtools/workspace.html");
                        break;

                }

                // A freshly built Intent has no extras bundle, so getExtras is non-null here only
                // after a WebUrl has been put on it.
                if (myIntent.getExtras() != null) {
                    // The tapped text is passed under "title" so the page screen can show the same
                    // wording the user chose.
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Called straight after startActivity so that the slide animations replace the
                    // default transition for this launch.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        // The framework teardown runs first; then the field references are dropped and a
        // collection is requested, which the runtime is free to ignore.
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
