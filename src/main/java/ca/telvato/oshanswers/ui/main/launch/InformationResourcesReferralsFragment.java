/*
 * Shows the information, resources and referrals menu as a list and opens the matching bundled
 * HTML page when a row is tapped. onCreateView fills rowItemMains from the French or English title
 * array, as chosen by lang, and hands that list to the adapter. onItemClick reads the tapped row
 * back from the same list, maps its title to an asset page and launches WebViewAcitivity. Because
 * lang is set once at construction and drives both the titles shown and the asset folder in every
 * URL, the labels and the pages stay in the same language. onDestroy drops the references the
 * fragment holds.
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
import ca.telvato.oshanswers.adapter.SimpleNoCounterCustomListViewAdapter;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The fragment is its own item click listener, registered in onCreateView, so taps arrive in
 * onItemClick with positions that index rowItemMains.
 */
public class InformationResourcesReferralsFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * The title arrays are read through the class names, not through these instances; onDestroy
     * sets both fields to null.
     */
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    // Asset folder prefix picked from the device display language
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    ListView listView;
    /**
     * Filled in onCreateView in the same order the adapter shows its rows, so a click position
     * maps straight to its item.
     */
    List<RowItemMain> rowItemMains;
    /**
     * Rebuilt by each matched click in onItemClick and kept in this field between clicks.
     */
    Intent informationResourcesReferralsIntent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's view is attached by the fragment manager
        // once it is returned.
        View rootView = inflater.inflate(R.layout.activity_listview, container, false);

        listView = rootView.findViewById(R.id.listView);

        rowItemMains = new ArrayList<RowItemMain>();

        // Example: when the display language is French, lang is "fr/", so the rows show the
        // DataSourcesFrench titles and every page URL uses the fr/ asset folder.
        if (lang.equals("fr/")) {
            for (int i = 0; i < DataSourcesFrench.informationResourcesReferralsTitles.length; i++) {

                // Each row gets the constant 0 and true next to its title; only the title is read
                // back when a row is clicked.
                RowItemMain rowItemMainFr = new RowItemMain(0, DataSourcesFrench.informationResourcesReferralsTitles[i], true);
                rowItemMains.add(rowItemMainFr);
            }
        } else {
            for (int i = 0; i < DataSources.informationResourcesReferralsTitles.length; i++) {

                RowItemMain rowItemMainEn = new RowItemMain(0, DataSources.informationResourcesReferralsTitles[i], true);
                rowItemMains.add(rowItemMainEn);
            }
        }
        // R.layout.activity_main is passed as the layout resource for the adapter's rows.
        listView.setAdapter(new SimpleNoCounterCustomListViewAdapter(getActivity(), R.layout.activity_main, rowItemMains));
        listView.setOnItemClickListener(this);

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The English and French labels for each page fall through to one shared branch, so the
        // same switch serves either list, while the folder in the URL comes from lang rather than
        // from the label matched.
        switch (rowItemMains.get(position).getTitle().toString()) {

            case ("Acronyms"):
            case ("Acronymes"): {
                informationResourcesReferralsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                informationResourcesReferralsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "information/acronyms.html");
                break;
            }
            case ("Canadian Government Departments Responsible for OH&S"):
            case ("Ministères canadiens ayant des responsabilités en matière de SST"): {
                informationResourcesReferralsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                informationResourcesReferralsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "information/govt.html");
                break;
            }
            case ("Canadian Government Departments Responsible for the Environment"):
            case ("Ministères canadiens assumant une responsabilité importante dans le domaine de l'environnement"): {
                informationResourcesReferralsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                informationResourcesReferralsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "information/govt_enviro.html");
                break;
            }
            case ("Courses in OH&S Canada"):
            case ("Cours en santé et sécurité au travail au Canada"): {
                informationResourcesReferralsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                informationResourcesReferralsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "information/courses.html");
                break;
            }
            case ("Employment and Human Rights"):
            case ("Emploi et droits de la personne"): {
                informationResourcesReferralsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                informationResourcesReferralsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "information/human_rights.html");
                break;
            }
            case ("ILO-CIS - The International OS&H Information Centre"):
            case ("BIT-CIS - Le Centre International d'Informations de SST"): {
                informationResourcesReferralsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                informationResourcesReferralsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "information/cis.html");
                break;
            }
            case ("Provincial Workers' Compensation Boards in Canada"):
            case ("Commissions provinciales des accidents du travail au Canada"): {
                informationResourcesReferralsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                informationResourcesReferralsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "information/wcb_canada.html");
                break;
            }
            case ("Work Injury Statistics"):
            case ("Statistiques sur les accidents de travail"): {
                informationResourcesReferralsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                informationResourcesReferralsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "information/injury_statistics.html");
                break;
            }
            case ("Workers' Advisor or Advocate Offices Across Canada"):
            case ("Bureaux des conseillers ou de défenseurs des travailleurs"): {
                informationResourcesReferralsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                informationResourcesReferralsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "information/worker_advisor.html");
                break;
            }
        }
        // Every branch above stores a WebUrl extra, so after a title matches, getExtras() is
        // non-null and the page is opened.
        if ((informationResourcesReferralsIntent.getExtras() != null)) {
            // The tapped label, in the language being shown, is passed as "title" for the next
            // screen.
            informationResourcesReferralsIntent.putExtra("title", rowItemMains.get(position).getTitle().toString());
            startActivity(informationResourcesReferralsIntent);
            // Called right after startActivity so the slide animations replace the default
            // transition for this launch.
            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the data helpers, language prefix and row list; System.gc below only asks the
        // runtime to collect and does not force it.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        rowItemMains = null;

        System.gc();
    }
}
