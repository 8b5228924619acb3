/*
 * Shows a list of safety-hazard topic titles in English or French. Tapping a row opens either a
 * topic sub-list or a bundled HTML page for that topic. The language is chosen once per fragment
 * instance and stored in lang, which both picks the title array in onCreateView and forms the
 * asset folder name in onItemClick. onCreateView must fill rowItemMains before any click arrives,
 * because onItemClick reads the tapped title back from that list by position. The chosen Intent
 * gets the row title as an extra and is started with a slide animation, and onDestroy drops the
 * held references.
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
import ca.telvato.oshanswers.adapter.SafetyHazardsAdapter;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.TopicListViewActivity;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The fragment registers itself as the ListView's click listener, so the same instance that built
 * rowItemMains also handles taps on those rows.
 */
public class SafetyHazardsFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Title sources for each language; each instance reads only one of them, chosen by lang.
     */
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    ListView listView;
    /**
     * Holds "fr/" only when the default locale's language name, displayed in that locale, is
     * exactly "français"; any other locale gives "en/". The value is fixed when the instance is
     * created. Its trailing slash lets it be concatenated straight into the asset paths built in
     * onItemClick.
     */
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";

    /**
     * One entry per title, in the same order as the source array, so the click position passed to
     * onItemClick indexes straight into this list.
     */
    List<RowItemMain> rowItemMains;
    /**
     * Kept as a field and replaced by each matching case in onItemClick before it is started.
     */
    Intent safetyHazardsIntent;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public SafetyHazardsFragment(){

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_listview, container, false);

        listView = (ListView) rootView.findViewById(R.id.listView);

        // A fresh list is built on each view creation, so recreating the view does not append
        // duplicate rows to an old list.
        rowItemMains = new ArrayList<RowItemMain>();
        // The numeric and boolean arguments to RowItemMain are the same for every row in both
        // languages; only the title text differs.
        if(lang.equals("fr/")){
            for (int i = 0; i < dataSourcesFrench.safetyHazardsTitles.length; i++) {
                RowItemMain rowItemMain = new RowItemMain(0, dataSourcesFrench.safetyHazardsTitles[i], true);
                rowItemMains.add(rowItemMain);
            }
        }else{
            for (int i = 0; i < dataSources.safetyHazardsTitles.length; i++) {
                RowItemMain rowItemMain = new RowItemMain(0, dataSources.safetyHazardsTitles[i], true);
                rowItemMains.add(rowItemMain);
            }
        }
        // The adapter gets R.layout.activity_main as its row layout and the list just built, so
        // row positions match rowItemMains indices.
        listView.setAdapter(new SafetyHazardsAdapter(getActivity(), R.layout.activity_main, rowItemMains));
        listView.setOnItemClickListener(this);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A String switch compares with equals, so it is exact and case-sensitive. A title must
        // match a case label character for character, or no branch runs.
        switch (rowItemMains.get(position).getTitle().toString()){
            // Each case pairs an English label with its French label, so one switch serves both
            // title arrays. Some titles open a TopicListViewActivity with a fixed,
            // language-independent topicName. Others open a WebViewAcitivity on a bundled HTML
            // file.
            case "Abrasive Wheels":
            case "Meules abrasives":
                // The topicName value is the same for both languages; the receiving activity gets
                // only this key and the title.
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "AbrasiveWheels");
                break;
            case "Battery Charging":
            case "Chargement des accumulateurs":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/battery-charging.html");
                break;
            case "Chainsaws":
            case "Scies à chaîne":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "Chainsaws");
                break;
            case "Cleaning with Compressed Air":
            case "Nettoyage à l'aide d'air comprimé":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/compressed_air.html");
                break;
            case "Conveyors - Safety":
            case "Convoyeurs - Sécurité":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/conveyor_safety.html");
                break;
            case "Driving Tips - Using Cellular Telephones and Other Devices":
            case "Conseils concernant la conduite - Utilisation d'un téléphone cellulaire et d'autres dispositifs":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/cellphone_driving.html");
                break;
            case "Driving Tips - Winter":
            case "Conseils pour la conduite hivernale":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/icesnow.html");
                break;
            case "Driving - Vehicle Inspection":
            case "Conduire - Inspection d'un véhicule":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/driving_inspection.html");
                break;
            case "Electrical Safety - Basic Information":
            case "Sécurité en électricité - Information de base":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/electrical.html");
                break;
            case "Emergency Showers and Eyewash Stations":
            case "Douches d'urgence et douches oculaires":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/emer_showers.html");
                break;
            case "Fire Extinguishers - Portable":
            case "Extincteurs portatifs":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/fire_extinguishers.html");
                break;
            case "Forklift Trucks":
            case "Chariot élévateur à fourche":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "ForkliftTrucks");
                break;
            // This case has only one label, so the title must read exactly "Garages" in whichever
            // array is in use for the branch to run.
            case "Garages":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "Garages");
                break;
            case "Hand Tools":
            case "Outils à main":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "HandToolsSafetyHazards");
                break;
            case "Holiday Safety":
            case "Célébrez le temps des Fêtes en toute sécurité!":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/holiday_safety.html");
                break;
            case "Ladders":
            case "Échelles":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "Ladders");
                break;
            case "Landscaping":
            case "Aménagement paysager":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "Landscaping");
                break;
            case "Materials Handling":
            case "Manutention":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "MaterialsHandling");
                break;
            case "Metalworking Machines":
            case "Machines à travailler les métaux":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "MetalworkingMachines");
                break;
            case "Parking Lots - Fall Prevention":
            case "Parcs de stationnement - Prévention des chutes":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/parking_lots.html");
                break;
            case "Platforms":
            case "Plates-formes":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "Platforms");
                break;
            case "Powered Hand Tools":
            case "Outils portatifs à moteur":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "PoweredHandTools");
                break;
            case "Prevention of Slips, Trips and Falls":
            // The labels for the long titles must stay identical to the array entries, including
            // punctuation and accents.
            case "Prévention contre les chutes - Comment éviter de glisser, de trébucher et de tomber":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/falls.html");
                break;
            case "Road work":
            case "Travaux routiers":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "RoadWork");
                break;
            case "Safeguarding":
            case "Protection de la sécurité":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "Safeguarding");
                break;
            case "Stairways - Fall Prevention":
            case "Escaliers - Prévention contre les chutes":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/stairs_fallprevention.html");
                break;
            case "Tractors":
            case "Tracteurs":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "Tractors");
                break;
            case "Weather - High Winds":
            case "Conditions météorologiques - Vents violents":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/high_winds.html");
                break;
            case "Weather - Lightning":
            case "Conditions météorologiques - Foudre":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/lightning.html");
                break;
            case "Welding":
            case "Soudage":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "Welding");
                break;
            case "Woodworking Machines":
            case "Machines à travailler le bois":
                safetyHazardsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                safetyHazardsIntent.putExtra("topicName", "WoodworkingMachines");
                break;
            case "Working Safely with Sharp Blades or Edges":
            // As with every label, this string must match the title text exactly, spelling
            // included.
            case "Travailler en toute sérité avec des lames ou des bords tranchants":
                safetyHazardsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                safetyHazardsIntent.putExtra("WebUrl",
                        "file:///android_asset/documents/oshanswers/"+lang+"safety_haz/sharp_blades.html");
                break;
        }
        // Every case above puts at least one extra, so extras are non-null once a case has
        // assigned the intent and launching goes ahead.
        if(safetyHazardsIntent.getExtras() != null){
            // The clicked row's own title is passed, so the next screen receives the label in the
            // language the user saw.
            safetyHazardsIntent.putExtra("title", rowItemMains.get(position).getTitle().toString());
            startActivity(safetyHazardsIntent);
            // overridePendingTransition takes effect only when called right after startActivity,
            // which is why it follows that call here.
            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
        }
    }

    /**
     * Clears the references held by the fragment once it is destroyed; System.gc() only requests a
     * collection, and the runtime may ignore it.
     */
    public void onDestroy() {
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        rowItemMains = null;
        System.gc();
    }
}
