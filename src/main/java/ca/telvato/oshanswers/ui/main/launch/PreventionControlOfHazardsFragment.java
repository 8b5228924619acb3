/*
 * Lists hazard prevention and control topics in the device's language and opens the selected one.
 * A title array from DataSourcesFrench or DataSources is chosen by comparing the default locale's
 * display language with "français", and the same test sets the "fr/" or "en/" folder used in page
 * paths. onCreateView turns the array into rowItemMains and attaches it to the list through
 * PreventionControlOfHazardsAdapter. onItemClick matches the tapped title to either a bundled HTML
 * page for WebViewAcitivity or a topic key for TopicListViewActivity, then launches it with a
 * slide transition. onDestroy clears the fields.
 */
package ca.telvato.oshanswers.ui.main.launch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import ca.telvato.oshanswers.R;
import ca.telvato.oshanswers.adapter.PreventionControlOfHazardsAdapter;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.TopicListViewActivity;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registered on listView as its item click listener in onCreateView, so list taps reach
 * onItemClick here.
 */
public class PreventionControlOfHazardsFragment extends Fragment implements AdapterView.OnItemClickListener {
    ListView listView;

    /**
     * Rows are added in array order; onItemClick indexes this list by the tapped position, so it
     * must be the same list the adapter displays.
     */
    List<RowItemMain> rowItemMains;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * Evaluated once when the fragment object is created. Only a display language of exactly
     * "français" selects "fr/"; any other value yields "en/". The slash is kept so the value can
     * be joined directly into asset paths.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    /**
     * Replaced by each matching case in onItemClick and otherwise kept from the previous tap.
     */
    Intent preventionControlOfHazardsIntent;

    /**
     * A public empty constructor is required for the framework to re-instantiate the fragment
     * after configuration changes.
     */
    public PreventionControlOfHazardsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager places the returned view in the
        // container.
        View view = inflater.inflate(R.layout.activity_listview, container, false);

        listView = (ListView) view.findViewById(R.id.listView);
        rowItemMains = new ArrayList<RowItemMain>();

        // Choosing the French array together with the "fr/" folder keeps list labels and opened
        // pages in the same language.
        if (lang.equals("fr/")) {
            for (int j = 0; j < dataSourcesFrench.preventionControlOfHazardsTitles.length; j++) {
                RowItemMain rowItemMain = new RowItemMain(0, dataSourcesFrench.preventionControlOfHazardsTitles[j], true);
                rowItemMains.add(rowItemMain);
            }
        } else {
            for (int j = 0; j < dataSources.preventionControlOfHazardsTitles.length; j++) {
                RowItemMain rowItemMain = new RowItemMain(0, dataSources.preventionControlOfHazardsTitles[j], true);
                rowItemMains.add(rowItemMain);
            }
        }
        // The activity supplies the context, R.layout.activity_main is the per-row layout, and
        // rowItemMains supplies the data.
        PreventionControlOfHazardsAdapter preventionControlOfHazardsAdapter = new PreventionControlOfHazardsAdapter(getActivity(), R.layout.activity_main, rowItemMains);
        listView.setAdapter(preventionControlOfHazardsAdapter);
        listView.setOnItemClickListener(this);


        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        switch (rowItemMains.get(i).getTitle().toString()) {

            case "Contact Lenses at Work":
            case "Le port de lentilles cornéennes au travail":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/contact_len.html");
                break;
            case "Effective Workplace Inspections":
            case "Inspections efficaces des lieux de travail":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/effectiv.html");
                break;
            // This page and the slips-and-falls page come from the safety_haz folder rather than
            // prevention, and the substitution page below comes from chemicals.
            case "Emergency Showers and Eyewash Stations":
            case "Douches d'urgence et douches oculaires":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/emer_showers.html");
                break;
            case "Food and Kitchen Hygiene":
            case "Hygiène alimentaire et dans la cuisine":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/kitchen_hygiene.html");
                break;
            case "How Do I Work Safely with - Flammable and Combustible Liquids (General)":
            case "Comment travailler en toute sécurité avec les liquides inflammables et combustibles? (pratiques sécuritaires générales)":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/flammable_general.html");
                break;
            case "How Do I Work Safely with - Flammable and Combustible Liquids (Static Electricity)":
            case "Comment travailler en toute sécurité avec les liquides inflammables et combustibles? (Électricité statique)":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/flammable_static.html");
                break;
            case "How Do I Work Safely with - Compressed Gases":
            case "Comment puis-je travailler en toute sécurité avec des gaz comprimés?":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/comp_gas.html");
                break;
            case "How Do I Work Safely with - Corrosive Liquids and Solids":
            case "Comment travailler en toute sécurité avec les solides et les liquides corrosifs?":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/corrosi1.html");
                break;
            case "How Do I Work Safely with - Cryogenic Liquids":
            case "Comment travailler en toute sécurité avec les liquides cryogéniques?":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/cryogens.html");
                break;
            case "How Do I Work Safely with - Organic Peroxides":
            case "Comment puis-je travailler en toute sécurité avec les peroxydes organiques?":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/orgperox.html");
                break;
            case "How Do I Work Safely with - Oxidizing Liquids and Solids":
            case "Comment travailler de manière sécuritaire avec les liquides et les solides comburants?":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/oxidizing.html");
                break;
            case "How Do I Work Safely with - Dangerously Reactive Liquids and Solids":
            case "Comment travailler de façon sécuritaire avec les liquides et solides dangereusement réactifs":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/reactive.html");
                break;
            case "How Do I Work Safely with - Toxic Materials":
            case "Comment travailler de façon sécuritaire avec les matières toxiques":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/toxic_safe.html");
                break;
            case "How Do I Work Safely with - Very Toxic Materials":
            case "Comment travailler de façon sécuritaire avec les matières très toxiques":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/verytoxic_safe.html");
                break;
            // Opens a sub-list of topics instead of a page. The topicName value is the same fixed
            // key in both languages and is not localized.
            case "Équipements de protection individuelle":
            case "Personal Protective Equipment":
                preventionControlOfHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                preventionControlOfHazardsIntent.putExtra("topicName", "PersonalProtectiveEquipmentFragment");
                break;
            case "Prévention contre les chutes - Comment éviter de glisser, de trébucher et de tomber":
            case "Prevention of Slips, Trips and Falls":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/falls.html");
                break;
            case "Protection des voies respiratoires contre les agents infectieux aéroportés pour les travailleurs de la santé":
            case "Respiratory Protection Against Airborne Infectious Agents for Health Care Workers":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/respiratory_protection.html");
                break;
            case "Pratiques courantes":
            case "Routine Practices":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/universa.html");
                break;
            // Like personal protective equipment, this goes to TopicListViewActivity with its own
            // fixed key instead of a WebUrl.
            case "Ventilation industrielle":
            case "Industrial Ventilation":
                preventionControlOfHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                preventionControlOfHazardsIntent.putExtra("topicName", "IndustrialVentilationFragment");
                break;
            case "Substitution de produits chimiques : Facteurs de sélection de substituts":
            case "Substitution of Chemicals - Considerations for Selection":
                preventionControlOfHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                preventionControlOfHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/substitution.html");
                break;

        }
        // Each case sets either WebUrl or topicName, so the intent has extras after any match. The
        // tapped label is then added as "title" for the opened screen.
        if (preventionControlOfHazardsIntent.getExtras() != null) {
            preventionControlOfHazardsIntent.putExtra("title", rowItemMains.get(i).getTitle().toString());
            startActivity(preventionControlOfHazardsIntent);
            // Called immediately after startActivity so the slide_in and slide_out animations
            // replace the default transition.
            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
        }
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are cleared, so the base class finishes its
        // teardown before the references are dropped.
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        rowItemMains = null;
        // The collection request is advisory; the runtime may ignore it.
        System.gc();
    }
}
