/*
 * Shows a list of pesticide topic titles and opens the bundled HTML page for the one tapped. When
 * the view is built, the list is filled from the French or English title array, chosen by a
 * language prefix fixed when the fragment is constructed. A tap maps the row's text to an asset
 * path under that prefix and starts WebViewAcitivity with the URL and title as extras. onDestroy
 * drops the data holders and the prefix.
 */
package ca.telvato.oshanswers.ui.main.topics.chemicals;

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

public class Pesticides extends Fragment {
    ListView listView;
    ArrayAdapter<String> adapter;
    Intent myIntent;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * Set once when the instance is built: "fr/" if the default locale's language displays as
     * "français", otherwise "en/", so a German device, for example, gets the English pages. The
     * prefix picks the title array and is also the first folder of every asset URL.
     */
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_listview, container, false);

        listView = view.findViewById(R.id.listView);
        // Picks the title array by prefix; each click case below lists one topic under both its
        // English and French title, so either array can drive the same switch.
        if(lang.equals("fr/")){
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.pesticidesTitles);
        }else {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.pesticidesTitles);
        }

        if (adapter != null) {
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Matches on the tapped row's displayed text, not its position, so a title must
                // equal one of these strings exactly; any other text goes to default and assigns
                // no new intent.
                switch (listView.getItemAtPosition(position).toString()){
                    default:
                        break;
                    case "Pesticides - First Aid":
                    case "Pesticides - Premiers soins":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/pesticides/firstaid.html");
                        break;
                    case "Pesticides - General":
                    case "Pesticides - Généralités":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/pesticides/general.html");
                        break;
                    case "Pesticides - Health Effects":
                    case "Pesticides - Effets sur la santé":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/pesticides/health_effects.html");
                        break;
                    case "Pesticides - Labels":
                    case "Pesticides - Étiquettes":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/pesticides/labels.html");
                        break;
                    case "Pesticides - Re-entry Time":
                    case "Pesticides - Délai de sécurité après traitement":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/pesticides/reentry.html");
                        break;
                    case "Pesticides - Working Safely":
                    case "Pesticides - Sécurité au travail":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/pesticides/working_safely.html");
                        break;
                }
                // Launches only when the intent held in the field carries extras; each matching
                // case puts the WebUrl extra on a fresh intent.
                if (myIntent.getExtras() != null) {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Called right after startActivity so the slide animations replace the default
                    // transition for this launch.
                    getActivity().overridePendingTransition(R.animator.slide_in,R.animator.slide_out);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        // After the superclass teardown the references are cleared and a collection is requested;
        // System.gc() is only a hint to the runtime.
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;

        System.gc();
    }

}
