/*
 * Lists the standing-position titles and opens the bundled HTML page for the tapped one, in the
 * language chosen when the fragment is constructed. onCreateView wraps the French or English title
 * array in an ArrayAdapter. The listener maps either wording of a title to a page under
 * ergonomics/standing, then starts WebViewAcitivity with the URL and title.
 */
package ca.telvato.oshanswers.ui.main.topics.ergonomics;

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
import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.List;
import java.util.Locale;

public class WorkingInStandingPosition extends Fragment {
    ListView listView;
    List<RowItemMain> rowItemMains;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    //Check user's default language to have the language code
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    Intent myIntent;
    ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_listview, container, false);
        listView = (ListView) view.findViewById(R.id.listView);

        // French titles are used only when getDisplayLanguage() returns exactly "français"; all
        // other locales get English.
        if (lang.equals("fr/")) {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, dataSourcesFrench.workingInStandingPositionTitles);
        } else {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, dataSources.workingInStandingPositionTitles);
        }

        if (adapter != null) {
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                switch (listView.getItemAtPosition(position).toString()) {

                    case "Working in a Standing Position - Basic Information":
                    case "Travail en position debout - Information de base":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/standing/standing_basic.html");
                        break;

                    case "Working in Standing/Sitting Positions":
                    case "Travail en position debout/assise":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/standing/sit_stand.html");
                        break;

                    default:
                        break;

                } // end switch

                // Both cases set "WebUrl", so a matched title has extras here; the title goes in
                // as "title", and the slide animations follow startActivity.
                if (myIntent.getExtras() != null)
                {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }

            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the data sources and language code and requests a collection; System.gc() is only
        // a hint to the runtime.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;

        System.gc();
    }
}
