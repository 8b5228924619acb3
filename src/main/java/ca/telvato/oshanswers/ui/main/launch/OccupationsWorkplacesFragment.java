/*
 * Shows a list of occupation and workplace titles and opens a bundled HTML page for the one
 * tapped. onCreateView picks the French or English title array using the lang prefix computed when
 * the fragment object is built, wraps each title in a RowItemMain and hands the list to an
 * adapter, with this fragment as click listener. onItemClick maps the tapped title, in either
 * language, to an asset file name, builds a file URL whose folder comes from the same lang prefix,
 * and starts WebViewAcitivity with that URL and the title as extras. The two methods share
 * rowItemMains: onCreateView fills it and onItemClick reads it by position, so it must be filled
 * before any click arrives. onDestroy clears the fields.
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
 * Acts as its own list click listener, so the rows built in onCreateView and the position passed
 * to onItemClick both refer to the same rowItemMains list.
 */
public class OccupationsWorkplacesFragment extends Fragment implements AdapterView.OnItemClickListener {
    ListView listView;
    /**
     * Rows in display order; onItemClick reads the title at the clicked position, so this list and
     * the adapter's data must keep the same order.
     */
    List<RowItemMain> rowItemMains;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * Kept as a field rather than a local, so it holds whatever intent the latest matching click
     * built, between clicks as well.
     */
    Intent occupationsWorkplacesIntent;
    /**
     * Evaluated once, when the fragment object is created. The default locale's display language
     * is compared with the exact string "français", so a French locale yields "fr/" and any other
     * language, for example "English", yields "en/". The same value chooses the title array and
     * forms the folder segment of every asset URL, which keeps the list text and the page language
     * in step.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them from
     * saved state; nothing happens here because the fields initialise themselves.
     */
    public OccupationsWorkplacesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned unattached and the framework
        // adds it to the container itself.
        View rootView = inflater.inflate(R.layout.activity_listview, container, false);
        listView = (ListView) rootView.findViewById(R.id.listView);


        // Prepare the list of titles
        rowItemMains = new ArrayList<RowItemMain>();

        // A fresh list is built on every call, so recreating the view does not append duplicate
        // rows. Only "fr/" selects the French titles and every other value falls back to English;
        // the two branches differ only in the source array.
        if (lang.equals("fr/")) {
            for (int i = 0; i < DataSourcesFrench.occupationsWorkplacesTitles.length; i++) {
                // Each title becomes one row; the 0 and true arguments are the same for every row,
                // so only the title text varies between rows.
                RowItemMain rowItemMain = new RowItemMain(0, DataSourcesFrench.occupationsWorkplacesTitles[i], true);
                rowItemMains.add(rowItemMain);
            }


        } else {
            for (int i = 0; i < DataSources.occupationsWorkplacesTitles.length; i++) {
                RowItemMain rowItemMain = new RowItemMain(0, DataSources.occupationsWorkplacesTitles[i], true);
                rowItemMains.add(rowItemMain);
            }
        }

        // The adapter receives the very rowItemMains instance that onItemClick later indexes, with
        // the activity as context and R.layout.activity_main as its layout resource.
        SimpleNoCounterCustomListViewAdapter adapter = new SimpleNoCounterCustomListViewAdapter(getActivity(), R.layout.activity_main, rowItemMains);
        listView.setAdapter(adapter);
        // Registering the fragment itself routes every tap on a row to onItemClick below.
        listView.setOnItemClickListener(this);


        return rootView;
    }

    /**
     * Turns a tap into a WebViewAcitivity launch: the clicked row's title selects an HTML file,
     * and the page opens only once a URL has been stored as an extra.
     */
    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int i, long l) {

        switch (rowItemMains.get(i).getTitle().toString()) {
            case "Bottle Recycling Department of a Brewery":
            case "Service de recyclage des bouteilles d'une brasserie":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                // The URL joins the Android asset scheme, the language folder and a fixed file
                // name, and is always stored under the key "WebUrl", so the started activity gets
                // the same extra name whichever row was tapped.
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/brewery.html");
                break;
            case "Cabinet Manufacturing":
            case "Usine de fabrication d'armoires de cuisine":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/cab_manu.html");
                break;
            case "Caregiver/Housekeeper":
            case "Aide familial et aide de maintien à domicile":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/caregiver.html");
                break;
            case "Carpenter":
            case "Charpentier-menuisier":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/carpenter.html");
                break;
            case "Commercial Fishing":
            case "Pêche commerciale":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/commercial_fishing.html");
                break;
            case "Construction Worker - General":
            case "Ouvrier en construction - Généralités":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/construction_worker.html");
                break;
            case "Cooks":
            case "Cuisinier":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/cooks.html");
                break;
            case "Delivery Persons - General":
            case "Livreur - Généralités":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/delivery_persons.html");
                break;
            case "Drivers - Distance (General)":
            case "Conducteurs - Distance (généralités)":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/drivers_distance.html");
                break;
            case "Electrician":
            case "Électricien":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/electrician.html");
                break;
            case "Farmer":
            case "Fermier":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/farmer.html");
                break;
            case "Fire Fighter":
            case "Pompier":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/firefighter.html");
                break;
            case "Fish Processing":
            case "Usine de poisson":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/fish_pro.html");
                break;
            case "Food and Beverage Servers":
            case "Serveur d'aliments et de boissons":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/foodandbeverage.html");
                break;
            case "Glazier (Glass Worker)":
            case "Vitrier (ouvrier du verre)":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/glaziers.html");
                break;
            case "Hairdresser":
            case "Coiffeur / Coiffeuse":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/hairdresser.html");
                break;
            case "Hotel Housekeeping":
            case "Entretien ménager d'un hôtel":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/hotel_housekeeping.html");
                break;
            case "Hotel Laundry":
            case "Buanderie d'hôtel":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/laundry.html");
                break;
            case "Laboratory Technician and Technologist":
            case "Technicien et technologue de laboratoire":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/labtech.html");
                break;
            case "Landscaper":
            case "Paysagiste":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/landscapers.html");
                break;
            case "Mechanic":
            case "Mécanicien":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/mechanic.html");
                break;
            case "Nurse (Registered)":
            case "Infirmier / infirmière (autorisé)":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/nurse.html");
                break;
            case "Office - General":
            case "Commis de bureau - Généralités":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/office_general.html");
                break;
            case "Painter":
            case "Peintre":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/painter.html");
                break;
            case "Paramedics":
            case "Ambulancier":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/paramedic.html");
                break;
            case "Pest Controller and Fumigator":
            case "Exterminateur et préposé au contrôle de la vermine":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/pestcontroller.html");
                break;
            case "Plumber":
            case "Plombier":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/plumber.html");
                break;
            case "Police":
            case "Policier":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/police.html");
                break;
            case "Retail Sales and Service - General":
            case "Commerce de détail et service à la clientèle - Généralités":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/retail.html");
                break;
            case "Server - General":
            case "Serveur/serveuse – Généralités":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/server.html");
                break;
            case "Shipping & Receiving":
            case "Expéditeur / Réceptionnaire":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/shipping_receiving.html");
                break;
            case "Supermarket Meat Department":
            case "Boucherie d'un supermarché":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/supermar.html");
                break;
            case "Telework / Telecommuting":
            case "Télétravail / travail à distance":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                // Unlike every other entry, this page lives in the hsprograms folder instead of
                // occup_workplace, still under the same language prefix.
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/telework.html");
                break;
            case "Tree Planter":
            case "Planteur d'arbres":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/treeplanter.html");
                break;
            case "Welder":
            case "Soudeur":
                occupationsWorkplacesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                occupationsWorkplacesIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/welder.html");
                break;
            // A title with no matching case builds no new intent and leaves the field as it was.
            default:
                break;
        }


        // getExtras returns null until putExtra has been called on the intent, so a non-null
        // result means a case stored a WebUrl; only then is the activity started.
        if (occupationsWorkplacesIntent.getExtras() != null) {
            // The title is added after the URL so the opened page receives the exact text shown in
            // the row, in the current language.
            occupationsWorkplacesIntent.putExtra("title", rowItemMains.get(i).getTitle().toString());
            // overridePendingTransition must follow startActivity directly; it replaces the
            // default animation with slide_in for the incoming page and slide_out for this screen.
            startActivity(occupationsWorkplacesIntent);
            (getActivity()).overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
        }

    }

    /**
     * Drops the fragment's references to its data sources, language prefix and rows, then asks the
     * runtime to collect garbage; System.gc is only a request and may not run a collection at
     * once.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dataSources = null;
        // From here on lang and rowItemMains are null, so the view and click code above must not
        // run again on this instance.
        lang = null;
        dataSourcesFrench = null;
        rowItemMains = null;
        System.gc();
    }
}
