/*
 * Lists road work safety topics and opens the bundled HTML page for the row the user taps. A
 * language prefix decided at construction selects the French or English title array and the asset
 * subfolder. On a click, the row's text is matched against paired French and English labels to
 * build an Intent carrying the page URL and the title. That Intent starts the web view activity
 * with a slide transition. onDestroy releases the field references afterwards.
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

public class RoadWork extends Fragment {

    ListView listView;
    ArrayAdapter<String> adapter;
    DataSources dataSources = new DataSources();
    Intent myIntent;
    /**
     * "fr/" results only when the default locale's language name reads exactly "français"; any
     * other language falls back to "en/".
     */
    String lang =
            (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    public RoadWork() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_listview, container, false);
        // Locate the ListView in activity_listview.xml
        listView = (ListView) view.findViewById(R.id.listView);
        // get locale and language
        if (this.lang.equals("fr/")) {
            // Titles here must match the switch labels in the click handler character for
            // character, accents included, since the match uses the displayed text.
            adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.roadWorkTitles);
        } else {
            // Pass results to the ArrayAdapter
            adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.roadWorkTitles);

        }
        if (adapter != null)
        {
            // Binds the Adapter to the ListView
            listView.setAdapter(adapter);
        }

        // Capture ListView item click
        AdapterView.OnItemClickListener mMessageClickedHandler = new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {
                // getItemAtPosition returns the adapter's string at that index, for example "Road
                // Work - Signaleur" is not a label, while "Travaux routiers - Signaleur" and "Road
                // Work - Traffic Control Person" both open traffic_control_person.html.
                String temp = listView.getItemAtPosition(position).toString();
                switch (temp)
                {
                    case "Travaux routiers - Reculer en toute sécurité":
                    case "Road Work - Backing Up Safely":
                    myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                    myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/road_work/back_up.html");
                    break;
                    case "Travaux routiers - Signaleur":
                    case "Road Work - Traffic Control Person":
                    myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                    myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/road_work/traffic_control_person.html");
                    break;
                    case "Travaux routiers - Zone de signalisation":
                    case "Road Work - Traffic Control Zone":
                    myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                    myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/road_work/traffic_control.html");
                    break;

                }
                // Extras exist only after putExtra has been called, so this is true once one of
                // the cases above has set WebUrl on the Intent.
                if(myIntent.getExtras() != null)
                {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    // Start a new Activity
                    startActivity(myIntent);
                    // Applies the slide animations to the activity launch that startActivity just
                    // requested.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }

            }
        };
        listView.setOnItemClickListener(mMessageClickedHandler);
        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the per-instance objects and the language prefix after super.onDestroy().
        // System.gc then only suggests a collection to the runtime.
        dataSources=null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }

}
