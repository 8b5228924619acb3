/*
 * Lists the garage safety topics and opens the chosen one as a bundled HTML page. When the
 * fragment is built, the lang field is set from the device display language, and it is then used
 * twice: onCreateView uses it to pick the English or French title array for the list adapter, and
 * the item click handler inserts it into the asset path. The handler maps the tapped title text,
 * in either language, to a file name. It then builds an Intent for WebViewAcitivity carrying
 * WebUrl and title extras, starts it and applies a slide animation. onDestroy clears the data and
 * language fields afterwards.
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

public class Garages extends Fragment {

    /**
     * Kept as a field because the click listener reads the tapped item back from it by position.
     */
    ListView listView;

    ArrayAdapter<String> adapter;

    /**
     * Shared across taps: each matched title replaces it with a new Intent, so extras from an
     * earlier tap are not carried into the next one.
     */
    Intent myIntent;

    /**
     * Both title sources are created with every fragment instance, though onCreateView reads from
     * only one of them.
     */
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * getDisplayLanguage names the language in the default locale's own language, so a French
     * device yields "français" and lang becomes "fr/". Any other language gives "en/". The
     * trailing slash lets the value be joined straight into the asset path.
     */
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/":"en/";



    /**
     * The framework re-creates fragments through this no-argument constructor when restoring them,
     * so state must come from fields rather than constructor arguments.
     */
    public Garages() {
        // Required empty public constructor
    }

    // inflates the list screen and fills it with the garage topic titles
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
            // The order of the titles in the array sets the row order, and the tapped row's text
            // is what the switch below matches on.
            adapter = new ArrayAdapter<>(
                    getActivity(),
                    android.R.layout.simple_list_item_1,
                    android.R.id.text1,
                    dataSourcesFrench.garagesTitles
            );
        } else {
            adapter = new ArrayAdapter<>(
                    getActivity(),
                    android.R.layout.simple_list_item_1,
                    android.R.id.text1,
                    dataSources.garagesTitles
            );
        }


        // only attach the adapter when it exists
        if(adapter != null){
            listView.setAdapter(adapter);
        }

        // open the document that matches the tapped title in a WebView screen
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Runs on each row tap; position indexes the adapter, and the row's String title is
            // looked up again through listView rather than read from the tapped view.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // pick the document by the title of the tapped item (English or French)
                switch (listView.getItemAtPosition(position).toString()) {
                    // Each English title and its French counterpart share one branch and one file
                    // name; only lang decides the folder. For example, tapping "Garages - Lavage
                    // et nettoyage" on a French device gives
                    // .../oshanswers/fr/safety_haz/garages/wash_clean.html. Matching is exact
                    // string equality, so a title changed in the data sources by even one accent
                    // or space no longer reaches its branch.
                    case "Garages - Autobody Frame Straightening":
                    case "Garages - Redressement du cadre et de la carrosserie":
                        // The android_asset prefix points into the app's packaged assets folder,
                        // so these pages load from inside the app without network access.
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        // the URL of the local document to show
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/frame.html");
                        break;
                    case "Garages - Autobody Repair":
                    case "Garages - Réparation de la carrosserie":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/autobody_repair.html");                        break;
                    case "Garages - Batteries":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/batteries.html");                        break;
                    case "Garages - Fuel Safety":
                    case "Garages - Sécurité relative à l'essence":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/fuel.html");                        break;
                    case "Garages - General Requirements":
                    case "Garages - Exigences générales":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/general.html");                        break;
                    case "Garages - Hydraulic Lifts - General Information":
                    case "Garages - Ponts élévateurs hydrauliques - Généralités":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/hydraulic_general.html");                        break;
                    case "Garages - Hydraulic Lifts - Operation":
                    case "Garages - Ponts élévateurs hydrauliques - Fonctionnement":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/hydraulic_operation.html");                        break;
                    case "Garages - Inflating Tires on Wheels with Split Rims or Rims using Retainer Rings":
                    case "Garages - Gonfler des pneus sur des roues à jante fendue ou à jante munie d'un anneau de retenue":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/retainer_rings.html");                        break;
                    case "Garages - Road Service":
                    case "Garages - Service de dépannage routier":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/road_service.html");                        break;
                    case "Garages - Servicing Split Rim Wheels":
                    case "Garages - Réparation de roues à jante fendue":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/split_rim.html");                        break;
                    case "Garages - Servicing Vehicles":
                    case "Garages - Entretien et réparation de véhicules":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/servicing_vehicles.html");                        break;
                    case "Garages - Single-piece Rim Wheels":
                    case "Garages - Roues à jante en une pièce":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/rim_wheels.html");                        break;
                    case "Garages - Tire Precautions":
                    case "Garages - Précautions relatives aux pneus":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/tire_precautions.html");                        break;
                    case "Garages - Vehicle Maintenance":
                    case "Garages - Entretien des véhicules":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/vehicle_maintenance.html");                        break;
                    case "Garages - Washing and Cleaning":
                    case "Garages - Lavage et nettoyage":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/wash_clean.html");                        break;
                    case "Garages - Work Practices":
                    case "Garages - Pratiques de travail":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/practices.html");                        break;
                    case "Garages - Working Under Vehicles":
                    case "Garages - Travailler sous des véhicules":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/garages/working_under.html");                        break;
                    default:
                        break;
                }

                // A matched branch has just put WebUrl on the Intent, so its extras are non-null
                // and the screen is opened.
                if (myIntent.getExtras() != null) {
                    // The title is added after the switch so every branch shares this one line;
                    // the text passed is the exact row label, in the device language.
                    myIntent.putExtra("title",listView.getItemAtPosition(position).toString());
                    // overridePendingTransition takes effect only when called right after
                    // startActivity, so the animation call must stay directly below.
                    startActivity(myIntent);
                    // this will add an animation to the opening of the screen
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }});

        return view;
    }


    /**
     * Runs when the fragment is destroyed; the click listener builds paths from lang, so these
     * fields must not be cleared while the list can still be tapped.
     */
    @Override
    public void onDestroy() {
        // drop the references to the data and request a garbage collection
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        // System.gc only suggests a collection to the runtime; it does not guarantee the memory is
        // reclaimed.
        System.gc();
    }
}
