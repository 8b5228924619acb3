/*
 * Lists the manual materials handling topics and opens each one as a local HTML page in
 * WebViewAcitivity. The title array is chosen by the device language, which is fixed at
 * construction as "fr/" or "en/". The same prefix selects the asset folder. Each tap matches the
 * item's text against paired English "MMH" and French "MMM" labels and sets a WebUrl under
 * ergonomics/mmh. It then attaches the tapped text as the title and launches the page with a slide
 * transition. onDestroy clears the data source and language fields.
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
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.Locale;

public class ManualMaterialsHandling extends Fragment {
    ArrayAdapter<String> adapter;
    ListView listView;

    /**
     * These are held only so that onDestroy can null them; the list reads the static title arrays
     * through the class names.
     */
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * This one Intent field is shared between the switch that builds it and the launch step that
     * follows.
     */
    Intent myIntent;

    /**
     * Only a display language name of exactly "français" selects the French assets. For example,
     * "English" or "Deutsch" both give "en/".
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";


    public ManualMaterialsHandling() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated layout is not attached here; the returned view is placed into the container
        // by the fragment machinery.
        View view = inflater.inflate(R.layout.activity_listview, container, false);

        // Stored in a field so that the click listener can read the tapped item back from it.
        listView = (ListView) view.findViewById(R.id.listView);

        // The list language and the folder prefix come from the same lang value. A French list
        // therefore always leads to fr/ pages, and an English list to en/ pages.
        if (lang.equals("fr/")){
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.manualMaterialsHandlingErgonomicsTitles);
        } else {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.manualMaterialsHandlingErgonomicsTitles);
        }

        // Once the adapter is set, each row shows one title string from the chosen array in the
        // platform's single-line item layout.
        if (adapter != null) {
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The match uses the full displayed string, including accents, apostrophes and
                // spacing. A title that differs by one character matches no case and leaves
                // myIntent as it was.
                switch(listView.getItemAtPosition(position).toString() ) {
                    case "MMH - Introduction" : case "MMM - Introduction":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/mmhintro.html");
                        break;
                    // The asset file names do not follow the title wording, so each case carries
                    // its own file name, here hlth_haz.html.
                    case "MMH - Health Hazards" : case "MMM - Risques pour la santé":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/hlth_haz.html");
                        break;
                    case "MMH - Handholds on Load and Gripping Aids - I" : case "MMM - Prises de main et dispositifs d'aide à la préhension I":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/handholds1.html");
                        break;
                    case "MMH - Handholds on Load and Gripping Aids - II" : case "MMM - Prises de main et dispositifs d'aide à la préhension II":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/handholds2.html");
                        break;
                    case "MMH - Layouts for Storing" : case "MMM - Aménagement d'un entrepôt":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/layoutstoring.html");
                        break;
                    // Unlike the handholds pair, both French transport labels keep the " - I" and
                    // " - II" dash form.
                    case "MMH - Mechanical Aids for Transporting Materials - I" : case "MMM - Aides mécaniques pour le transport des matériaux - I":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/mechanicalaids_transport1.html");
                        break;
                    case "MMH - Mechanical Aids for Transporting Materials - II" : case "MMM - Aides mécaniques pour le transport des matériaux - II":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/mechanicalaids_transport2.html");
                        break;
                    // The French label has a space before the colon, and the array entry must
                    // reproduce it to reach mechanicalaids_levers.html.
                    case "MMH - Mechanical Aids: Levers and Rollers" : case "MMM - Aides mécaniques : Leviers et rouleaux":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/mechanicalaids_levers.html");
                        break;
                    case "MMH - Sheet Materials" : case "MMM - Matériaux en feuille":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/sheetmaterials.html");
                        break;
                    case "MMH - Drums and Barrels" : case "MMM - Fûts et barils":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/drums.html");
                        break;
                    case "MMH - Tall Cylinders" : case "MMM - Grandes bouteilles":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/tallcylinders.html");
                        break;
                    case "MMH - Large and Heavy Sacks" : case "MMM - Sacs lourds et volumineux":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/sacks.html");
                        break;
                    case "MMH - Compact Bags" : case "MMM - Sacs compacts":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/compactbags.html");
                        break;
                    case "MMH - Compact Loads" : case "MMM - Charges compactes":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/compactloads.html");
                        break;
                    case "MMH - Materials Flow" : case "MMM - Acheminement des matières":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/materials_flow.html");
                        break;
                    case "MMH - Work Space Layout" : case "MMM - Aménagement des lieux de travail":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/workspacelayout.html");
                        break;
                    case "MMH - Team Handling" : case "MMM - Manutention en équipe":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/team_handling.html");
                        break;
                    case "MMH - General Practice" : case "MMM - Pratique générale":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/generalpractice.html");
                        break;
                    // The last pair opens hoisting.html. Every case in this switch builds a new
                    // Intent targeting WebViewAcitivity, and they differ only in the file name.
                    case "MMH - Hoisting and Moving Heavy Objects" : case "MMM - Lever et déplacer des objets lourds":
                        myIntent  = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/hoisting.html");
                        break;
                }
                // A new Intent carries no extras until putExtra is called, so this test passes
                // only once a WebUrl is present.
                if (myIntent.getExtras() != null) {
                    // The chosen title travels with the URL so that the page screen can label
                    // itself in the user's language.
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Must follow startActivity directly for the slide_in and slide_out animations
                    // to apply to this transition.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);

                }
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // After the framework teardown, the fields are nulled and a garbage collection is
        // requested; the request is only a hint to the runtime.
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
