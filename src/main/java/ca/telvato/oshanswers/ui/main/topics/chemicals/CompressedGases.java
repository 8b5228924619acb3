/*
 * Shows the compressed-gas topics in the device language and opens the matching bundled HTML page
 * on a tap. onCreateView loads the French or English title array into the ListView according to
 * lang and attaches an anonymous click listener. The listener turns the tapped label into an asset
 * path prefixed by lang and stores it and the label on myIntent. It then starts WebViewAcitivity
 * with slide animations, and onDestroy drops the field references.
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

public class CompressedGases extends Fragment {

    ListView listView;
    ArrayAdapter<String> adapter;
    Intent myIntent;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench( );
    /**
     * Only a locale whose language names itself "français" selects "fr/"; all others use "en/",
     * which chooses both the title array and the asset folder.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals ("français") ? "fr/" : "en/";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Get the view from activity_listview.xml
        View view = inflater.inflate(R.layout.activity_listview, container, false);

        // Get the ListView
        listView = view.findViewById(R.id.listView);

        // Define a new Adapter
        // First parameter - Context
        // Second parameter - Layout for the row
        // Third parameter - ID of the TextView to which the data is written
        // Forth - the Array of data

        if( lang.equals( "fr/" ) ){
            adapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_list_item_1, android.R.id.text1,
                    DataSourcesFrench.chemicalMaterialsCompressedGasesTitles);
        }else{
            adapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_list_item_1, android.R.id.text1,
                    DataSources.chemicalMaterialsCompressedGasesTitles);
        }

        // Assign adapter to ListView
        if (adapter != null)
            listView.setAdapter(adapter);

        // ListView Item Click Listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // The label text, not the position, selects the page, so each case names the English
            // and the French string of one entry exactly as the title arrays hold them.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // ListView Clicked item value
                String itemValue = listView.getItemAtPosition(position).toString();

                switch (itemValue) {
                    case "Compressed Gases - Hazards":
                    case "Les gaz comprimés et leurs dangers":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/compressed/compress.html");
                        break;

                    // This entry leaves the chemicals folder: with lang "en/" it resolves to
                    // documents/oshanswers/en/prevention/comp_gas.html.
                    case "How Do I Work Safely with - Compressed Gases":
                    case "Comment puis-je travailler en toute sécurité avec des gaz comprimés?":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/comp_gas.html");
                        break;
                }

                // The viewer is started only when myIntent carries extras from a matched case; the
                // tapped label is added as its title, and the slide transition follows right after
                // startActivity.
                if( myIntent.getExtras( ) != null ) {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);

                }
            }
        });
        // Return the view
        return view;
    }
    /**
     * Releases the references after the superclass teardown; System.gc() merely asks the runtime
     * to collect.
     */
    @Override
    public void onDestroy( )
    {
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
