/*
 * Shows a list of platform and scaffold topics in French or English and opens the matching bundled
 * HTML page when a row is tapped. The language prefix fixed when the fragment is constructed picks
 * both the title array given to the list adapter and the asset folder used in each page URL.
 * onCreateView inflates the shared list layout, binds the adapter and installs a click handler.
 * The handler maps the tapped row's text to a page file, puts the URL and the row text into an
 * Intent, and starts the web view activity with a slide animation. onDestroy drops the field
 * references once the fragment is gone.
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

public class Platforms extends Fragment {

    ListView listView;
    ArrayAdapter<String> adapter;
    DataSources dataSources = new DataSources();
    /**
     * Only the click handler's switch assigns this field, and the launch check below reads
     * whatever value it last received.
     */
    Intent myIntent;
    /**
     * Becomes "fr/" only when the default locale's language name, as rendered in that locale, is
     * exactly "français"; any other language gives "en/". The trailing slash matters because the
     * value is placed straight between "oshanswers/" and "safety_haz" in every page URL.
     */
    String lang =
            (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    public Platforms() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_listview, container, false);
        // Locate the ListView in activity_listview.xml
        listView = (ListView) view.findViewById(R.id.listView);
        // get language
        if (this.lang.equals("fr/")) {
            // The handler below identifies a page by the row's text, not its position, so every
            // title in these arrays must match one of the case labels exactly.
            adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.platformsTitles);
        } else {
            // Pass results to the ArrayAdapter
            adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.platformsTitles);
        }
        if (adapter != null)
        {
            // Binds the Adapter to the ListView
            listView.setAdapter(adapter);
        }

        // Capture ListView item click
        AdapterView.OnItemClickListener mMessageClickedHandler = new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {
                // Both languages' labels share one case, so tapping "Platforms - Decks" or
                // "Plates-formes - Planchers" reaches the same decks.html branch, and only lang
                // decides which language folder is opened.
                String temp = listView.getItemAtPosition(position).toString();
                switch (temp){
                    case "Plates-formes - Planchers":
                    case "Platforms - Decks":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/platforms/decks.html");
                        break;
                    case "Plates-formes - Plates-formes suspendues":
                    case "Platforms - Suspended Work":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/platforms/suspendedwork.html");
                        break;
                    case "Plates-formes - Nacelle (dispositifs aériens)":
                    case "Platforms - Bucket (Aerial Devices)":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/platforms/bucket.html");
                        break;
                    case "Plates-formes - Plates-formes élévatrices":
                    case "Platforms - Elevating Platforms":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/platforms/elevatingplatforms.html");
                        break;
                    case "Plates-formes - Utilisation des plates-formes élévatrices":
                    case "Platforms - Elevating Use":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/platforms/elevatinguse.html");
                        break;
                    case "Plates-formes - Composants des échafaudages":
                    case "Platforms - Frame Scaffold Components":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/platforms/components.html");
                        break;
                    case "Plates-formes - Montage des échafaudages":
                    case "Platforms - Frame Scaffold Set Up":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/platforms/setup.html");
                        break;
                    case "Plates-formes - Échafaudages roulants":
                    case "Platforms - Rolling Scaffold":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/platforms/rollingscaffold.html");
                        break;
                    case "Plates-formes - Utilisation des échafaudages":
                    case "Platforms - Scaffold Use":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/platforms/scaffolduse.html");
                        break;
                }
                // getExtras stays null on an Intent until putExtra is first called, so a non-null
                // result means a case has stored a WebUrl.
                if(myIntent.getExtras() != null)
                {
                    // The row text is passed as "title", so the web view screen shows the heading
                    // in the same language as the list.
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    // Start a new Activity
                    startActivity(myIntent);
                    // This has to run right after startActivity, because overridePendingTransition
                    // applies to the transition just requested. slide_in animates the incoming
                    // screen and slide_out the outgoing one.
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

        // Runs after the framework's own teardown in super.onDestroy(). System.gc below only asks
        // the runtime to collect garbage; it does not force a collection.
        dataSources=null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
