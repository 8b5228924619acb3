/*
 * Builds the Topics tab: a ListView with one row per main topic, each row pairing an icon from
 * imagesEng with a title from DataSourcesFrench or DataSources, depending on whether the device
 * language displays as "français". Tapping a row maps its displayed title, in either language, to
 * a language-neutral topic key. It then opens TopicListViewActivity with that key as "topicName"
 * and the displayed title as "title". The click listener reads the same row list that onCreateView
 * builds, so a clicked position always matches the title shown there.
 */
package ca.telvato.oshanswers.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import ca.telvato.oshanswers.R;
import ca.telvato.oshanswers.adapter.MainAdapter;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.model.RowItemMain;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Generate the main listview on the Topic page
 * Get the topic name then open a new one
 */
public class MainFragment extends Fragment {

    ListView listView;
    List<RowItemMain> rowItemMains;

    DataSources dataSources = new DataSources();
    /**
     * getDisplayLanguage names the language in the default locale itself, so a French locale
     * yields "français" and selects the French titles and folder.
     */
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    Intent myIntent;

    //topic icons, in the order of the topic titles
    public static final Integer[] imagesEng = {
            R.drawable.ic_biohazardous_1,
            R.drawable.ic_chemicals_1,
            R.drawable.ic_diseases_1,
            R.drawable.ic_ergonomics_1,
            R.drawable.ic_programs_1,
            R.drawable.ic_referrals_1,
            R.drawable.ic_legislation_1,
            R.drawable.ic_occupations_1,
            R.drawable.ic_physical_1,
            R.drawable.ic_prevention_1,
            R.drawable.ic_wellness_1,
            R.drawable.ic_safety_1};

    public MainFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_listview, container, false);

        listView = (ListView) v.findViewById(R.id.listView);

        //generate main menu
        rowItemMains = new ArrayList<>();

        //French version
        if (lang.equals("fr/")) {
            // Each loop indexes imagesEng by the title's position, so the title at index i gets
            // the i-th icon. A title array longer than the 12 icons throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < DataSourcesFrench.mainTitles.length; i++) {
                RowItemMain rowItemMain = new RowItemMain(
                        imagesEng[i],
                        DataSourcesFrench.mainTitles[i],
                        true);
                rowItemMains.add(rowItemMain);
            }
        //English version
        } else {
            // Pairs titles with icons the same way as the French loop, so the English titles must
            // stay in the same order as the icons.
            for (int i = 0; i < DataSources.mainTitles.length; i++) {
                RowItemMain rowItemMain = new RowItemMain(
                        imagesEng[i],
                        DataSources.mainTitles[i],
                        true);
                rowItemMains.add(rowItemMain);
            }
        }

        //display main menu in the listview
        final MainAdapter adapter = new MainAdapter(getActivity(), R.layout.activity_main, rowItemMains);
        // The adapter and the click listener share rowItemMains, and the listener looks up a title
        // by the clicked position.
        listView.setAdapter(adapter);

        //open a listview item
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                //add shared data to new Intent
                myIntent = new Intent(getActivity(), TopicListViewActivity.class);

                //nested topics
                switch(rowItemMains.get(position).getTitle()){
                    // Each topic is matched by its English or its French title, and both give the
                    // same key; for example, "Ergonomie" and "Ergonomics" both store topicName
                    // "Ergonomics". A title that matches no case stores nothing, and a null title
                    // makes the string switch throw NullPointerException.
                    case "Biological Hazards":
                    case "Risques biologiques":
                        myIntent.putExtra("topicName", "BiologicalHazards");
                        break;
                    case "Chemicals & Materials":
                    case "Produits et substances chimiques":
                        myIntent.putExtra("topicName", "ChemicalsMaterials");
                        break;
                    case "Disease, Disorders & Injuries":
                    case "Maladies et lésions":
                        myIntent.putExtra("topicName", "DiseasesDisordersInjuries");
                        break;
                    case "Ergonomics":
                    case "Ergonomie":
                        myIntent.putExtra("topicName", "Ergonomics");
                        break;
                    case "Health Safety Programs":
                    case "Programmes santé sécurité":
                        myIntent.putExtra("topicName", "HealthSafetyPrograms");
                        break;
                    case "Information Resources & Referrals":
                    case "Ressources d'information":
                        myIntent.putExtra("topicName", "InformationResourcesReferrals");
                        break;
                    case "Legislation":
                    case "Législation":
                        myIntent.putExtra("topicName", "Legislation");
                        break;
                    case "Occupations & WorkPlaces":
                    case "Professions et lieux de travail":
                        myIntent.putExtra("topicName", "OccupationsWorkplaces");
                        break;
                    case "Physical Agents":
                    case "Agents physiques":
                        myIntent.putExtra("topicName", "PhysicalAgents");
                        break;
                    case "Prevention & Control of Hazards":
                    case "Prévention des risques":
                        myIntent.putExtra("topicName", "PreventionControlOfHazards");
                        break;
                    case "Health Promotion / Wellness / Psychosocial":
                    case "Promotion - Santé / Bien-être / Questions psychosociales":
                        myIntent.putExtra("topicName", "HealthPromotionWellnessPsychosocial");
                        break;
                    case "Safety Hazards":
                    case "Sécurité":
                        myIntent.putExtra("topicName", "SafetyHazards");
                        break;
                }

                /** Go to the selected topic and pass the topic's name and title */
                if (myIntent.getExtras() != null) {
                    // Reached only when a case stored topicName, because a new intent with no
                    // extras returns null from getExtras. An unmatched title therefore starts
                    // nothing. The displayed title is passed along as is, so tapping "Ergonomie"
                    // sends topicName "Ergonomics" with title "Ergonomie".
                    myIntent.putExtra("title", rowItemMains.get(position).getTitle());
                    startActivity(myIntent);
                }

                // Runs whether or not an activity was started, applying the slide animations to
                // the next transition.
                getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
            }
        });

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //It will save the state of the fragment which is selected by the user
        //It will not remove the already created fragment from memory
        this.setUserVisibleHint(true);
    }

}
