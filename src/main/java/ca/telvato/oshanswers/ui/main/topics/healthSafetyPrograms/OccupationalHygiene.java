/*
 * Shows the occupational hygiene topic titles in French or English and opens the tapped topic's
 * bundled HTML page in WebViewAcitivity. The "fr/" or "en/" prefix chosen from the default locale
 * selects the title array and also the asset folder. A switch on the tapped text picks one of two
 * page names. The full URL is passed as "WebUrl" and the title as "title", and the activity starts
 * with a slide transition.
 */
package ca.telvato.oshanswers.ui.main.topics.healthSafetyPrograms;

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

/*OCCUPATIONAL HYGIENE PAGE*/

public class OccupationalHygiene extends Fragment {
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    //language setting (French or English), taken from the default locale
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";
    Intent myIntent;
    ListView listView;
    ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared activity_listview layout supplies the ListView looked up just below.
        View v = inflater.inflate(R.layout.activity_listview, container, false);
        listView = (ListView) v.findViewById(R.id.listView);

        // French is used only when the locale's display language is exactly "français"; every
        // other language gets the English titles and "en/" pages.
        if (lang.equals("fr/")) {   //List of titles in French
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.occupationalHygieneTitles);
        } else {   //List of titles in English
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.occupationalHygieneTitles);
        }

        if (adapter != null) {
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds Strings, so toString returns the title exactly as listed, and
                // that value drives the switch.
                final String choice = listView.getItemAtPosition(position).toString();


                switch (choice) {
                    // Each branch pairs a French and an English label, so a single switch serves
                    // both lists, and each label must equal its array entry exactly.
                    case "Hygiène du travail - Maladie professionnelle":
                    case "Occupational Hygiene - Occupational Disease":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/occ_hygiene/occ_disease.html");
                        break;
                    case "Hygiène du travail - Limites d'exposition en milieu de travail":
                    case "Occupational Hygiene - Occupational Exposure Limits":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/occ_hygiene/occ_exposure_limits.html");
                        break;
                }
                //opening the page of the selected topic
                if (myIntent.getExtras() != null) {
                    // The title is passed in the list's language so the page screen shows the text
                    // that was tapped.
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Runs right after startActivity so the slide animations replace the default
                    // transition.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }

            }
        });

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are released once the fragment is destroyed; System.gc merely asks the
        // runtime for a collection.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
