/*
 * Shows the machine safeguarding topics in French or English and opens the matching bundled HTML
 * page on tap. A prefix chosen at construction selects both the title array and the asset language
 * folder. The click handler maps the row text to one of two pages and builds an Intent with its
 * URL and title. It then starts the web view activity with a slide animation. onDestroy clears the
 * field references.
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

public class Safeguarding extends Fragment {

    ListView listView;
    ArrayAdapter<String> adapter;
    DataSources dataSources = new DataSources();
    Intent myIntent;
    /**
     * Becomes "fr/" only for a default locale whose language name is exactly "français"; every
     * other language gives "en/".
     */
    String lang =
            (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    public Safeguarding() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_listview, container, false);
        // Locate the ListView in activity_listview.xml
        listView = (ListView) view.findViewById(R.id.listView);
        // get locale and language
        if (this.lang.equals("fr/")) {
            // Each title in this array and in the English one needs a matching case label below,
            // because clicks are routed by text rather than by index.
            adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.safeguardingTitles);
        } else {
            // Pass results to the ArrayAdapter
            adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.safeguardingTitles);

        }
        if (adapter != null)
        {
            // Binds the Adapter to the ListView
            listView.setAdapter(adapter);
        }

        // Capture ListView item click
        AdapterView.OnItemClickListener mMessageClickedHandler = new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {
                // Example: "Protection de la sécurité - Notions générales" and "Safeguarding -
                // General" both reach general.html, and only lang changes which language folder is
                // read.
                String temp = listView.getItemAtPosition(position).toString();
                switch(temp)
                {
                    case "Protection de la sécurité - Notions générales":
                    case "Safeguarding - General":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/safeguarding/general.html");
                        break;
                    case "Protection de la sécurité - Travailler avec de la machinerie":
                    case "Safeguarding - Working around Machinery":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/safeguarding/machinery.html");
                        break;
                }
                // A non-null extras bundle shows that a case has run putExtra on this Intent. The
                // row text is then added as the title, and the web view activity starts with slide
                // animations.
                if(myIntent.getExtras() != null)
                {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    // Start a new Activity
                    startActivity(myIntent);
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

        dataSources=null;
        lang = null;
        dataSourcesFrench = null;
        // Only a hint to the runtime to collect the references cleared above; it does not force a
        // collection.
        System.gc();
    }
}
