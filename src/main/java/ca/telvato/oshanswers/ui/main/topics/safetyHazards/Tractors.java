/*
 * Lists the tractor safety topics and opens the matching bundled HTML page when a row is tapped.
 * onCreateView inflates the shared list layout, fills it from the French or English title array
 * according to lang, and attaches a click listener. The listener maps the tapped row's text to an
 * asset file name, builds a file URL from lang plus that name, and starts WebViewAcitivity with
 * the URL and the row text as extras. Because lang is fixed when the fragment is constructed, both
 * the list contents and the asset folder follow the device language at that moment.
 */
package ca.telvato.oshanswers.ui.main.topics.safetyHazards;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class Tractors extends Fragment {

    ListView listView;
    ArrayAdapter<String> adapter;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * Written by the switch in the click listener and read right after it; being a field, it keeps
     * its value from one click to the next.
     */
    Intent myIntent;
    /**
     * Gives "fr/" only when the default locale's language name, as getDisplayLanguage reports it
     * in that same locale, is exactly "français"; every other language gives "en/". The value both
     * picks the title array and forms the folder segment of each asset URL.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/"; // Gets the language of the phone


    /**
     * Runs each time the fragment builds its view; the listener created here reaches listView,
     * lang and myIntent through the enclosing fragment instance.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_listview, container,false);
        listView = view.findViewById(R.id.listView); // Provides the reference to the listView from the activity_listView.xml file

        // Creates the ArrayAdapter that is used for the listView
        if(lang.equals("fr/")) adapter = new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.tractorsTitles);
        else adapter = new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.tractorsTitles);

        if (adapter !=null) listView.setAdapter(adapter); // Sets the adapter to display the listview
        // Handles the click event
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position indexes the adapter, so getItemAtPosition returns the tapped row's title
            // string, which is what the switch compares.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Determines what item from the listView was clicked, then loads the proper webview
                // Else the title button was clicked and nothing should happen
                switch (listView.getItemAtPosition(position).toString()) {
                    // Each French label and its English counterpart share one branch, so the same
                    // file is chosen whichever title array is showing; a branch fires only when
                    // the text matches an array entry exactly, accents and spacing included.
                    case "Tracteurs - Appareils et prises de force":
                    case "Tractors - Attachments & PTO":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/tractors/attachments.html");
                        break;
                    case "Tracteurs - Chargeurs frontaux":
                    case "Tractors - Front End Loaders":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/tractors/frontendloader.html");
                        break;
                    case "Tracteurs - Outils":
                    case "Tractors - Implements":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/tractors/implements.html");
                        break;
                    case "Tracteurs - Entretien":
                    case "Tractors - Maintenance":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/tractors/maintenance.html");
                        break;
                    case "Tracteurs - Opération":
                    case "Tractors - Operation":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/tractors/operation.html");
                        break;
                    case "Tracteurs - Déplacements sur la voie publique":
                    case "Tractors - Road Operation":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/tractors/road.html");
                        break;
                    case "Tracteurs - Prévention des renversements":
                    case "Tractors - Roll-over Prevention":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/tractors/rollover.html");
                        break;
                    case "Tracteurs - Réparation":
                    case "Tractors - Servicing":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/tractors/servicing.html");
                        break;
                    case "Tracteurs - Stabilité":
                    case "Tractors - Stability":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/tractors/stability.html");
                        break;
                    case "Tracteurs - Démarrage":
                    case "Tractors - Start up":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/tractors/startup.html");
                        break;
                    case "Tracteurs - Remorques et chariots":
                    case "Tractors - Trailers and Wagons":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/tractors/trailers.html");
                        break;
                }
                // A matched branch always adds the "WebUrl" extra, which makes getExtras()
                // non-null; the row's text is then added as "title" before launch.
                if (myIntent.getExtras() != null) { // If the url passed to the webview is not null, then launch the activity
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Called right after startActivity so the slide_in and slide_out animations
                    // replace the default transition for this launch.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }
        });
        return view;
    }

    /**
     * Clears the fragment's references to the helper objects and the language prefix once the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        dataSources = null;
        lang = null;
        dataSourcesFrench = null;

        // Only a request to the runtime; it does not guarantee that a collection happens here.
        System.gc();

    }
}
