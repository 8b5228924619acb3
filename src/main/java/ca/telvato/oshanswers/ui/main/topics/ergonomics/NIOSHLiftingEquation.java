/*
 * Presents the lifting-equation topics as a list and opens the selected one as a bundled HTML page
 * in WebViewAcitivity. A language prefix, fixed when the fragment is created, chooses the English
 * or French title array and the asset folder. A tap maps the item's text, in either language, to a
 * page under ergonomics/niosh. The text is then sent along as the title, and the activity starts
 * with a slide transition. onDestroy clears the data source and language fields.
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

public class NIOSHLiftingEquation extends Fragment {
    ArrayAdapter<String> adapter;
    ListView listView;

    Intent myIntent;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    /**
     * A display language of "français" gives "fr/"; any other name, for example "English", gives
     * "en/".
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";

    public NIOSHLiftingEquation() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_listview, container, false);
        listView = (ListView) view.findViewById(R.id.listView);

        // Showing the French array under "fr/" keeps the visible strings in step with the French
        // case labels below.
        if (lang.equals("fr/")){
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.nIOSHLiftingEquationErgonomicsTitles);
        } else {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.nIOSHLiftingEquationErgonomicsTitles);
        }

        if (adapter != null) {
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                switch(listView.getItemAtPosition(position).toString()) {
                    case "Assessing Relevant Handling Factors" : case "Évaluation des facteurs de manutention pertinents":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/niosh/assessing.html");
                        break;
                    // The two labels carry different abbreviations in parentheses, yet both lead
                    // to calculating_rwl.html.
                    case "Calculating Recommended Weight Limit (RWL)" : case "Calcul de la charge maximale admissible (CMA)":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/niosh/calculating_rwl.html");
                        break;
                    case "Frequency Factor" : case "Facteur multiplicateur de fréquence":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/niosh/frequency.html");
                        break;
                    case "Horizontal Distance Multiplier Factor" : case "Facteur multiplicateur horizontal" :
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/niosh/horizontal.html");
                        break;
                    case "Vertical Distance Multiplier Factor" : case "Facteur multiplicateur vertical" :
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/niosh/vertical.html");
                        break;
                }
                // getExtras stays null on a new Intent until an extra is put on it, so a WebUrl
                // must be set before anything launches.
                if (myIntent.getExtras() != null) {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // This runs immediately after startActivity so the custom slide animations
                    // take the place of the default one.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);

                }
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first. Then the references are released and a collection is
        // suggested to the runtime.
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
