/*
 * Lists powered hand tool safety topics in the device's language and opens the chosen topic's
 * bundled HTML page in the web view activity. A language prefix computed when the fragment is
 * created picks the title array shown in the list and the asset folder read on click. The click
 * handler matches the tapped row's text against paired French and English labels and builds an
 * Intent holding the page URL and the row text as its title. It then launches the page with a
 * slide transition. onDestroy drops the field references after the framework's teardown.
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

public class PoweredHandTools extends Fragment {

    ListView listView;
    ArrayAdapter<String> adapter;
    DataSources dataSources = new DataSources();
    Intent myIntent;
    /**
     * Yields "fr/" only when Locale.getDefault().getDisplayLanguage() returns exactly "français";
     * for example, an English or Spanish device gets "en/". The slash is part of the value because
     * it is joined directly into the asset path.
     */
    String lang =
            (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";

    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    public PoweredHandTools() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_listview, container, false);
        // Locate the ListView in activity_listview.xml
        listView = (ListView) view.findViewById(R.id.listView);
        // get locale and language
        if (this.lang.equals("fr/")) {
            // Rows are later matched by their text, so the titles in this array and in the English
            // one must stay in step with the switch labels. A renamed title without a matching
            // case opens nothing new.
            adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.poweredHandToolsTitles);
        } else {
            // Pass results to the ArrayAdapter
            adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.poweredHandToolsTitles);

        }
        if (adapter != null)
        {
            // Binds the Adapter to the ListView
            listView.setAdapter(adapter);
        }

        // Capture ListView item click
        AdapterView.OnItemClickListener mMessageClickedHandler = new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {
                // The switch compares the whole label, dash-separated prefix included, so "Powered
                // Hand Tools - Drills" matches but a bare "Drills" would not.
                String temp = listView.getItemAtPosition(position).toString();
                switch (temp) {
                    case "Outils portatifs à moteur - Ponceuses à courroie":
                    case "Powered Hand Tools - Belt Sanders":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/power_tools/sander.html");
                        break;
                    case "Outils portatifs à moteur - Perceuses":
                    case "Powered Hand Tools - Drills":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/power_tools/drills.html");
                        break;
                    // Electric and pneumatic tools each have a "Basic Safety" entry, and only the
                    // tool kind in the label tells them apart: this one opens saf_elec.html, while
                    // the pneumatic one opens pneumat.html.
                    case "Outils portatifs à moteur - Outils électriques - Sécurité élémentaire":
                    case "Powered Hand Tools - Electric Tools - Basic Safety":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/power_tools/saf_elec.html");
                        break;
                    case "Outils portatifs à moteur - Ergonomie":
                    case "Powered Hand Tools - Ergonomics":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/power_tools/ergo.html");
                        break;
                    case "Outils portatifs à moteur - Raboteuses":
                    case "Powered Hand Tools - Planers":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/power_tools/planer.html");
                        break;
                    case "Outils portatifs à moteur - Cloueuses et agrafeuses pneumatiques":
                    case "Powered Hand Tools - Pneumatic Nailing and Stapling Tools":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/power_tools/nailing.html");
                        break;
                    case "Outils portatifs à moteur - Outils pneumatiques - Sécurité élémentaire":
                    case "Powered Hand Tools - Pneumatic Tools - Basic Safety":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/power_tools/pneumat.html");
                        break;
                    // The French wording differs from a word-for-word translation, so pairing
                    // labels here depends on the exact French strings in the title array, not on
                    // the English text.
                    case "Outils portatifs à moteur - Fixateurs à cartouches":
                    case "Powered Hand Tools - Powder-Actuated Tools":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/power_tools/powder.html");
                        break;
                    case "Outils portatifs à moteur - Toupies":
                    case "Powered Hand Tools - Routers":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/power_tools/router.html");
                        break;
                    case "Outils portatifs à moteur - Scies circulaires":
                    case "Powered Hand Tools - Saws - Circular":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/power_tools/saw_circ.html");
                        break;
                    // The French label names only two saw types while the English one names three,
                    // but both open saw_bld.html.
                    case "Outils portatifs à moteur - Scies sauteuses et scies alternatives":
                    case "Powered Hand Tools - Saws - Sabre, Jig and Reciprocating":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/power_tools/saw_bld.html");
                        break;
                }
                // A non-null extras bundle shows that putExtra has run on this Intent, which in
                // this handler happens only inside a matched case.
                if(myIntent.getExtras() != null)
                {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    // Start a new Activity
                    startActivity(myIntent);
                    // Called right after startActivity so the slide animations replace the default
                    // transition for that launch.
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

        // Clears the per-instance references once the fragment is destroyed. The gc call that
        // follows is only a request to the runtime.
        dataSources=null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
