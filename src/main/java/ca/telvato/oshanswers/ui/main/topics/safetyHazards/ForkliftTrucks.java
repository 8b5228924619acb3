/*
 * Presents forklift truck safety topic titles and opens the tapped topic's local HTML page in
 * WebViewAcitivity. A language prefix, taken from the default locale when the fragment is
 * constructed, chooses the French or English title array and the matching asset folder.
 * onCreateView inflates the list, attaches an ArrayAdapter over the chosen titles and registers a
 * click listener. The listener matches the tapped title against paired English and French labels,
 * builds the asset URL from the prefix and a file name, then starts the viewer with that URL and
 * the title. onDestroy clears the data and language fields.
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

public class ForkliftTrucks extends Fragment {

    /**
     * Field rather than local, so it holds the last intent built across clicks; each matching case
     * replaces it.
     */
    Intent myIntent;
    DataSources dataSources = new DataSources();
    /**
     * Set once per fragment instance: when the default locale is French, getDisplayLanguage()
     * returns "français", giving "fr/"; English, or any other language, gives "en/".
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    ListView listView;
    ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false since the fragment manager inserts the returned view into
        // container.
        View view = inflater.inflate(R.layout.activity_listview, container, false);
        this.listView = (ListView) view.findViewById(R.id.listView);
        // The prefix picks the title array here and the folder in each URL below, so labels and
        // pages come from the same language.
        if(lang.equals("fr/")) {
            // Each string in the array becomes one row via simple_list_item_1/text1, and that same
            // string is what the switch compares on click.
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, dataSourcesFrench.forkliftTrucksTitles);
        } else {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, dataSources.forkliftTrucksTitles);
        }

        if (adapter != null) {
            this.listView.setAdapter(adapter);
        }

        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // getItemAtPosition returns the title string shown in the row, and the switch
                // compares it with equals, so every character, accent and punctuation mark must
                // match a case label.
                switch (listView.getItemAtPosition(position).toString()) {

                    case("Forklift Trucks - Common Factors in Forklift Accidents"):
                    case("Chariots élévateurs à fourche - Causes fréquentes d'accidents"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/forklift/accident.html");
                        break;
                    case("Forklift Trucks - Fork Safety"):
                    case("Chariots élévateurs à fourche - Mesures de sécurité relatives aux fourches"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/forklift/fork_saf.html");
                        break;
                    case("Forklift Trucks - Work Platforms to Elevate Personnel"):
                    case("Chariots élévateurs à fourche - Plates-formes de travail pour élever le personnel"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/forklift/elevate_personnel.html");
                        break;
                    // The parenthesised wording is part of the label and must match the title
                    // array text exactly, including case.
                    case("Forklift Trucks - Propane-powered Vehicles (including forklift trucks)"):
                    case("Chariots élévateurs à fourche - Véhicules au propane liquide (y compris les chariots élévateurs)"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/forklift/propane.html");
                        break;
                    case("Forklift Trucks - Safe Handling of Propane (LPG) Fuel"):
                    case("Chariots élévateurs à fourche - Manipuler le propane liquide en toute sécurité"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/forklift/safe_lpg.html");
                        break;
                    case("Forklift Trucks - Professional Operator"):
                    case("Chariots élévateurs à fourche - Le conducteur professionnel"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/forklift/operator.html");
                        break;
                    case("Forklift Trucks - Load Handling"):
                    case("Chariots élévateurs à fourche - Manutention de la charge"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/forklift/load.html");
                        break;
                    case("Forklift Trucks - Loading and Unloading Vehicles"):
                    case("Chariots élévateurs à fourche - Chargement et déchargement d'un véhicule"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/forklift/loading.html");
                        break;
                    case("Forklift Trucks - Maintenance"):
                    case("Chariots élévateurs à fourche - Entretien"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/forklift/maintain.html");
                        break;
                    case("Forklift Trucks - Maintaining Truck Control"):
                    case("Chariots élévateurs à fourche - Garder la maîtrise du chariot"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/forklift/control.html");
                        break;
                    // The English and French labels both end in "Batteries", but their prefixes
                    // differ, so the two strings are distinct and both labels are needed.
                    case("Forklift Trucks - Batteries"):
                    case("Chariots élévateurs à fourche - Batteries"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/forklift/batteries.html");
                        break;
                    case("Forklift Trucks - Daily Checks"):
                    case("Chariots élévateurs à fourche - Inspection quotidienne"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/forklift/checks.html");
                        break;
                    // Adding a topic means adding its title to both title arrays and a case pair
                    // here that names the file under safety_haz/forklift/.
                    case("Forklift Trucks - Traffic Management"):
                    case("Chariots élévateurs à fourche - Gestion de la circulation"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/forklift/traffic_management.html");
                        break;

                }

                // Only a case-built intent carries the WebUrl extra; when extras exist, the tapped
                // title is added under "title" for the viewer to show.
                if (myIntent.getExtras() != null) {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Placed directly after startActivity so the custom slide animations replace
                    // the default transition.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        // Releases both title sources and the prefix, then hints a collection; System.gc() gives
        // no guarantee that anything is freed.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }

}
