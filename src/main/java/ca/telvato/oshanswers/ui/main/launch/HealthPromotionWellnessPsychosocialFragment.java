/*
 * Shows a list of health promotion, wellness and psychosocial topic titles in English or French,
 * and opens the matching bundled HTML page when a row is tapped. The constructor picks the
 * language once. onCreateView fills rowItemMains from the English or French title array and binds
 * it to a list adapter. onItemClick maps the tapped row's title to an asset file and starts
 * WebViewAcitivity with it. The prefix stored in lang decides both which title array is shown and
 * which asset folder pages load from, so the two agree within one instance.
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
 * Acts as its own item click listener, registered on the list in onCreateView, so taps arrive in
 * onItemClick with the adapter position of the tapped row.
 */
public class HealthPromotionWellnessPsychosocialFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Instances of the two data classes; the title arrays themselves are read through static
     * fields of these classes in onCreateView.
     */
    DataSources dataSources;
    ListView listView;
    DataSourcesFrench dataSourcesFrench;
    /**
     * Rows in the same order as the chosen title array; onItemClick reads titles back by position,
     * so this must stay the list handed to the adapter.
     */
    List<RowItemMain> rowItemMains;
    /**
     * Holds the most recently built launch intent; each matched case replaces it with a fresh
     * Intent to WebViewAcitivity carrying the page URL under the WebUrl key.
     */
    Intent healthPromotionWellnessPsychosocialIntent;
    /**
     * Either "fr/" or "en/"; it selects which title array is displayed and is also the folder
     * segment inserted into every asset URL.
     */
    String lang;

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the fragment;
     * the language is fixed here, so a locale change only takes effect in a newly created
     * instance.
     */
    public HealthPromotionWellnessPsychosocialFragment() {
        this.dataSources = new DataSources();
        this.dataSourcesFrench = new DataSourcesFrench();
        // getDisplayLanguage() names the default locale's language in that same locale, so a
        // French default yields "français" and sets "fr/"; any other result, such as "English" or
        // "español", gives "en/".
        this.lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";
    }


    /**
     * Builds the list view each time the fragment's view is created, rebuilding rowItemMains from
     * scratch so the rows match lang, and returns the inflated layout for the framework to attach.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        View view = inflater.inflate(R.layout.activity_listview, container, false);
        // The inflated layout must contain a ListView with id listView; it is looked up in the
        // freshly inflated view, not in the activity.
        listView = (ListView) view.findViewById(R.id.listView);
        rowItemMains = new ArrayList<RowItemMain>();

        // For lang "fr/" each French title becomes one row, in array order; otherwise the English
        // array is used. Every row gets the same constant first and last constructor arguments, so
        // only the title differs. An empty array gives a list with no rows.
        if (lang.equals("fr/")) {
            for (int i = 0; i < DataSourcesFrench.healthPromotionWellnessPsychosocialTitles.length; i++) {
                RowItemMain rowItemMain = new RowItemMain(0, DataSourcesFrench.healthPromotionWellnessPsychosocialTitles[i], true);
                rowItemMains.add(rowItemMain);
            }
        } else {
            for (int i = 0; i < DataSources.healthPromotionWellnessPsychosocialTitles.length; i++) {
                RowItemMain rowItemMain = new RowItemMain(0, DataSources.healthPromotionWellnessPsychosocialTitles[i], true);
                rowItemMains.add(rowItemMain);
            }
        }

        // The adapter receives the same rowItemMains instance that onItemClick indexes, so a click
        // at position p refers to rowItemMains.get(p).
        SimpleNoCounterCustomListViewAdapter simpleAdapter = new SimpleNoCounterCustomListViewAdapter(this.getActivity(), R.layout.activity_main, rowItemMains);
        listView.setAdapter(simpleAdapter);
        // Registering this fragment routes row taps to onItemClick below.
        listView.setOnItemClickListener(this);

        return view;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The switch compares exact strings, so each case label must equal an entry of the title
        // arrays character for character; a title edited in only one of the two places stops
        // matching its case.
        switch (rowItemMains.get(position).getTitle().toString())

        {

            // Each topic lists its English and French labels as fall-through cases sharing one
            // branch, so either language reaches the same file name and only the lang prefix in
            // the URL differs.
            case "Mental Health - Introduction":
            case "Santé mentale - Introduction":
                // getActivity() supplies the context for the explicit Intent; a new Intent is
                // built for each matched click, so extras from an earlier tap are not carried
                // over.
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/mentalhealth_intro.html");
                break;
            case "Mental Health - Job Burnout":
            // This French label is written with Unicode escapes, so its spaces and dash must match
            // the array entry exactly, escaped characters included.
            case "Sant\u00e9 mentale\u00a0\u2013 \u00c9puisement professionnel":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/mentalhealth_jobburnout.html");
                break;
            case "Mental Health - Psychosocial Risk Factors in the Workplace":
            case "Santé mentale - Facteurs de risque psychosociaux au travail":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/mentalhealth_risk.html");
                break;
            case "Mental Health - Recognizing Psychological Health and Safety Hazards":
            case "Sant\u00e9 mentale\u00a0\u2013 Reconna\u00eetre les risques pour la sant\u00e9 et la s\u00e9curit\u00e9 psychologiques":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/mentalhealth_checklist_phs.html");
                break;
            case "Mental Health - How to Address and Support":
            case "Santé – Comment l'aborder et la favoriser":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/mentalhealth_address.html");
                break;
            case "Mental Health - Return to Work":
            case "Santé mentale - Retour au travail":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/return_to_work.html");
                break;
            case "Mental Health - Dealing with Stress in the Workplace":
            case "Santé mentale - Gérer le stress en milieu de travail":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/stress_workplace.html");
                break;
            case "Mental Health - Addressing Conflicts":
            case "Santé mentale - S'attaquer aux conflits":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/mentalhealth_conflicts.html");
                break;
            case "Mental Health - Active Listening":
            case "Santé mentale - Écoute active":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/mentalhealth_activelistening.html");
                break;
            case "Mental Health at Work":
            case "Santé mentale au travail":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/mentalhealth_work.html");
                break;
            case "Musculoskeletal Disorders - Psychosocial Factors":
            case "Troubles musculosquelettiques - facteurs psychosociaux":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/musculoskeletal.html");
                break;
            case "Walking - Still Our Best Medicine":
            case "La marche, toujours le meilleur remède":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/walking.html");
                break;
            case "Samples of Workplace Health Program Elements":
            case "Éléments d'un programme de santé au travail":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/sample_elements.html");
                break;
            case "Sample Workplace Health and Wellness Survey":
            case "Exemple de sondage sur la santé et le mieux-être au travail":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/sample_wellness.html");
                break;
            case "Workplace Health and Wellness Program - Getting Started":
            case "Programme santé et mieux-être en milieu de travail - Point de départ":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/wellness_program.html");
                break;
            case "Active Living At Work":
            case "Vie active au travail":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/active_living.html");
                break;
            case "Healthy Eating at Work":
            case "Bien s'alimenter au travail":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/healthyeating.html");
                break;
            case "Bullying in the Workplace":
            case "Intimidation en milieu de travail":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/bullying.html");
                break;
            case "Exercises for a Healthy Back":
            case "Exercices pour un dos en santé":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/backexercises.html");
                break;
            case "Exercises for a Healthy Back - Advanced":
            case "Exercices pour un dos en santé - Niveau avancé":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/backexercises_advanced.html");
                break;
            case "Fit to Work":
            case "Apte au travail":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/fit_to_work.html");
                break;
            case "Work/Life Balance":
            case "Conciliation travail-vie personnelle":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/worklife_balance.html");
                break;
            // A single label covers this topic, so it matches whenever the displayed array,
            // English or French, contains the exact string "Fatigue".
            case "Fatigue":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/fatigue.html");
                break;
            case "Substance Abuse in the Workplace":
            case "Abus de substances en milieu de travail":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/substance.html");
                break;
            case "Medical Marijuana":
            case "Marijuana à des fins médicales":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/medical_marijuana.html");
                break;
            case "Workplace Stress - General":
            case "Stress en milieu de travail - Généralités":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/stress.html");
                break;
            // Unlike most topics, this page lives in the hsprograms folder rather than
            // psychosocial, still under the language prefix.
            case "Impairment at Work Reporting and Responding":
            case "Facultés affaiblies au travail - Signalement et intervention":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/impairment_reporting.html");
                break;
            case "Flexible Work Arrangements":
            case "Conditions de travail souples":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/flexible.html");
                break;
            case "Violence in the Workplace":
            case "Violence en milieu de travail":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/violence.html");
                break;
            case "Violence in the Workplace - Warning Signs":
            case "Violence au travail - Signes précurseurs":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/violence_warning_signs.html");
                break;
            case "Violence in the Workplace - Domestic Violence":
            case "Violence en milieu de travail - Violence familiale":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/violence_domestic.html");
                break;
            case "Violence in the Workplace - Negative Interactions":
            case "Violence en milieu de travail - Interactions négatives":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/violence_negative.html");
                break;
            case "Violence in the Workplace - Working Late":
            case "Violence en milieu de travail - Travailler tard":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/violence_working_late.html");
                break;
            case "Violence in the Workplace - Parking Lot Safety":
            case "Violence en milieu de travail - Sécurité dans les parcs de stationnement":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/violence_parking_lot.html");
                break;
            case "Internet Harassment or Cyberbullying":
            case "Harcèlement par Internet ou cyberharcèlement":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/cyberbullying.html");
                break;
            // The shift work and extended workday pages are read from the ergonomics folder of the
            // chosen language.
            case "Rotational Shiftwork":
            case "Travail en rotation":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/shiftwrk.html");
                break;
            case "Extended Workday: Health & Safety Issues":
            case "Horaire de journées prolongées : questions de santé et de sécurité":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/workday.html");
                break;
            case "Aging Workers":
            case "Travailleurs vieillissants":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/aging_workers.html");
                break;
            case "Environmental Tobacco Smoke (ETS): General Information and Health Effects":
            case "Fumée de tabac ambiante (FTA) : information générale et effets sur la santé":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/ets_health.html");
                break;
            case "Environmental Tobacco Smoke (ETS): Workplace Policy":
            case "Fumée de tabac ambiante (FTA) : politique antitabac en milieu de travail":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "psychosocial/ets_resolutions.html");
                break;
            // Also under hsprograms, like the impairment reporting page above.
            case "Employee Assistance Programs (EAP)":
            case "Programmes d'aide aux employés (PAE)":
                this.healthPromotionWellnessPsychosocialIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthPromotionWellnessPsychosocialIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/eap.html");
                break;

        }


        // getExtras() is non-null once putExtra has been called on this intent, which each matched
        // case does with WebUrl before reaching here.
        if (this.healthPromotionWellnessPsychosocialIntent.getExtras() != null) {
            // The tapped title is passed along under the "title" key, together with the page URL,
            // to the started WebViewAcitivity.
            this.healthPromotionWellnessPsychosocialIntent.putExtra("title", rowItemMains.get(position).getTitle().toString());
            // Started from the fragment, which hands the launch to its host activity.
            startActivity(this.healthPromotionWellnessPsychosocialIntent);
            // overridePendingTransition must follow startActivity directly to replace the default
            // animation with the slide_in and slide_out animators for this transition.
            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
        }
    }


    /**
     * Clears the data-source objects, language prefix and row list after the superclass teardown,
     * so this instance holds none of them once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataSources = null;
        this.lang = null;
        this.dataSourcesFrench = null;
        this.rowItemMains = null;
        // System.gc() only asks the runtime to collect garbage; the VM may run a collection later
        // or not at all.
        System.gc();
    }
}
