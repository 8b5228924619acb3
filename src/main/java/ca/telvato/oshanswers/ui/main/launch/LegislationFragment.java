/*
 * Shows the legislation menu as a list and, on a tap, opens either a bundled HTML page in
 * WebViewAcitivity or a topic list in TopicListViewActivity. onCreateView builds rowItemMains from
 * the French or English legislation titles, as chosen by lang, and gives them to
 * LegislationAdapter. onItemClick looks up the tapped row in that same list and maps its title to
 * a target screen. lang is fixed when the fragment is created and decides both the titles shown
 * and the asset folder of each URL. Two rows reuse pages from the information folder, and the
 * dangerous goods and WHMIS rows pass a topic key to a list screen instead of a URL.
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
import ca.telvato.oshanswers.adapter.LegislationAdapter;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.TopicListViewActivity;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registered as the list's click listener in onCreateView, so taps come to onItemClick with a
 * position into rowItemMains.
 */
public class LegislationFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Only the static title arrays of these classes are used, through the class names; the
     * instances are just held until onDestroy clears them.
     */
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    // Asset folder prefix picked from the device display language
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    ListView listView;
    /**
     * Built in onCreateView in adapter row order, so the click position in onItemClick picks the
     * same item the user sees.
     */
    List<RowItemMain> rowItemMains;
    /**
     * Replaced by each matched click and kept in this field afterwards.
     */
    Intent legislationIntent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is not attached here, since the fragment manager attaches what
        // onCreateView returns.
        View rootView = inflater.inflate(R.layout.activity_listview, container, false);

        listView = rootView.findViewById(R.id.listView);

        rowItemMains = new ArrayList<RowItemMain>();

        // Example: with an English display language, lang is "en/", so this test fails and the
        // DataSources titles are listed.
        if (lang.equals("fr/")) {
            for (int i = 0; i < DataSourcesFrench.legislationTitles.length; i++) {

                // Every row gets the constant 0 and true alongside its title; onItemClick reads
                // back only the title.
                RowItemMain rowItemMainFr = new RowItemMain(0, DataSourcesFrench.legislationTitles[i], true);
                rowItemMains.add(rowItemMainFr);
            }

        } else {
            for (int i = 0; i < DataSources.legislationTitles.length; i++) {

                RowItemMain rowItemMainEn = new RowItemMain(0, DataSources.legislationTitles[i], true);
                rowItemMains.add(rowItemMainEn);
            }
        }
        // LegislationAdapter draws the rows from this list, with R.layout.activity_main as the row
        // layout resource.
        listView.setAdapter(new LegislationAdapter(getActivity(), R.layout.activity_main, rowItemMains));
        listView.setOnItemClickListener(this);

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each target has an English and a French case label that fall through to one branch, so
        // either language's list is handled by the same switch; the match must be exact, character
        // for character, with the array titles.
        switch (rowItemMains.get(position).getTitle().toString()) {

            case ("Bill C-45 - Overview"):
            case ("Projet de loi C-45 : Aperçu"): {
                legislationIntent = new Intent(getActivity(), WebViewAcitivity.class);
                legislationIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "legisl/billc45.html");
                break;
            }
            case ("Canadian Government Departments Responsible for OH&S"):
            case ("Ministères canadiens ayant des responsabilités en matière de SST"): {
                legislationIntent = new Intent(getActivity(), WebViewAcitivity.class);
                // This page sits under information/ rather than legisl/, and it is the same asset
                // that InformationResourcesReferralsFragment opens for this title.
                legislationIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "information/govt.html");
                break;
            }
            case ("OH&S Legislation in Canada - Basic Responsibilities"):
            case ("Législation canadienne en matière d'HST - Responsabilités premières"): {
                legislationIntent = new Intent(getActivity(), WebViewAcitivity.class);
                legislationIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "legisl/responsi.html");
                break;
            }
            case ("OH&S Legislation in Canada - Due Diligence"):
            case ("Législation canadienne en matière de SST - Diligence raisonnable"): {
                legislationIntent = new Intent(getActivity(), WebViewAcitivity.class);
                legislationIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "legisl/diligence.html");
                break;
            }
            case ("OH&S Legislation in Canada - Injury Reporting"):
            case ("Législation canadienne en matière de SST — Rapports de blessures"): {
                legislationIntent = new Intent(getActivity(), WebViewAcitivity.class);
                legislationIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "legisl/injury_reporting.html");
                break;
            }
            case ("OH&S Legislation in Canada - Internal Responsibility System"):
            case ("Législation en matière de SST - Système de responsabilité interne"): {
                legislationIntent = new Intent(getActivity(), WebViewAcitivity.class);
                legislationIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "legisl/irs.html");
                break;
            }
            case ("OH&S Legislation in Canada - Introduction"):
            case ("Législation en matière de SST - Introduction"): {
                legislationIntent = new Intent(getActivity(), WebViewAcitivity.class);
                legislationIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "legisl/intro.html");
                break;
            }
            case ("OH&S Legislation in Canada - Responsibilities of Directors or Senior Managers"):
            case ("Législation canadienne en matière de santé et de SST – Responsabilités des administrateurs ou des cadres supérieurs"): {
                legislationIntent = new Intent(getActivity(), WebViewAcitivity.class);
                legislationIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "legisl/senior_management.html");
                break;
            }
            case ("OH&S Legislation in Canada - Three Rights of Workers"):
            case ("Législation canadienne en matière de santé et de SST – Trois droits des travailleurs"): {
                legislationIntent = new Intent(getActivity(), WebViewAcitivity.class);
                legislationIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "legisl/three_rights.html");
                break;
            }
            case ("OHS Posting Requirements"):
            case ("Exigences en matière d'affichage relatives à la santé et sécurité au travail"): {
                legislationIntent = new Intent(getActivity(), WebViewAcitivity.class);
                legislationIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "legisl/posting.html");
                break;
            }
            case ("Precarious Employment and Vulnerable Workers"):
            case ("L'emploi précaire et les travailleurs vulnérables"): {
                legislationIntent = new Intent(getActivity(), WebViewAcitivity.class);
                legislationIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "legisl/vulnerable.html");
                break;
            }
            case ("Provincial Workers' Compensation Boards in Canada"):
            case ("Commissions provinciales des accidents du travail au Canada"): {
                legislationIntent = new Intent(getActivity(), WebViewAcitivity.class);
                // Also taken from information/, shared with the referrals list's compensation
                // boards entry.
                legislationIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "information/wcb_canada.html");
                break;
            }
            case ("Transportation of Dangerous Goods (TDG)"):
            case ("Transport des marchandises dangereuses (TMD)"): {
                // This branch and the three WHMIS branches open TopicListViewActivity with a
                // topicName key instead of a WebUrl; the key is the same in both languages, so
                // only the title extra carries the localized text.
                legislationIntent = new Intent(getActivity(), TopicListViewActivity.class);
                legislationIntent.putExtra("topicName", "TransportationOfDangerousGoods");
                break;
            }
            case ("WHMIS 1988"):
            case ("SIMDUT 1988"): {
                legislationIntent = new Intent(getActivity(), TopicListViewActivity.class);
                legislationIntent.putExtra("topicName", "WHMIS1988");
                break;
            }
            case ("WHMIS 2015"):
            case ("SIMDUT 2015"): {
                legislationIntent = new Intent(getActivity(), TopicListViewActivity.class);
                legislationIntent.putExtra("topicName", "WHMIS2015");
                break;
            }
            case ("WHMIS 2015 - Glossary"):
            case ("SIMDUT 2015 - Glossaire"): {
                legislationIntent = new Intent(getActivity(), TopicListViewActivity.class);
                // The glossary has its own key, LegislationWHMIS2015, which is separate from the
                // WHMIS2015 key used for the main list.
                legislationIntent.putExtra("topicName", "LegislationWHMIS2015");
                break;
            }
        }
        // Each branch stores either WebUrl or topicName, so after any match the extras are
        // non-null and the chosen screen starts.
        if ((legislationIntent.getExtras() != null)) {
            // The shown label is passed as "title" to whichever activity was chosen,
            // WebViewAcitivity or TopicListViewActivity.
            legislationIntent.putExtra("title", rowItemMains.get(position).getTitle().toString());
            startActivity(legislationIntent);
            // Has to come after startActivity so the slide animations apply to this launch rather
            // than the default transition.
            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the helpers, language prefix and row list held by the fragment; System.gc is only
        // a hint to the runtime.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        rowItemMains = null;

        System.gc();
    }
}
