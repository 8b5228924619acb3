/*
 * Shows a list of ladder safety topic titles and opens the bundled HTML page for whichever title
 * the user taps. The language is chosen once, when the fragment is created, from the device's
 * default locale. That choice picks both the title array shown in the list and the asset folder
 * prefix used in each page path. A tap reads the row's text, maps it through a switch to a page
 * file name, and then starts the web view activity with the page path and the same text as its
 * title.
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

public class Ladders extends Fragment {

    /**
     * Assigned in onCreateView and read again inside the click listener to fetch the tapped row's
     * text, so it must be set before any click can arrive.
     */
    ListView listView;

    /**
     * Kept as a field rather than a local, so it lives across clicks; each matched case overwrites
     * it with a fresh intent before it is used.
     */
    Intent myIntent;
    ArrayAdapter<String> adapter;

    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    /**
     * getDisplayLanguage() names the language in the locale's own language, so a French default
     * locale such as fr_CA yields "français" and gives "fr/", while en_CA yields "English" and
     * gives "en/". Any other language also falls back to "en/".
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français")? "fr/":"en/";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment hands the view back to its host, which adds
        // it to the container itself.
        final View view = inflater.inflate(R.layout.activity_listview, container, false);
        this.listView = (ListView)view.findViewById(R.id.listView);

        // The same lang value later builds the asset path, so the list language and the page
        // language always agree.
        if(lang.equals("fr/")) {
            adapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_list_item_1, android.R.id.text1,
                    DataSourcesFrench.laddersTitles);
        }else{
            adapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_list_item_1, android.R.id.text1,
                    DataSources.laddersTitles);
        }

        if (adapter != null) {
            listView.setAdapter(adapter);
        }
        /**
         * Opens the local page that matches the clicked title.
         * NOTE: the case strings must match the titles in the data sources exactly.
         */
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Both titles on each pair of case labels share one body; only the lang prefix in
                // the path decides which language's page loads.
                switch (listView.getItemAtPosition(position).toString()) {
                    case "Ladders - Fixed Access":
                    case "Échelles - Échelles d'accès fixées en permanence":

                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/ladders/fixed.html");
                        break;

                    case "Ladders - Portable":
                    case "Échelles - Échelles portatives":

                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/ladders/portable.html");
                        break;

                    case "Ladders - Step":
                    case "Échelles - Escabeaux":

                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/ladders/step.html");
                        break;

                    case "Ladders - Extension":
                    case "Échelles - Échelles à coulisse":

                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/ladders/extension.html");
                        break;
                    case "Ladders - Inspection":
                    case "Échelles - Inspection":

                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/ladders/inspection.html");
                        break;
                    case "Ladders - Storage and Handling":
                    case "Échelles - Rangement et maniement":

                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/ladders/storage.html");
                        break;
                    case "Ladders - Securing Portable":
                    case "Échelles - Comment attacher les échelles portatives":

                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/ladders/securing.html");
                        break;
                    case "Ladders - Climbing Up and Down Safely":
                    case "Échelles - Monter et descendre en toute sécurité":

                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"safety_haz/ladders/climbing_safely.html");
                        break;
                }
                // The page is launched only when the intent carries extras, which a matched case
                // supplies through the WebUrl extra.
                if(myIntent.getExtras() != null) {
                    // The row's own text becomes the title, so the viewer shows the same wording,
                    // in the same language, as the list.
                    myIntent.putExtra("title",listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Must come straight after startActivity so the slide animations replace the
                    // default transition for this launch.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }
        });
        return view;
    }
    @Override
    public void onDestroy(){
        // Drops the helper references and the language prefix once the fragment is finished;
        // System.gc() only asks the VM to collect and does not force it.
        super.onDestroy();
        this.dataSources = null;
        this.lang = null;
        this.dataSourcesFrench = null;
        System.gc();
    }
}
