/*
 * Shows the titles about working while seated and opens the bundled HTML page for the tapped
 * title. onCreateView binds a plain ArrayAdapter over the French or English title array, chosen by
 * the language code fixed when the fragment is constructed. The click listener reads the tapped
 * string back from the ListView, then maps its English or French wording to a page under
 * ergonomics/sitting, or for the standing/sitting entry under ergonomics/standing. It then starts
 * WebViewAcitivity with the page URL and title. onDestroy drops references and requests a garbage
 * collection.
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
import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.List;
import java.util.Locale;

public class WorkingInSittingPosition extends Fragment {

    ListView listView;
    List<RowItemMain> rowItemMains;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    //Check user's default language to have the language code
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    Intent myIntent;
    ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_listview, container, false);
        listView = (ListView) view.findViewById(R.id.listView);

        // French titles are used only when getDisplayLanguage() returns exactly "français";
        // simple_list_item_1 with android.R.id.text1 shows each string as a single line of text.
        if (lang.equals("fr/")) {
            adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, dataSourcesFrench.workingInSittingPositionTitles);
        } else {
            adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, dataSources.workingInSittingPositionTitles);
        }

        if (adapter != null) {
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                // getItemAtPosition returns the adapter's String, so the switch key is the
                // displayed title; each case pairs the two translations and must match the arrays
                // in DataSources and DataSourcesFrench exactly.
                switch (listView.getItemAtPosition(position).toString()) {

                    case "Overview":
                    case "Aperçu":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/sitting/sitting_overview.html");
                        break;

                    case "Good Body Position":
                    case "Bonne posture":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/sitting/sitting_position.html");
                        break;

                    case "Basic Requirements":
                    case "Exigences de base":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/sitting/sitting_basic.html");
                        break;

                    case "Work Chairs":
                    case "Chaises de travail":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/sitting/sitting_workchairs.html");
                        break;

                    case "Alternative Chairs":
                    case "Autres types de chaises":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/sitting/sitting_alternative.html");
                        break;

                    case "What to Avoid while Sitting":
                    case "Que faut-il éviter lorsque l'on s'assoit":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/sitting/sitting_poor.html");
                        break;

                    // This entry leaves the sitting folder and opens standing/sit_stand.html, the
                    // same page WorkingInStandingPosition opens for this title.
                    case "Working in Standing/Sitting Positions":
                    case "Travail en position debout/assise":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/standing/sit_stand.html");
                        break;

                    default:
                        break;

                } // end switch

                // Each case sets "WebUrl", so a matched title reaches here with extras; the title
                // is attached, and the slide transition is applied right after startActivity.
                if (myIntent.getExtras() != null)
                {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the data sources and language code, then requests a collection with System.gc(),
        // which the runtime may ignore.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;

        System.gc();
    }
}
