/*
 * Lists chainsaw safety topic titles and opens the tapped topic's bundled HTML page in
 * WebViewAcitivity. A language prefix, computed from the default locale when the fragment is
 * constructed, selects both the title array and the asset folder. onCreateView inflates the shared
 * list layout, binds the titles through an ArrayAdapter and sets a click listener. The listener
 * turns the tapped title into an asset URL and launches the viewer with the title and URL as
 * extras. onDestroy clears the data and language fields.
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

public class Chainsaws extends Fragment {

    /**
     * Shared across clicks; a matching case overwrites it with a fresh intent before launch.
     */
    Intent myIntent;
    DataSources dataSources = new DataSources();
    /**
     * Fixed at construction: a French default locale reports its display language as "français"
     * and yields "fr/"; any other locale yields "en/".
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    ListView listView;
    ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Uses the same list layout as the other topic fragments; the framework attaches the view,
        // so attachToRoot stays false.
        View view = inflater.inflate(R.layout.activity_listview, container, false);

        this.listView = (ListView) view.findViewById(R.id.listView);
        if(lang.equals("fr/")) {
            // simple_list_item_1 with text1 shows each title string as one row, and that string
            // comes back from getItemAtPosition in the click handler.
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, dataSourcesFrench.chainsawsTitles);
        } else {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, dataSources.chainsawsTitles);
        }

        if (adapter != null) {
            this.listView.setAdapter(adapter);
        }

        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (listView.getItemAtPosition(position).toString()) {


                    case ("Chainsaws - Handling, Transportation & Storage"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/chainsaws/handling.html");
                        break;
                    case ("Chainsaws - Personal Protective Equipment and Clothing"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/chainsaws/ppe.html");
                        break;
                    case ("Chainsaws - Kickback"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/chainsaws/kickback.html");
                        break;
                    case ("Chainsaws - Basic Saw Operations"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/chainsaws/sawoperations.html");
                        break;
                    case ("Chainsaws - Safe Use of Chain Saws"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/chainsaws/safeuse.html");
                        break;
                    case ("Chainsaws - Maintenance and Service"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/chainsaws/maintenance.html");
                        break;
                }

                // A case-built intent always has the WebUrl extra, so extras are non-null; the
                // title extra lets the viewer show the tapped label.
                if (myIntent.getExtras() != null) {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Must follow startActivity for the slide-in and slide-out animations to apply
                    // to this transition.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        // Drops references to both title sources and the prefix, then requests a collection, which
        // the runtime may ignore.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
