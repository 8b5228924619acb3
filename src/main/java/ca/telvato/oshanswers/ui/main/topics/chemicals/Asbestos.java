/*
 * Shows a list of asbestos topics and opens the matching bundled HTML page when one is tapped. On
 * view creation the fragment picks the French or English title array according to lang, fills the
 * ListView with it and registers itself as the click listener. A tap maps the label to an asset
 * page under the lang folder, stores the page URL and the label on myIntent, and starts
 * WebViewAcitivity with a slide transition.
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

public class Asbestos extends Fragment implements AdapterView.OnItemClickListener {

    ListView listView;
    ArrayAdapter<String> adapter;
    Intent myIntent;
    DataSources dataSources = new DataSources();
    DataSourcesFrench  dataSourcesFrench = new DataSourcesFrench( );
    /**
     * getDisplayLanguage() names the language in the default locale's own language, so only a
     * French locale yields "français" and sets "fr/"; every other language gets "en/". The same
     * value picks the title array and the asset folder, so list labels and pages share one
     * language.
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
                    DataSourcesFrench.chemicalMaterialsAsbestosTitles);
        }else{
            adapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_list_item_1, android.R.id.text1,
                    DataSources.chemicalMaterialsAsbestosTitles);
        }

        // Assign adapter to ListView
        if (adapter != null)
            listView.setAdapter(adapter);

        // ListView Item Click Listener
        listView.setOnItemClickListener(this);

        // Return the view
        return view;
    }


    /**
     * This fragment is its own listener, so the label at position comes from whichever title array
     * was loaded; that is why each case lists the English and the French label of one page.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // ListView Clicked item value
        String itemValue = listView.getItemAtPosition(position).toString();

        switch (itemValue) {
            case "Asbestos - In the Home":
            case "Amiante - À la maison":
                myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                // For example, on a French device tapping "Amiante - À la maison" builds the asset
                // path documents/oshanswers/fr/chemicals/asbestos/home.html.
                myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/asbestos/home.html");
                break;

            case "Asbestos - Health Effects":
            case "Amiante - Les effets sur la santé":
                myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/asbestos/effects.html");
                break;

            case "Asbestos - What is...":
            case "Amiante - Qu'est-ce que c'est?":
                myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/asbestos/whatis.html");
                break;

            case "Asbestos - Control Strategies for Workplaces":
            case "Amiante - Stratégies de maîtrise des risques en milieu de travail":
                myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/asbestos/control.html");
                break;
        }

        // The activity is started only when myIntent carries extras, which a matched case supplies
        // through WebUrl; the tapped label is then added as the title.
        if( myIntent.getExtras( ) != null ) {
            myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
            startActivity(myIntent);
            // Called straight after startActivity so the slide animations replace the default
            // transition.
            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);

        }

    }
    /**
     * Drops the field references after the superclass teardown; System.gc() only asks the runtime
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
