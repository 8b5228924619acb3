/*
 * Lists WHMIS 1988 topic titles and opens the bundled HTML page for the tapped one. The list is
 * filled from the French or English title array, picked by a locale prefix fixed when the fragment
 * is constructed. A tap maps the row text to a page in the legisl asset folder under that prefix
 * and starts WebViewAcitivity with URL and title extras. onDestroy drops the data holders and the
 * prefix.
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

public class WHMIS1988 extends Fragment {
    ListView listView;
    ArrayAdapter<String> adapter;
    Intent myIntent;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * "fr/" when the default locale's language displays as "français", otherwise "en/"; computed
     * once per instance and used both to choose titles and as the language folder in page paths.
     */
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_listview, container, false);

        listView = view.findViewById(R.id.listView);
        //Set data for titles
        if(lang.equals("fr/")){
            // The French array is shown only for prefix "fr/"; every other locale gets the English
            // titles.
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.wHMIS1988Titles);
        }else {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.wHMIS1988Titles);
        }

        if (adapter != null) {
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Matches the tapped row's text exactly; each case pairs an English title with its
                // French one, and text matching no case goes to default and creates no intent.
                switch (listView.getItemAtPosition(position).toString()){
                    default:
                        break;
                    case "WHMIS 1988 - General":
                    case "SIMDUT 1988 - Généralités":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"legisl/intro_whmis.html");
                        break;
                    case "WHMIS 1988 - Education and Training":
                    // Several French titles here use an en dash "–" instead of a hyphen after
                    // "1988", so the list text must carry that same character for the case to
                    // match.
                    case "SIMDUT 1988 – Éducation et formation":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"legisl/whmis_education.html");
                        break;
                    case "WHMIS 1988 - Classification":
                    case "SIMDUT 1988 – Catégories":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"legisl/whmis_classifi.html");
                        break;
                    case "WHMIS 1988 - Labelling Requirements":
                    case "SIMDUT 1988 - Exigences en matière d'étiquetage":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        // The labelling topic loads msds_lab.html, not a page named after whmis.
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"legisl/msds_lab.html");
                        break;
                    case "WHMIS 1988 - For Laboratories":
                    case "SIMDUT 1988 – Pour les laboratoires":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"legisl/whmis_laboratories.html");
                        break;
                    case "WHMIS 1988 - Material Safety Data Sheets (MSDSs): General":
                    case "SIMDUT 1988 – Fiches signalétiques (FS) : Généralités":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        // The two data sheet topics load different pages: msdss.html for general
                        // information and msds_prep.html for creating sheets.
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"legisl/msdss.html");
                        break;
                    case "WHMIS 1988 - Material Safety Data Sheets (MSDSs): Creating":
                    case "SIMDUT 1988 – Établissement de fiches signalétiques (FS)":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"legisl/msds_prep.html");
                        break;
                }
                // Launches only when the field's intent has extras, which each matching case sets
                // through WebUrl; the tapped row text is passed on as the title.
                if (myIntent.getExtras() != null) {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Placed directly after startActivity so the slide animations apply to this
                    // launch instead of the default transition.
                    getActivity().overridePendingTransition(R.animator.slide_in,R.animator.slide_out);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        // Once the superclass has torn down, the data holders and prefix are released and a
        // garbage collection is requested, which the runtime may ignore.
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;

        System.gc();
    }

}
