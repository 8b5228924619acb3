/*
 * Lists the joint health and safety committee topics in French or English and opens the chosen
 * topic's bundled HTML page in WebViewAcitivity. The language prefix, taken once from the default
 * locale's display name, picks the title array and also the asset subfolder that the page URLs are
 * built from. A tap turns the title text into one of five page names through a switch. The URL
 * goes under "WebUrl" and the tapped text under "title", and the activity starts with a slide
 * transition.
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

/*HEALTH AND SAFETY COMMITTEES PAGE*/

public class HealthAndSafetyCommittees extends Fragment {
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    //language setting (French or English), taken from the default locale
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";
    /**
     * Holds the Intent built by the latest matching tap; each matching case overwrites it.
     */
    Intent myIntent;
    ListView listView;
    ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the shared activity_listview layout, which must contain a ListView with the id
        // listView.
        View v = inflater.inflate(R.layout.activity_listview, container, false);
        listView = (ListView) v.findViewById(R.id.listView);

        // Any language whose display name is not exactly "français" gets the English list and the
        // "en/" page folder.
        if (lang.equals("fr/")) {   //List of titles in French
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.healthAndSafetyCommitteesTitles);
        } else {   //List of titles in English
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.healthAndSafetyCommitteesTitles);
        }

        if (adapter != null) {
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The switch key is the visible title, so a French and an English label share each
                // branch and the same page name.
                switch (listView.getItemAtPosition(position).toString()) {
                    case "Joint Health and Safety Committee - What is a Joint Health and Safety Committee?":
                    // The French labels use an en dash "–" where the English ones use a hyphen
                    // "-", and each case must reproduce the exact character found in its title
                    // array or that title matches no branch.
                    case "Comité mixte de santé et de sécurité – De quoi s'agit-il?":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/hscommittees/whatisa.html");
                        break;
                    case "Joint Health and Safety Committee - Effective and Efficient":
                    case "Comité mixte de santé et de sécurité – Efficience et efficacité":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/hscommittees/effective.html");
                        break;
                    case "Joint Health and Safety Committee - Creation":
                    case "Comité mixte de santé et de sécurité – Création":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/hscommittees/creation.html");
                        break;
                    case "Joint Health and Safety Committee - Measuring Effectiveness":
                    // The label is matched exactly as written, spelling included, so it must stay
                    // identical to the entry in DataSourcesFrench.healthAndSafetyCommitteesTitles.
                    case "Comité mixte de santé et de sécurité – Mesure d'efficicacité":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/hscommittees/measure.html");
                        break;
                    case "Joint Health and Safety Committee - Structure":
                    case "Comité mixte de santé et de sécurité – Structure":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/hscommittees/structure.html");
                        break;
                }
                //opening the page of the selected topic
                if (myIntent.getExtras() != null) {
                    // The tapped text goes along as "title", so the page screen receives it in the
                    // same language as the list.
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Must follow startActivity so the slide_in and slide_out animations apply to
                    // this launch and not the system default.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }

            }
        });

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references when the fragment is destroyed; System.gc is only a request to the
        // runtime.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
