/*
 * Shows a list of computer-mouse ergonomics topic titles in French or English and opens the
 * matching bundled HTML page when a title is tapped. One language prefix is chosen per fragment
 * instance. That prefix picks the title array and also the asset folder, so a list and its pages
 * share a language. A tap maps the title text to a page name through a switch. It then builds an
 * Intent for WebViewAcitivity that carries the page URL under "WebUrl" and the tapped text under
 * "title", and starts it with a slide animation.
 */
package ca.telvato.oshanswers.ui.main.topics.ergonomics.officeErgonomics;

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

/*COMPUTER MOUSE OFFICE ERGONOMICS PAGE*/

public class ComputerMouseOfficeErgonomics extends Fragment {
    DataSources dataSources = new DataSources();
    //language setting (French or English), taken from the default locale
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";
    /**
     * Reused across taps, so each matching case below replaces it with a new Intent before it is
     * read.
     */
    Intent myIntent;
    ListView listView;
    ArrayAdapter<String> adapter;
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View v = inflater.inflate(R.layout.activity_listview, container, false);
        listView = (ListView) v.findViewById(R.id.listView);

        // Only an exact display name of "français" gives French; any other language, Spanish for
        // example, falls back to the English titles and pages.
        if (lang.equals("fr/")) {   //List of titles in French
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.computerMouseOfficeErgonomicsTitles);
        } else {   //List of titles in English
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.computerMouseOfficeErgonomicsTitles);
        }

        if (adapter != null) {
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Matching is on the displayed text, so each case pairs an English title with its
                // French one, and every label must equal its entry in the title arrays character
                // for character.
                switch (listView.getItemAtPosition(position).toString()) {
                    case "Location - Beside Keyboard":
                    case "Souris - Position de la souris - à la hauteur du clavier":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/mouse/mouse_placement.html");
                        break;
                    case "Location - Between Keyboard and Operator":
                    case "Souris - Position de la souris - entre le clavier et l'utilisateur":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/mouse/mouse_location.html");
                        break;
                    case "Common Problems from Use":
                    case "Souris - Problèmes fréquents liés à l'utilisation d'une souris":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/mouse/mouse_problems.html");
                        break;
                    case "Selection and Use":
                    case "Souris - Choix et utilisation de la souris":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/mouse/mouse_selection.html");
                        break;
                }
                //opening the page of the selected topic
                if (myIntent.getExtras() != null) {
                    // The title is passed on in the list's language, so the page screen can show
                    // the same text the user tapped.
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Called right after startActivity so the slide animations replace the default
                    // transition for this launch.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }

            }
        });

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped once the fragment is destroyed; System.gc only requests a
        // collection, which the runtime may defer.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
