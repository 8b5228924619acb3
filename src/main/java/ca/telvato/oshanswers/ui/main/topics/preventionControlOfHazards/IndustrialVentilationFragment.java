/*
 * Shows a tappable list of industrial ventilation topic titles and opens the chosen topic as a
 * bundled HTML page in WebViewAcitivity. The language is fixed once, when the fragment object is
 * built. It picks the French or English title list and also forms the "fr/" or "en/" segment of
 * every asset path. onCreateView inflates the list, attaches an adapter over those titles and
 * installs a click listener that maps the tapped title text to a file under
 * prevention/ventilation/. onDestroy then drops the data source and language references.
 */
package ca.telvato.oshanswers.ui.main.topics.preventionControlOfHazards;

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

/**
 * This Fragment displays the listview for Industrial Ventilation and on click of each item from the ListView,
 * it opens the corresponding page in a web view activity.
 */

public class IndustrialVentilationFragment extends Fragment {

    ListView listView;
    ArrayAdapter<String> adapter;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench =  new DataSourcesFrench();
    /**
     * Computed once per fragment instance, at construction. Only a display language name of
     * exactly "français" selects French; any other language falls back to "en/". The trailing
     * slash lets the value go straight into the asset path.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    /**
     * Kept as a field, so it stays set between clicks; each matching case replaces it with a fresh
     * Intent.
     */
    Intent myIntent;

    public IndustrialVentilationFragment() {
        // Required empty public constructor.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        View view = inflater.inflate(R.layout.activity_listview, container, false);
        listView = view.findViewById(R.id.listView);

        // The title array is chosen from the same lang value used in the URLs, so French titles
        // lead to fr/ pages and English titles to en/ pages.
        if(lang.equals("fr/"))
            adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, dataSourcesFrench.industrialVentilationTitles);
        else
            adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, dataSources.industrialVentilationTitles);

        if(adapter != null)
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (listView.getItemAtPosition(position).toString()) {
                    // This title is spelled the same in both languages, so a single label covers
                    // both lists.
                    case "1-Introduction":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ventilation/introduction.html");
                        break;
                    case "2-Unités de mesure":
                    case "2-Units and Measures":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ventilation/units.html");
                        break;
                    case "3-Conduits":
                    case "3-Ducts":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ventilation/ducts.html");
                        break;
                    case "4-Ventilateurs":
                    case "4-Fans":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ventilation/fans.html");
                        break;
                    case "5-Hottes":
                    case "5-Hoods":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ventilation/hoods.html");
                        break;
                    case "6-Filtres et dépoussiéreurs":
                    case "6-Air Cleaning Devices":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ventilation/aircleaning.html");
                        break;
                    case "7-Installation et maintenance (Généralités)":
                    case "7-Installation and Maintenance (General)":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ventilation/installation.html");
                        break;
                    case "8-Diagnostic de panne":
                    case "8-Troubleshooting":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ventilation/troubleshooting.html");
                        break;
                    case "9-Glossaire":
                    case "9-Glossary of Common Terms":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ventilation/vent_glossary.html");
                        break;
                } // End of switch case

                // After a matching case the new intent carries the WebUrl extra, so getExtras is
                // non-null and the page is launched.
                if (myIntent.getExtras() != null) {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Called right after startActivity so the slide animations apply to this
                    // transition.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both title sources and the language string, then asks the runtime to collect;
        // System.gc() is only a request.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
