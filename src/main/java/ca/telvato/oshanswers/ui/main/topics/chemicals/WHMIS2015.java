/*
 * Shows a list of WHMIS 2015 topic titles, taking the French or English title array according to
 * the device's default display language, and opens a page for the tapped title. onCreateView wraps
 * each title in a RowItemMain for WHMIS2015Adapter and registers the fragment itself as the click
 * listener. onItemClick maps the tapped title either to a bundled HTML asset under the chosen
 * language folder, shown by WebViewAcitivity, or to the glossary topic list. Both steps share the
 * lang prefix chosen at construction, and rowItemMains must be filled before any click is handled.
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
import ca.telvato.oshanswers.adapter.topic.chemicalMaterials.WHMIS2015Adapter;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.TopicListViewActivity;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WHMIS2015 extends Fragment implements AdapterView.OnItemClickListener {
    ListView listView;
    ArrayAdapter<String> adapter;

    Intent myIntent;
    DataSources dataSources = new DataSources();
    /**
     * Only a default locale whose language name, displayed in that same locale, is exactly
     * "français" yields "fr/"; every other locale falls back to "en/". The value doubles as the
     * asset folder segment, so it must keep its trailing slash.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * Holds the rows in display order, so a click position indexes straight into this list.
     */
    List<RowItemMain> rowItemMains;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_listview, container, false);
        listView = (ListView) rootView.findViewById(R.id.listView);
        rowItemMains = new ArrayList<RowItemMain>();
        // Both branches build rows the same way and only the source array differs, so the list
        // length follows the chosen language's title array.
        if (this.lang.equals("fr/")) {
            for (int i = 0; i < DataSourcesFrench.wHMIS2015Titles.length; i++) {
                RowItemMain item = new RowItemMain(0, DataSourcesFrench.wHMIS2015Titles[i], true);
                rowItemMains.add(item);
            }
        } else {
            for (int i = 0; i < DataSources.wHMIS2015Titles.length; i++) {
                RowItemMain item = new RowItemMain(0, DataSources.wHMIS2015Titles[i], true);
                rowItemMains.add(item);
            }
        }

        WHMIS2015Adapter adapter = new WHMIS2015Adapter(getActivity(), R.layout.activity_main, rowItemMains);
        listView.setAdapter(adapter);
        // The fragment itself receives clicks, which is why the rows are kept in a field rather
        // than a local.
        listView.setOnItemClickListener(this);

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each case pairs an English title with its French one, so the lookup works whichever
        // array is showing. A title must equal its label character for character: some labels use
        // a hyphen and others an en dash, and the Program label has two spaces before its hyphen.
        switch (rowItemMains.get(position).getTitle().toString()) {
            case "WHMIS 2015 - Confidential Business Information (CBI)":
            case "SIMDUT 2015 - Renseignements commerciaux confidentiels (RCC)":
                myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + this.lang + "chemicals/whmis_ghs/cbi.html");
                break;
            case "WHMIS 2015 - Education and Training":
            case "SIMDUT 2015 – Éducation et formation":
                myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + this.lang + "chemicals/whmis_ghs/education_training.html");
                break;
            case "WHMIS 2015 - General":
            case "SIMDUT 2015 – Généralités":
                myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + this.lang + "chemicals/whmis_ghs/general.html");
                break;
            case "WHMIS 2015 - Glossary":
            case "SIMDUT 2015 - Glossaire":
                // The glossary is the one entry that opens another topic list instead of a web
                // page, so it passes a topic key rather than a URL.
                myIntent = new Intent(getActivity(), TopicListViewActivity.class);
                myIntent.putExtra("topicName", "LegislationWHMIS2015");
                break;
            case "WHMIS 2015 - Hazard Classes and Categories":
            case "SIMDUT 2015 – Classes et catégories de dangers":
                myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + this.lang + "chemicals/whmis_ghs/hazard_classes.html");
                break;
            case "WHMIS 2015 - Labels":
            case "SIMDUT 2015 – Étiquettes":
                myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + this.lang + "chemicals/whmis_ghs/labels.html");
                break;
            case "WHMIS 2015 - Laboratories":
            case "SIMDUT 2015 - Laboratoires":
                myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + this.lang + "chemicals/whmis_ghs/laboratories.html");
                break;
            case "WHMIS 2015 - Pictograms":
            case "SIMDUT 2015 – Pictogrammes":
                myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + this.lang + "chemicals/whmis_ghs/pictograms.html");
                break;
            case "WHMIS 2015 - Safety Data Sheet (SDS)":
            case "SIMDUT 2015 – Fiches de données de sécurité (FDS)":
                myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + this.lang + "chemicals/whmis_ghs/sds.html");
                break;
            case "WHMIS 2015  - WHMIS Program":
            case "SIMDUT 2015 – Programme SIMDUT":
                myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + this.lang + "chemicals/whmis_ghs/program.html");
                break;
            case "WHMIS 2015 - Variances":
            case "SIMDUT 2015 - Écarts":
                myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + this.lang + "chemicals/whmis_ghs/variances.html");
                break;
        }
        // Every matching case adds either WebUrl or topicName, so a matched intent has extras
        // here; the displayed title is added as well before launch.
        if (myIntent.getExtras() != null) {
            myIntent.putExtra("title", rowItemMains.get(position).getTitle().toString());
            startActivity(myIntent);
            // Called straight after startActivity so that the slide animations apply to this
            // transition.
            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the fragment's references after the superclass teardown; System.gc only asks the
        // runtime to collect.
        super.onDestroy();
        dataSources = null;
        this.lang = null;
        this.dataSourcesFrench = null;
        this.rowItemMains = null;
        System.gc();
    }
}
