/*
 * Lists biological-hazard topics in French or English and opens the chosen one. The language is
 * fixed once, when the fragment is created. The same choice picks the title array for the rows and
 * serves as the folder prefix of each asset URL. onCreateView builds one row per title, and
 * onItemClick matches the tapped row's title text to a destination. Most titles open
 * WebViewAcitivity with a "WebUrl" extra; HIV/AIDS opens TopicListViewActivity with a topic name.
 * The tapped title travels along as the "title" extra.
 */
package ca.telvato.oshanswers.ui.main.launch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ca.telvato.oshanswers.R;
import ca.telvato.oshanswers.adapter.BiologicalHazardsAdapter;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.TopicListViewActivity;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BiologicalHazardsFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Kept as a field across clicks; each matching case replaces it with a new Intent.
     */
    Intent biologicalHazardsIntent;
    ListView listView;

    /**
     * Row order equals the order of the chosen title array, so a clicked position maps straight
     * back to its title.
     */
    List<RowItemMain> rowItemMains;

    TextView backTextView;
    ImageView backImageView;

    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    /**
     * Evaluated once at construction; later locale changes do not affect this fragment instance.
     * "fr/" selects the French titles and French asset folder; any other language gives "en/".
     */
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_listview, container, false);

        listView = (ListView) view.findViewById(R.id.listView);

        rowItemMains = new ArrayList<RowItemMain>();

        /* ====================== Sources ====================== */
        if (lang.equals("fr/")) {
            // Each French title becomes a row built with 0 and true; only the title differs
            // between rows.
            for (int i = 0; i < dataSourcesFrench.biologicalHazardsTitles.length; i++) {

                RowItemMain item = new RowItemMain(0, dataSourcesFrench.biologicalHazardsTitles[i], true);
                rowItemMains.add(item);
            }

        } else {

            // Same row building as the French branch, from the English title array.
            for (int i = 0; i < dataSources.biologicalHazardsTitles.length; i++) {

                RowItemMain item = new RowItemMain(0, dataSources.biologicalHazardsTitles[i], true);
                rowItemMains.add(item);
            }
        }


        /* ====================== Adapters ====================== */
        BiologicalHazardsAdapter biologicalHazardsAdapter = new BiologicalHazardsAdapter(getActivity(), R.layout.activity_main, rowItemMains);

        /* ====================== Set Adapters ====================== */
        listView.setAdapter(biologicalHazardsAdapter);
        // The fragment is its own click handler, so onItemClick below receives every row tap.
        listView.setOnItemClickListener(this);
        return view;
    }

    /**
     * The destination depends only on the title text at the tapped position, not on the position
     * number.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Matching is on the exact displayed string, so a title in either data source must equal a
        // case label character for character to lead anywhere.
        switch (rowItemMains.get(position).getTitle().toString()) {

            // Each destination lists its English and French labels together, so the row opens the
            // same page in either language.
            case "Anthrax":
            case "Maladie du charbon (anthrax)":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/anthrax.html");
                break;
            case "Bed Bugs in the Workplace":
            case "Punaises de lit au travail":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "biol_hazards/bed_bugs.html");
                break;
            case "Clostridium Difficile":
            case "Clostridium difficile":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "biol_hazards/clostridium_difficile.html");
                break;
            case "Common Cold":
            case "Le rhume":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/common_cold.html");
                break;
            case "Drug-Resistant Organisms":
            case "Microorganismes résistant aux médicaments":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "biol_hazards/drugresist.html");
                break;
            case "Flood Clean-up":
            case "Nettoyage après inondation":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "biol_hazards/flood_cleanup.html");
                break;
            case "HIV/AIDS":
            case "VIH/SIDA":
                // This is the one topic that opens a further list instead of a page; it passes the
                // key "HivAids" rather than a URL.
                biologicalHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                biologicalHazardsIntent.putExtra("topicName", "HivAids");
                break;
            // Only one label is listed, so both languages' title arrays must use this exact
            // spelling to reach the page.
            case "Hantavirus":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/hantavir.html");
                break;
            case "Hepatitis A":
            case "Hépatite A":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/hepatitis_a.html");
                break;
            case "Hepatitis B":
            case "Hépatite B":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/hepatitis_b.html");
                break;
            case "Hepatitis C":
            case "Hépatite C":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/hepatitis_c.html");
                break;
            case "Histoplasmosis":
            case "Histoplasmose":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/histopla.html");
                break;
            case "Indoor Air Quality - Moulds and Fungi":
            case "Qualité de l'air intérieur - Moisissures et champignons":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "biol_hazards/iaq_mold.html");
                break;
            // Like Hantavirus, a single label serves both languages.
            case "Influenza":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "biol_hazards/influenza.html");
                break;
            case "Legionnaire's Disease":
            case "Maladie du légionnaire":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/legion.html");
                break;
            case "Lyme Disease":
            case "Maladie de Lyme":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/lyme.html");
                break;
            case "Methicillin-Resistant Staphylococcus Aureus":
            case "Staphylococcus aureus résistant à la méthicilline":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "biol_hazards/methicillin.html");
                break;
            case "Needlestick and Sharps Injuries":
            case "Blessures par piqûres d'aiguilles et d'instruments tranchants ou pointus":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/needlestick_injuries.html");
                break;
            case "Psittacosis":
            case "Psittacose":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/psittacosis.html");
                break;
            case "Q Fever":
            case "Fièvre Q":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/qfever.html");
                break;
            case "Rabies":
            case "Rage":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/rabies.html");
                break;
            case "Toxoplasmosis":
            case "Toxoplasmose":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/toxoplasmosis.html");
                break;
            case "Tuberculosis":
            case "Tuberculose":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/tubercul.html");
                break;
            case "Working Safely around Stinging Insects":
            case "Comment travailler en sécurité en présence d'insectes piqueurs":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "biol_hazards/bees_wasps.html");
                break;
            case "Zika Virus":
            case "Virus Zika":
                biologicalHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                biologicalHazardsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/zika_virus.html");
                break;
        }


        // Every case puts an extra, so a matched title always passes this check.
        if (biologicalHazardsIntent.getExtras() != null) {
            // Added after the switch so every destination, page or list, receives the tapped title
            // for its title bar.
            biologicalHazardsIntent.putExtra("title", rowItemMains.get(position).getTitle().toString());
            // Change activity
            startActivity(biologicalHazardsIntent);

            // The slide animation is applied by the host activity because it follows that
            // activity's startActivity.
            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
        }

    }

    /**
     * Drops the fragment's references to the data sources, language and rows, then asks the
     * runtime for a garbage collection, which it may ignore.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        rowItemMains = null;

        System.gc();
    }
}
