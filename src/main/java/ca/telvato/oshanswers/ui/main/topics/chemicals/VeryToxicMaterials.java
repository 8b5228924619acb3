/*
 * Lists the very toxic material topic titles and opens the bundled HTML page for the tapped one.
 * The list shows the French or English titles, chosen by a locale prefix fixed at construction. A
 * tap turns the row text into an asset URL under that prefix and starts WebViewAcitivity with URL
 * and title extras.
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

public class VeryToxicMaterials extends Fragment {
    ListView listView;
    ArrayAdapter<String> adapter;
    Intent myIntent;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * Becomes "fr/" when the default locale's language name reads "français", else "en/"; it
     * chooses the titles and forms the language folder of each page path.
     */
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_listview, container, false);

        listView = view.findViewById(R.id.listView);
        if(lang.equals("fr/")){
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.chemicalMaterialsVeryToxicMateiralsTitles);
        }else {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.chemicalMaterialsVeryToxicMateiralsTitles);
        }

        if (adapter != null) {
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // The row's text, not its index, selects the page; both language versions of a
                // title share one case, and unmatched text falls to default with no new intent.
                switch (listView.getItemAtPosition(position).toString()){
                    default:
                        break;
                    case "Very Toxic Mateirals - Hazards":
                    case "Les matières très toxiques et leurs dangers":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/verytoxic/verytoxic_hazards.html");
                        break;
                    case "How Do I Work Safely with - Very Toxic Mateirals":
                    case "Comment travailler de façon sécuritaire avec les matières très toxiques":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        // The safe-work page is read from the prevention folder rather than
                        // chemicals.
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"prevention/verytoxic_safe.html");
                        break;
                }
                // Proceeds only if the intent in the field carries extras, set by a matching case;
                // the tapped title then becomes the page title and the slide animations follow the
                // launch directly.
                if (myIntent.getExtras() != null) {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    getActivity().overridePendingTransition(R.animator.slide_in,R.animator.slide_out);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        // Clears the references after the superclass teardown and asks the runtime to collect;
        // System.gc() does not force a collection.
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;

        System.gc();
    }
}
