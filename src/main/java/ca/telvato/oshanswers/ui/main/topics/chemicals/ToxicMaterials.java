/*
 * Lists the toxic material topic titles and opens the bundled HTML page for the tapped one. Titles
 * come from the French or English array, chosen by a locale prefix fixed at construction. A tap
 * maps the title to an asset path under that prefix and starts WebViewAcitivity with URL and title
 * extras.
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

public class ToxicMaterials extends Fragment {
    ListView listView;
    ArrayAdapter<String> adapter;
    Intent myIntent;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * Holds "fr/" when the default locale's language displays as "français" and "en/" otherwise;
     * it selects the title array and is the first folder in each asset path.
     */
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_listview, container, false);

        listView = view.findViewById(R.id.listView);
        //Set data for titles
        if(lang.equals("fr/")){
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.chemicalMaterialsToxicMateiralsTitles);

        }else {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.chemicalMaterialsToxicMateiralsTitles);

        }

        if (adapter != null) {
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Each case accepts the English and the French title of one topic, compared as
                // exact strings; a row whose text matches neither goes to default without creating
                // an intent.
                switch (listView.getItemAtPosition(position).toString()){
                    default:
                        break;
                    case "Toxic Mateirals - Hazards":
                    case "Les matières toxiques et leurs dangers":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/toxic/toxic_hazards.html");
                        break;
                    case "How Do I Work Safely with - Toxic Mateirals":
                    case "Comment travailler de façon sécuritaire avec les matières toxiques":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"prevention/toxic_safe.html");
                        break;
                }
                // Starts the page only when the field's intent has extras, which a matching case
                // supplies; the row text is then passed as the title, so the page is labelled in
                // the language the list showed.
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
        // Releases the data holders and prefix once the superclass has torn down, then hints the
        // runtime to collect garbage.
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;

        System.gc();
    }
}
