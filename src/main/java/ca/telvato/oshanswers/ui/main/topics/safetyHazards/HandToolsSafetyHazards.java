/*
 * Lists the hand tool safety topics and opens the chosen one as a bundled HTML page in
 * WebViewAcitivity. The lang field is fixed when the fragment object is created. It selects both
 * the title array fed to the adapter in onCreateView and the language folder of the asset path
 * built in the click handler. Each tap converts the row's title to a file name through a string
 * switch, attaches the page URL and the title as extras, starts the screen and plays a slide
 * transition. onDestroy clears the data and language fields.
 */
package ca.telvato.oshanswers.ui.main.topics.safetyHazards;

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

public class HandToolsSafetyHazards extends Fragment {

    /**
     * Stored so the anonymous click listener can fetch the tapped row's title by position.
     */
    ListView listView;

    /**
     * Holds whichever title array was chosen; it is rebuilt on every onCreateView call, such as
     * when the view is re-created.
     */
    ArrayAdapter<String> adapter;

    /**
     * Reused between taps and replaced with a fresh Intent on each matched title, which keeps the
     * title extra from one tap out of the next.
     */
    Intent myIntent;

    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * Fixed once per fragment instance: changing the device language later does not update it
     * until a new fragment is created. A device shown in French gives "fr/", every other display
     * language "en/".
     */
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/":"en/";



    /**
     * Needed by the framework to re-instantiate this fragment after configuration changes or a
     * process restore.
     */
    public HandToolsSafetyHazards() {
        // Required empty public constructor
    }

    // inflates the list screen and fills it with the hand tool topic titles
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_listview, container, false);
        // bind the ListView of activity_listview.xml to the listView variable
        listView = (ListView) view.findViewById(R.id.listView);
        // set up the adapter with either the English or the French titles, depending on the
        // device language; the parameters are the context, the row layout, the TextView inside
        // the row that shows the text, and the list of titles
        if(lang.equals("fr/")) {
            // The French list is used only when lang is "fr/"; the two arrays supply the exact
            // labels that the switch cases below compare against.
            adapter = new ArrayAdapter<>(
                    getActivity(),
                    android.R.layout.simple_list_item_1,
                    android.R.id.text1,
                    dataSourcesFrench.handToolsSafetyHazardsTitles
            );
        } else {
            adapter = new ArrayAdapter<>(
                    getActivity(),
                    android.R.layout.simple_list_item_1,
                    android.R.id.text1,
                    dataSources.handToolsSafetyHazardsTitles
            );
        }


        // only attach the adapter when it exists
        if(adapter != null){
            listView.setAdapter(adapter);
        }

        // open the document that matches the tapped title in a WebView screen
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position counts rows from zero in adapter order; getItemAtPosition returns that
            // row's String, whose text alone picks the page.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // pick the document by the title of the tapped item (English or French)
                switch (listView.getItemAtPosition(position).toString()) {
                    // Unlike the English labels, the French ones carry no "Hand Tools - " prefix,
                    // so each pair is matched on two quite different strings that lead to the same
                    // file. Tapping "Marteaux" with lang "fr/" opens
                    // .../fr/safety_haz/hand_tools/hammers.html, and "Hand Tools - Hammers" with
                    // "en/" opens the same name under en/.
                    case "Hand Tools - Clamps":
                    case "Serre-joints":
                        // Each branch builds its own Intent targeting WebViewAcitivity; the page
                        // path is passed under the key "WebUrl".
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        // the URL of the local document to show
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/clamps.html");
                        break;
                    case "Hand Tools - Cutting Tools for Bolts, Cables, and Strapping":
                    case "Outils de coupe pour boulons, câbles et feuillards":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/cutting.html");                        break;
                    case "Hand Tools - Gear Pullers":
                    case "Extracteurs de pignons":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/gearpullers.html");                        break;
                    case "Hand Tools - General Hand Tool Operation":
                    case "Utilisation générale des outils à main":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/general.html");                        break;
                    case "Hand Tools - Hammers":
                    case "Marteaux":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/hammers.html");                        break;
                    case "Hand Tools - Hand Saw":
                    case "Scies à main":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/handsaw.html");                        break;
                    case "Hand Tools - Non-sparking tools":
                    case "Outils ne produisant pas d'étincelles":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/nonsparking.html");
                        break;
                    case "Hand Tools - Pipe Tools - Wrenches, Cutters, Reamers, and Threaders":
                    case "Outils pour tuyaux - Clés, coupe-tuyaux, alésoirs et filières":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/pipetools.html");                        break;
                    case "Hand Tools - Pliers and Wire Cutters":
                    case "Pinces et coupe-fils":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/pliers.html");                        break;
                    case "Hand Tools - Screwdrivers":
                    case "Tournevis":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/screwdrivers.html");                        break;
                    case "Hand Tools - Snips":
                    case "Cisailles":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/snips.html");                        break;
                    case "Hand Tools - Struck Tools":
                    case "Outils à frapper":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/struck.html");                        break;
                    case "Hand Tools - Vises":
                    case "Étaux":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/vises.html");                        break;
                    case "Hand Tools - Wood Chisels":
                    case "Ciseaux à bois":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/chisels.html");                        break;
                    case "Hand Tools - Wrenches":
                    case "Clés":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/hand_tools/wrenches.html");                        break;
                    default:
                        break;
                }

                // After a matched branch the Intent carries WebUrl, so its extras are non-null and
                // the page screen is launched.
                if (myIntent.getExtras() != null) {
                    // The label is sent exactly as shown in the list, French or English, under the
                    // key "title".
                    myIntent.putExtra("title",listView.getItemAtPosition(position).toString());
                    // Keep the transition call directly after startActivity; Android applies
                    // overridePendingTransition only to the activity switch just requested.
                    startActivity(myIntent);
                    // this will add an animation to the opening of the screen
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }});

        return view;
    }


    /**
     * Clears the fields once the fragment is finished; since the listener reads lang to build
     * paths, nothing here should run while the list can still receive taps.
     */
    @Override
    public void onDestroy() {
        // drop the references to the data and request a garbage collection
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        // Only a hint to the runtime; the collector may run later or not at all.
        System.gc();
    }
}
