/*
 * Lists the welding safety topics and opens the matching bundled HTML page when a row is tapped.
 * onCreateView inflates the shared list layout, loads either the French or the English welding
 * titles depending on lang, and registers a click listener. The listener turns the tapped title
 * into a file name under safety_haz/welding, prefixes the asset root and lang, and launches
 * WebViewAcitivity with that URL and the title as extras. lang is computed once when the fragment
 * is constructed and drives both the list language and the asset folder.
 */
package ca.telvato.oshanswers.ui.main.topics.safetyHazards;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class Welding extends Fragment {

    ListView listView;
    ArrayAdapter<String> adapter;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * Set by the switch in the click listener and checked immediately afterwards; as a field it
     * keeps its value from one click to the next.
     */
    Intent myIntent;
    /**
     * "fr/" results only when the default locale names its own language exactly "français"; any
     * other language results in "en/". The same value selects the title array and the asset
     * subfolder.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/"; // Gets the language of the phone


    /**
     * Builds the fragment's view on each call; the anonymous listener below uses listView, lang
     * and myIntent through the fragment instance.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_listview, container,false);
        listView = view.findViewById(R.id.listView); // Provides the reference to the listView from the activity_listView.xml file

        // Creates the ArrayAdapter that is used for the listView
        if(lang.equals("fr/")) adapter = new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.weldingTitles);
        else adapter = new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.weldingTitles);

        if (adapter !=null) listView.setAdapter(adapter); // Sets the adapter to display the listview
        // Handles the click event
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // getItemAtPosition(position) returns the title shown in the tapped row, and its text
            // selects the branch below.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Determines what item from the listView was clicked, then loads the proper webview
                // Else the title button was clicked and nothing should happen
                switch (listView.getItemAtPosition(position).toString()) {
                    // French and English titles are paired in one branch so both lists lead to the
                    // same page name; only an exact string match, accents included, selects a
                    // branch.
                    case "Soudage - Effets des radiations sur les yeux et sur la peau":
                    case "Welding - Radiation and the Effects On Eyes and Skin":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/welding/eyes.html");
                        break;
                    case "Soudage - Fumées et gaz de soudage":
                    case "Welding - Fumes And Gases":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/welding/fumes.html");
                        break;
                    case "Soudage - Ergonomie":
                    case "Welding - Ergonomics":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/welding/ergonomics.html");
                        break;
                    case "Soudage - Équipement et vêtements de protection individuelle (ÉPI)":
                    case "Welding - Personal Protective Equipment and Clothing":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/welding/ppe.html");
                        break;
                    case "Soudage - Sécurité en électricité":
                    case "Welding - Electrical Safety":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/welding/electric.html");
                        break;
                    case "Soudage - Procédés de soudage et dangers associés":
                    case "Welding - Overview of Types and Hazards":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/welding/overview.html");
                        break;
                    case "Soudage - Travail à chaud":
                    case "Welding - Hot Work":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/welding/hotwork.html");
                        break;
                    case "Soudage - Stockage et manutention des bouteilles de gaz comprimé":
                    case "Welding - Storage and Handling of Compressed Gas Cylinders":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/welding/storage.html");
                        break;
                    case "Soudage - Ventilation":
                    case "Welding - Ventilation":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/welding/ventilation.html");
                        break;
                }
                // Every matched branch stores "WebUrl", so the extras bundle is non-null on that
                // path and the title is attached before the activity starts.
                if (myIntent.getExtras() != null) { // If the url passed to the webview is not null, then launch the activity
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Must follow startActivity to replace the default transition with the slide
                    // animations for this launch.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }
        });
        return view;
    }

    /**
     * On destruction the fragment drops its helper objects and the language prefix.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        dataSources = null;
        lang = null;
        dataSourcesFrench = null;

        // Only asks the runtime to collect garbage; whether and when it runs is not guaranteed.
        System.gc();

    }
}
