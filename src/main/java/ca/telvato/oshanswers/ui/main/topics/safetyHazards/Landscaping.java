/*
 * Lists the landscaping safety topics in English or French and opens the matching bundled HTML
 * page when a title is tapped. The fragment fixes its language once, from the default locale's
 * display language, when it is created. That prefix, "fr/" or "en/", selects both the title array
 * given to the list adapter and the asset folder in the page path. The click listener reads the
 * tapped row's text and switches on it to choose a page file. It then stores the resulting path
 * and the row text as extras and starts the web view activity with a slide transition.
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

public class Landscaping extends Fragment {

    /**
     * Set in onCreateView and read by the click listener to turn a position back into the
     * displayed title string.
     */
    ListView listView;
    /**
     * A field, not a local, so the intent built for one click is still present on the next; every
     * matched case replaces it before it is read.
     */
    Intent myIntent;
    ArrayAdapter<String> adapter;

    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    /**
     * A French default locale reports its display language as "français" and yields "fr/";
     * English, or any other language, yields "en/". This prefix is inserted directly after
     * "oshanswers/" in every page path below.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français")? "fr/":"en/";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The false flag leaves attaching to the host, which receives the view from this method's
        // return value.
        final View view = inflater.inflate(R.layout.activity_listview, container, false);
        this.listView = (ListView)view.findViewById(R.id.listView);

        // The title array and the page folder both follow lang, so a French list always opens
        // French pages.
        if(lang.equals("fr/")) {
            adapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_list_item_1, android.R.id.text1,
                    DataSourcesFrench.landscapingTitles);
        }else{
            adapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_list_item_1, android.R.id.text1,
                    DataSources.landscapingTitles);
        }

        // Both branches above assign an adapter, so the list always gets one here.
        if (adapter != null) {
            listView.setAdapter(adapter);
        }
        /**
         * Opens the local page that matches the clicked title.
         * NOTE: the case strings must match the titles in the data sources exactly.
         */
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The switch compares the exact displayed text, so each case lists the English
                // title and its French counterpart, and both lead to the same file name.
                switch (listView.getItemAtPosition(position).toString()) {

                    case "Landscaping - General":
                    // French titles use an en dash "–" after "Aménagement paysager", while English
                    // titles use a plain hyphen. An edit to either the data arrays or these labels
                    // has to keep that character exactly, or the tap matches no case.
                    case "Aménagement paysager – Généralités":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/general.html");
                        break;
                    case "Landscaping - Pesticides - Precautions":
                    case "Aménagement paysager – Pesticides - Précautions":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/precautions.html");
                        break;
                    case "Landscaping - Pesticides - Personal Protective Equipment":
                    case "Aménagement paysager – Pesticides - Équipement de protection individuelle":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        // The personal protective equipment topic maps to pesticides.html, and the
                        // general precautions topic above maps to precautions.html.
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/pesticides.html");
                        break;
                    case "Landscaping - Vehicle Start-up - the Circle Check":
                    case "Aménagement paysager – Démarrage de véhicules - Vérification circulaire":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/vehicle.html");
                        break;
                    case "Landscaping - Garden Tractors":
                    case "Aménagement paysager – Tracteurs de jardin":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/tractors.html");
                        break;
                    case "Landscaping - Rotary Power Lawn Mowers":
                    case "Aménagement paysager – Tondeuses rotatives à moteur":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/rotary.html");
                        break;
                    case "Landscaping - Snow Blower":
                    case "Aménagement paysager – Souffleuse":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        // The file name does not follow the title here: "Snow Blower" opens
                        // snow_throwers.html.
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/snow_throwers.html");
                        break;
                    case "Landscaping - Riding Lawn Mowers":
                    case "Aménagement paysager – Tondeuses à siège":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        // Riding mowers map to lawnmower.html, while rotary power mowers have
                        // their own rotary.html.
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/lawnmower.html");
                        break;
                    case "Landscaping - Grass Trimmers and Brush Cutters":
                    case "Aménagement paysager – Coupe-gazon et coupe-broussailles":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/grass_trimmer.html");
                        break;
                    case "Landscaping - Waste Management":
                    case "Aménagement paysager – Gestion des déchets":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/waste_management.html");
                        break;
                    case "Landscaping - Infectious Waste":
                    case "Aménagement paysager – Déchets infectieux":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/infectious_waste.html");
                        break;
                    case "Landscaping - Loaders":
                    case "Aménagement paysager – Chargeurs compacts":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        // "Loaders" opens compact_loaders.html, which matches the French title's
                        // "Chargeurs compacts" rather than the English wording.
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/compact_loaders.html");
                        break;
                    case "Landscaping - Tree Trimming":
                    case "Aménagement paysager – Élagage des arbres":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/tree_trimming.html");
                        break;
                    case "Landscaping - Shovelling and Digging":
                    case "Aménagement paysager – Travaux de pelletage ou de creusage":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/digging.html");
                        break;
                    case "Landscaping - Poisonous Plants":
                    // This French label carries an extra "Paysagement -" segment that its English
                    // pair lacks, so it must stay exactly as written in the French title array.
                    case "Aménagement paysager – Paysagement - Plantes toxiques":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/poisonous_plants.html");
                        break;
                    case "Landscaping - Equipment":
                    case "Aménagement paysager – Équipement":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/equipment.html");
                        break;
                    case "Landscaping - Manual Materials Handling":
                    case "Aménagement paysager – Manutention manuelle de matériaux":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/landscaping/handling.html");
                        break;
                }
                // The activity starts only when the intent has extras, which each matched case
                // provides through its WebUrl entry.
                if(myIntent.getExtras() != null) {
                    // The tapped text is passed on as the title, so the viewer's heading matches
                    // the list entry in the active language.
                    myIntent.putExtra("title",listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Called immediately after startActivity so the slide-in and slide-out
                    // animations apply to this launch instead of the default transition.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }
        });
        return view;
    }
    @Override
    public void onDestroy(){
        // Clears the helper references and the language prefix after the fragment is destroyed;
        // System.gc() is only a request to the VM and may not run a collection.
        super.onDestroy();
        this.dataSources = null;
        this.lang = null;
        this.dataSourcesFrench = null;
        System.gc();
    }
}
