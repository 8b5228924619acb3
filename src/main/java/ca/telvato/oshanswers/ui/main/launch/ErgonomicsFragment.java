/*
 * Shows a list of ergonomics topic titles in French or English, chosen by the device's display
 * language, and opens the matching content when a row is tapped. onCreateView fills rowItemMains
 * from one of two static title arrays and sets this fragment as the list's click listener.
 * onItemClick matches the tapped title against paired English and French labels to build an
 * intent. That intent either loads a bundled HTML file into a web view or opens a further topic
 * list. The lang field picks which titles are shown and also forms the asset folder in each URL,
 * so the language of the opened page matches the list.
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
import ca.telvato.oshanswers.adapter.ErgonomicsAdapter;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.TopicListViewActivity;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ErgonomicsFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Assigned in onCreateView from the inflated layout; it stays null until the view has been
     * created.
     */
    ListView listView;
    // International sources
    DataSources dataSources = new DataSources();

    // French sources
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    /**
     * Evaluated once, when the fragment object is constructed. getDisplayLanguage names the
     * language in the default locale's own language, so only a French default locale yields
     * "français". Every other language falls back to "en/". The trailing slash lets it be spliced
     * straight into asset paths, e.g. ".../oshanswers/" + "fr/" + "ergonomics/mats.html".
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";

    // Intent for the selected item
    Intent ergonomicsIntent;

    /**
     * Kept in the same order as the adapter's rows, so the position passed to onItemClick indexes
     * straight into this list.
     */
    List<RowItemMain> rowItemMains;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.activity_listview, container, false);

        listView = (ListView) view.findViewById(R.id.listView);

        // A fresh list is built each time the view is created, so recreating the view does not
        // append duplicate rows.
        rowItemMains = new ArrayList<RowItemMain>();

        // The same lang test decides the URL folder in onItemClick, which keeps the titles and the
        // asset language in step.
        if(lang.equals("fr/")) {
            // add French titles to the list
            for (int i = 0; i < DataSourcesFrench.ergonomicsTitles.length; i++) {
                // Every row gets the same first and last constructor arguments; only the title
                // differs between rows.
                RowItemMain item = new RowItemMain(0, DataSourcesFrench.ergonomicsTitles[i], true);
                rowItemMains.add(item);
            }
        }
        else {
            // add international titles to the list
            for (int i = 0; i < DataSources.ergonomicsTitles.length; i++) {
                RowItemMain item = new RowItemMain(0, DataSources.ergonomicsTitles[i], true);
                rowItemMains.add(item);
            }
        }
        // The same list object is handed to the adapter, which is what keeps row positions and
        // rowItemMains indexes aligned.
        ErgonomicsAdapter ergonomicsAdapter = new ErgonomicsAdapter(getActivity(), R.layout.activity_main, rowItemMains);

        listView.setAdapter(ergonomicsAdapter);
        // Routes taps to onItemClick below, which relies on rowItemMains already being filled by
        // the loop above.
        listView.setOnItemClickListener(this);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Find the selected launch item and switch to correct intent
        switch (rowItemMains.get(position).getTitle().toString()) {
            case "Anti-fatigue Mats":
            case "Tapis anti-fatigue":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mats.html");
                break;

            case "Back Belts":
            case "Ceintures dorsales":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/back_blt.html");
                break;
            case "Back Injury Prevention":
            case "Prévention des blessures au dos":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/inj_prev.html");
                break;
            case "Conveyors - Ergonomics":
            case "Convoyeurs - Ergonomie":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/conveyor_ergonomics.html");
                break;
            case "Driving and Ergonomics":
            case "Conduire et l'ergonomie":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/driving.html");
                break;
            case "Exercises for a Healthy Back":
            case "Exercices pour un dos en santé":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                // This topic and the advanced variant below resolve to the psychosocial folder,
                // not the ergonomics folder used by the other pages.
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/backexercises.html");
                break;
            case "Exercises for a Healthy Back - Advanced":
            case "Exercices pour un dos en santé - Niveau avancé":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/backexercises_advanced.html");
                break;
            case "Extended Workday: Health & Safety Issues":
            case "Horaire de journées prolongées : questions de santé et de sécurité":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/workday.html");
                break;
            case "Hand Tool Ergonomics":
            case "Ergonomie des outils à main":
                // Topics with sub-pages open TopicListViewActivity instead, passing a fixed
                // English key under "topicName" whatever the display language.
                ergonomicsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                ergonomicsIntent.putExtra("topicName", "HandToolErgonomics");
                break;
            case "Lighting Ergonomics - Checklist":
            case "Éclairage ergonomique - Liste de vérification":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/lighting_checklist.html");
                break;
            case "Lighting Ergonomics - General":
            case "Éclairage ergonomique - Généralités":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/lighting_general.html");
                break;
            case "Lighting Ergonomics - Light Flicker":
            case "Éclairage ergonomique - Papillotement de lumière":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/lighting_flicker.html");
                break;
            case "Lighting Ergonomics - Survey and Solutions":
            case "Éclairage ergonomique - Évaluation et solutions":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/lighting_survey.html");
                break;
            case "Manual Materials Handling (MMH)":
            case "Manutention manuelle des matériaux (MMM)":
                ergonomicsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                ergonomicsIntent.putExtra("topicName", "ManualMaterialsHandling");
                break;
            case "NIOSH Lifting Equation (revised)":
            case "Équation révisée de lever de charges du NIOSH":
                ergonomicsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                ergonomicsIntent.putExtra("topicName", "NIOSHLiftingEquation");
                break;
            case "Office Ergonomics":
            case "Ergonomie au bureau - Le bureau moderne":
                ergonomicsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                ergonomicsIntent.putExtra("topicName", "OfficeErgonomics");
                break;
            case "Pushing & Pulling - General":
            case "Poussée et traction - Généralités":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/push1.html");
                break;
            case "Pushing & Pulling - Handcarts":
            case "Poussée et traction - Chariots à main":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/push2.html");
                break;
            case "Rotational Shiftwork":
            case "Travail en rotation":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/shiftwrk.html");
                break;
            case "Shovelling":
            case "Pelletage":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/shovel.html");
                break;
            case "Shovelling - Snow":
            case "Pelletage - Neige":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/snow_shovelling.html");
                break;
            case "Work-related Musculoskeletal Disorders (WMSDs) - Risk Factors":
            case "Troubles musculo-squelettiques liés au travail - Facteurs de risque":
                ergonomicsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                ergonomicsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/risk.html");
                break;
            case "Working in a Sitting Position":
            case "Travail en position assise":
                ergonomicsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                ergonomicsIntent.putExtra("topicName", "WorkingInSittingPosition");
                break;
            case "Working in a Standing Position":
            case "Travail en position debout":
                ergonomicsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                ergonomicsIntent.putExtra("topicName", "WorkingInStandingPosition");
                break;
            // An unmatched title builds no new intent, so ergonomicsIntent keeps whatever it held
            // from an earlier tap.
            default:
                break;
        }
        // Put the item's title in the intent's extras,
        // then start the activity looking at the correct intent
        if (ergonomicsIntent.getExtras() != null) {
            // The displayed title, French or English, is forwarded so the next screen can show the
            // same label the user tapped.
            ergonomicsIntent.putExtra("title", rowItemMains.get(position).getTitle().toString());
            // overridePendingTransition must come right after startActivity for the slide
            // animation to apply to this transition.
            startActivity(ergonomicsIntent);

            // Set a custom transition animation
            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);

        }
    }

    @Override
    public void onDestroy() {
        // The superclass call comes first so the framework's own teardown runs before the fields
        // below are cleared.
        super.onDestroy();
        // do your cleanup here
        dataSources = null;
        // After this, lang is null, and any later onItemClick would build URLs containing "null"
        // instead of a language folder.
        lang = null;
        dataSourcesFrench = null;
        rowItemMains = null;

        // Only asks the runtime to collect garbage. The JVM may ignore the request, and it gives
        // no guarantee about when memory is reclaimed.
        System.gc();
    }
}
