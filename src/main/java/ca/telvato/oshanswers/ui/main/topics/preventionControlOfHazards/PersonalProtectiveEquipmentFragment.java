/*
 * Lists personal protective equipment topics in French or English and, when one is tapped, opens
 * its bundled HTML page in WebViewAcitivity with the tapped title passed along. The language is
 * read from the default locale once, as the fragment object is built, and is used in two places:
 * to choose between the DataSourcesFrench and DataSources title arrays, and as the "fr/" or "en/"
 * directory in each asset URL. onCreateView builds the list and its click listener. The listener
 * turns the tapped title into a URL, mostly under prevention/ppe/, and starts the activity.
 * onDestroy clears the data source and language fields.
 */
package ca.telvato.oshanswers.ui.main.topics.preventionControlOfHazards;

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

/**
 * This Fragment displays the listview for Personal Protective Equipment and on click of each item from the ListView,
 * it opens the corresponding page in a web view activity.
 */

public class PersonalProtectiveEquipmentFragment extends Fragment {

    ListView listView;
    ArrayAdapter<String> adapter;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench =  new DataSourcesFrench();
    /**
     * Set at construction from the default locale's display language name. Only the exact text
     * "français" yields "fr/"; every other language gives "en/". The same value later picks the
     * title array and becomes a path segment.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    /**
     * Shared across clicks; each matching case overwrites it with a new Intent before it is
     * launched.
     */
    Intent myIntent;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public PersonalProtectiveEquipmentFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_listview, container, false);
        // The list view is looked up first because the adapter and click listener below are
        // attached to it.
        listView = view.findViewById(R.id.listView);

        // The title list and the URL language come from the same lang value, so tapping a French
        // title opens the fr/ copy of the page.
        if(lang.equals("fr/"))
            adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, dataSourcesFrench.personalProtectiveEquipmentTitles);
        else
            adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, dataSources.personalProtectiveEquipmentTitles);

        if(adapter != null)
            listView.setAdapter(adapter);

        // The listener reads the title from listView rather than from parent; both refer to the
        // same list here.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (listView.getItemAtPosition(position).toString()) {
                    case "Qui paie l'ÉPI?":
                    case "Who Pays for PPE?":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/who_pays.html");
                        break;
                    case "Pratiques courantes":
                    case "Routine Practices":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        // This page sits directly under prevention/ rather than prevention/ppe/,
                        // so its path omits the ppe directory.
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/universa.html");
                        break;
                    case "Choix des appareils respiratoires":
                    case "Respirator Selection":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/respslct.html");
                        break;
                    // Long titles are matched in full, so a French title must keep its exact
                    // wording to reach this branch.
                    case "Appareils respiratoires - Les appareils de protection respiratoire par rapport aux masques chirurgicaux":
                    case "Respirators - Respirators Versus Surgical Masks":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/surgical_mask.html");
                        break;
                    case "Appareils respiratoires - Port de l'appareil":
                    case "Respirators - Wearing a Respirator":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/wearing.html");
                        break;
                    case "Entretien des appareils respiratoires":
                    case "Respirator Care":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/respcare.html");
                        break;
                    case "Protecteurs auditifs":
                    case "Hearing Protectors":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/ear_prot.html");
                        break;
                    case "ÉPI - Protection contre la noyade":
                    case "Protection Against Drowning":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/drowning.html");
                        break;
                    case "Entretien des casques de sécurité":
                    case "Headwear, Care of":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/headwear.html");
                        break;
                    case "Conception d'un programme d'ÉPI efficace":
                    case "Designing an Effective PPE Program":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/designin.html");
                        break;
                    case "Lunettes de sécurité et Protecteurs faciaux":
                    case "Safety Glasses and Face Protectors":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/glasses.html");
                        break;
                    case "Protection contre les chutes - Système de retenue":
                    case "Fall Protection - Travel Restraint System":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/travel_restraint.html");
                        break;
                    case "Vêtements de protection contre les produits chimiques - Les gants":
                    case "Chemical Protective Clothing - Glove Selection":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/gloves.html");
                        break;
                    case "Vêtements de sécurité à haute visibilité":
                    case "High-Visibility Safety Apparel":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/high_visibility.html");
                        break;
                    case "Vêtements de protection individuelle - Appellations commerciales et fabricants":
                    case "Personal Protective Clothing - Trade Names, Manufacturers":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/trade_name.html");
                        break;
                    case "Chaussures - Grille d'évaluation":
                    case "Footwear - Assessment Checklist":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/footwear_assessment.html");
                        break;
                    case "Chaussures de protection":
                    case "Safety Footwear":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/footwear.html");
                        break;
                    case "Confort et sécurité des pieds au travail":
                    case "Foot Comfort and Safety at Work":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/foot_com.html");
                        break;
                    case "Entretien des ceintures de travail, des harnais et des cordons d'assujettissement":
                    case "Body Belts, Harnesses, and Lanyards":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/belts.html");
                        break;
                } // End of switch

                // A matching case leaves a fresh intent that holds the WebUrl extra, so this test
                // passes and the page opens.
                if (myIntent.getExtras() != null) {
                    // The tapped title is added as the "title" extra alongside the URL before
                    // launch.
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Placed immediately after startActivity so the slide-in and slide-out
                    // animations replace the default transition for this launch.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }// End of onItemClick
        });
        return view;
    }// End of onCreateView

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the references to both title sources and the language string once the fragment
        // is destroyed, then requests a garbage collection with System.gc(), which the runtime may
        // ignore.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
