/*
 * Shows a list of health and safety program titles in the device's language and opens the matching
 * document or topic list when a row is tapped. onCreateView builds one row per title from either
 * the French or the English title array, chosen by the lang prefix computed when the fragment is
 * constructed, and gives that list to the adapter. onItemClick reads the tapped row's title back
 * out of the same list and maps it through a switch that accepts either language's wording. Each
 * case builds an Intent, either for the web view screen with a packaged asset URL or for the topic
 * list screen with a topic key, and the method then starts it with a slide animation. The lang
 * field links both paths, since it picks the title array and is also spliced into every asset
 * path, and onDestroy clears the shared fields.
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
import ca.telvato.oshanswers.adapter.HealthSafetyProgramsAdapter;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.TopicListViewActivity;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the list's click listener, so a tap arrives back here as a row position that
 * indexes rowItemMains.
 */
public class HealthSafetyProgramsFragment extends Fragment implements AdapterView.OnItemClickListener {
    DataSources dataSources = new DataSources();
    /**
     * Evaluated once per fragment instance, when the field initializers run, so a language change
     * made later is only seen by a new instance. getDisplayLanguage() names the default locale's
     * language in that same language, so a French default locale gives "français" and selects
     * "fr/", and any other result selects "en/". The trailing slash lets the value sit directly
     * between "oshanswers/" and a folder name in the asset paths below.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * Holds the rows in display order; onItemClick looks up the tapped row by position in this
     * exact list, so it has to stay the same instance and order that the adapter shows.
     */
    List<RowItemMain> rowItemMains;
    /**
     * Reassigned by whichever switch case matches in onItemClick and read right after the switch
     * to decide whether to launch and what to launch.
     */
    Intent healthSafetyProgramsIntent;
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View rootView = inflater.inflate(R.layout.activity_listview, container, false);
        listView = (ListView) rootView.findViewById(R.id.listView);
        // A fresh list on each call, so when the view is recreated the rows are rebuilt rather
        // than appended to the old ones.
        rowItemMains = new ArrayList<>();
        // Picks the title source; both branches build rows the same way and differ only in the
        // text. For example, with "fr/" and a French array of three titles, the list ends up with
        // three rows in array order, and row 0 carries the first French title.
        if (lang.equals("fr/")) {
            for (int i = 0; i < DataSourcesFrench.healthSafetyProgramsTitles.length; i++) {
                RowItemMain item = new RowItemMain(0, DataSourcesFrench.healthSafetyProgramsTitles[i], true);
                rowItemMains.add(item);
            }
        } else {
            for (int i = 0; i < DataSources.healthSafetyProgramsTitles.length; i++) {
                RowItemMain item = new RowItemMain(0, DataSources.healthSafetyProgramsTitles[i], true);
                rowItemMains.add(item);
            }
        }
        // Passes the same list instance that onItemClick later indexes, so a position reported by
        // the ListView points at the row the user saw.
        HealthSafetyProgramsAdapter adapter = new HealthSafetyProgramsAdapter(getActivity(), R.layout.activity_main, rowItemMains);
        listView.setAdapter(adapter);
        // Set after the adapter so taps are routed to onItemClick with the position of the row in
        // rowItemMains.
        listView.setOnItemClickListener(this);
        return rootView;

    }

    /**
     * Resolves a tap to a screen. The title of the row at position i is matched against paired
     * English and French titles, the matching case builds a new Intent with its destination extra,
     * and the common block at the end adds the title and starts the screen. Most entries go to the
     * web view screen with a "WebUrl" extra built from the lang prefix; two go to the topic list
     * screen with a "topicName" extra instead.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A switch on a String compares with equals, so each case label must match a title from
        // the data arrays character for character, including capitals, dashes and spacing. Each
        // case lists the English and the French title together, which lets one switch serve both
        // lists.
        switch (rowItemMains.get(i).getTitle().toString()) {
            case "Accident Investigation":
            case "Enquête sur les accidents":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/investig.html");
                break;
            // The English and French titles resolve to the same file name; the language comes only
            // from the lang prefix, giving "fr/hsprograms/basic.html" or
            // "en/hsprograms/basic.html".
            case "Basic OH&S Program Elements":
            case "Éléments fondamentaux d'un programme de santé et de sécurité au travail":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/basic.html");
                break;
            // The pandemic plan uses its own file, planning_pandemic.html, distinct from the
            // general emergency planning page, planning.html, handled further down.
            case "Business Continuity Plan - Pandemic":
            case "Plan de continuité des opérations en cas de pandémie":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/planning_pandemic.html");
                break;
            case "Confined Space - Introduction":
            case "Espaces clos - Introduction":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/confinedspace_intro.html");
                break;
            case "Confined Space - Program":
            case "Espaces clos - Programme":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/confinedspace_program.html");
                break;
            // This entry reads from the prevention folder rather than hsprograms, so its path is
            // oshanswers/<lang>prevention/effectiv.html, e.g.
            // oshanswers/en/prevention/effectiv.html.
            case "Effective Workplace Inspections":
            case "Inspections efficaces des lieux de travail":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/effectiv.html");
                break;
            case "Emergency Management Checklist":
            case "Liste de vérification pour la gestion des situations d'urgence":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/emergency_management.html");
                break;
            // Note the ordering of cases has no effect on matching; each label is distinct, so
            // only the one equal to the tapped title runs.
            case "Emergency Planning":
            case "Planification des interventions d'urgence":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/planning.html");
                break;
            case "Employee Assistance Programs (EAP)":
            case "Programmes d'aide aux employés (PAE)":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/eap.html");
                break;
            case "Employee Orientation Checklist":
            case "Liste de vérification aux fins des séances d'orientation des employés":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/orientation.html");
                break;
            case "Ergonomic Safe Patient Handling Program":
            case "Programme ergonomique de déplacement sécuritaire du patient":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/patient_handling.html");
                break;
            // The four fall protection file names below contain a literal space ("fall
            // protection_..."), and the URL string carries that space as written; renaming an
            // asset means changing the string here to match exactly.
            case "Fall Protection - Fall Protection Plan (General)":
            case "Protection contre les chutes - Plan de protection contre les chutes (général)":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/fall protection_general.html");
                break;
            case "Fall Protection - Guardrails":
            // The French title here uses an en dash between the words while the English uses a
            // hyphen; since matching is by exact string, the label must use the same character as
            // the title array.
            case "Protection contre les chutes – Garde corps":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/fall protection_guardrails.html");
                break;
            case "Fall Protection - Safety Net Systems":
            case "Protection contre les chutes – Systèmes de filet de sécurité":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/fall protection_safety_net.html");
                break;
            case "Fall Protection - Toeboards":
            case "Protection contre les chutes - Garde-pieds":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/fall protection_toeboards.html");
                break;
            case "Fire Protection":
            case "Protection contre les incendies":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/fire_protection.html");
                break;
            // Worked example: with lang "fr/", the French title leads to
            // oshanswers/fr/hsprograms/firstaid_naloxone.html.
            case "First Aid - Administering Naloxone (naloxone hydrochloride)":
            case "Premiers soins - L'administration du naloxone (chlorhydrate de naloxone)":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/firstaid_naloxone.html");
                break;
            case "First Aid - General":
            case "Premiers soins - Généralités":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/firstaid_general.html");
                break;
            case "First Aid - Using an Epinephrine Auto-injector":
            case "Premiers soins - Utiliser un auto injecteur d’épinéphrine":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/epinephrine.html");
                break;
            // The displayed title and the file name need not resemble each other; this entry opens
            // osh_policy.html.
            case "Guide to Writing an OHS Policy Statement":
            case "Guide de rédaction d'un énoncé de politique de SST":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/osh_policy.html");
                break;
            case "Handling Suspicious Mail":
            case "Manipulation du courrier suspect":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/mail.html");
                break;
            case "Hazard Control":
            case "Contrôle des dangers":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/hazard_control.html");
                break;
            // The three hazard entries that follow each map to their own file:
            // hazard_identification.html, report.html for employee reporting and hazard_risk.html.
            case "Hazard Identification":
            case "Identification des dangers":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/hazard_identification.html");
                break;
            case "Hazard Reporting by Employee":
            case "Rapport de danger fait par les employés":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/report.html");
                break;
            case "Hazard and Risk":
            case "Danger et risque":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/hazard_risk.html");
                break;
            case "Hazardous Energy Control Programs":
            case "Programmes de maîtrise des sources d'énergie dangereuses":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/hazardous_energy.html");
                break;
            // Instead of a document, this entry opens TopicListViewActivity with the key
            // "HealthAndSafetyCommittees" under "topicName", so no "WebUrl" extra is set; the
            // extras bundle still holds topicName, so the launch check after the switch passes.
            case "Health and Safety Committees":
            case "Comités santé sécurité":
                healthSafetyProgramsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                healthSafetyProgramsIntent.putExtra("topicName", "HealthAndSafetyCommittees");
                break;
            case "Impairment at Work":
            case "Facultés affaiblies au travail":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/impairment.html");
                break;
            // The French label is a single long string with an en dash and a typographic
            // apostrophe; it must match the array entry exactly for the row to open
            // chemical_inventory.html.
            case "Inspection Checklist - Sample Checklist for Chemical or Product Inventory":
            case "Liste de vérification pour les inspections – Exemple de liste de vérification pour la réalisation de l’inventaire des produits et substances chimiques":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/chemical_inventory.html");
                break;
            case "Inspection Checklist - Sample Checklist for Outdoor Areas":
            case "Liste d'inspection - Aide-mémoire pour les aires extérieures":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/list_outdoors.html");
                break;
            // The four inspection checklist entries share the list_ prefix in their file names:
            // list_gen, list_mft, list_off and, above, list_outdoors.
            case "Inspection Checklists - General Information":
            case "Liste d'inspection - Renseignements généraux":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/list_gen.html");
                break;
            case "Inspection Checklists - Sample Checklist for Manufacturing Facilities":
            case "Liste d'inspection - Aide-mémoire pour les manufacturiers":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/list_mft.html");
                break;
            case "Inspection Checklists - Sample Checklist for Offices":
            case "Liste d'inspection - Aide-mémoire pour les bureaux":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/list_off.html");
                break;
            case "Job Design":
            case "Conception des tâches":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/job_design.html");
                break;
            // The file name here uses a hyphen, job-haz.html, unlike the underscores used by most
            // other names.
            case "Job Safety Analysis":
            case "Analyse de la sécurité des tâches":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/job-haz.html");
                break;
            case "Lockout/Tag out":
            case "Cadenassage / étiquetage":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/lockout.html");
                break;
            // This entry reads from the phys_agents folder, giving
            // oshanswers/<lang>phys_agents/audiometric_testing.html, for example
            // oshanswers/en/phys_agents/audiometric_testing.html.
            case "Noise - Audiometric Tests":
            case "Bruit - examens audiométriques":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/audiometric_testing.html");
                break;
            // The second topic list entry; it passes "OccupationalHygiene" as topicName instead of
            // a URL.
            case "Occupational Hygiene":
            case "Hygiène du travail":
                healthSafetyProgramsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                healthSafetyProgramsIntent.putExtra("topicName", "OccupationalHygiene");
                break;
            case "Office Relocation":
            case "Réinstallation de bureaux":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/office_relocation.html");
                break;
            case "Opioids in the Workplace":
            case "Les opioïdes en milieu de travail":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/opiods.html");
                break;
            case "Opioids (including Fentanyl) Precautions for first responders":
            // The French label contains two spaces between "y" and "compris"; that spacing is part
            // of the match and must stay identical to the title in the array.
            case "Opioïdes (y  compris le fentanyl) – Précautions à l'intention des premiers intervenants":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/fentanyl.html");
                break;
            // Risk Assessment and the sample form below are separate pages: risk_assessment.html
            // and sample_risk.html.
            case "Risk Assessment":
            case "Évaluation des risques":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/risk_assessment.html");
                break;
            case "Sample Risk Assessment Form":
            case "Formulaire d'évaluation des risques - Exemplaire":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/sample_risk.html");
                break;
            case "Sanitation and Infection Control for Cleaning Staff":
            case "Hygiène et prévention des infections pour le personnel des services de nettoyage":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/cleaning_staff.html");
                break;
            case "Scent-Free Policy for the Workplace":
            case "Politique pour un milieu de travail sans parfum":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/scent_free.html");
                break;
            case "Selecting and Hiring an OH&S Consultant":
            case "Sélectionner et embaucher un conseiller en santé et sécurité au travail":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/consultants.html");
                break;
            case "Trenching and Excavation":
            case "Creusement de tranchées et excavation":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/trenching_excavation.html");
                break;
            // The English and French titles both use a slash with spaces around it; both open
            // telework.html.
            case "Telework / Telecommuting":
            case "Télétravail / travail à distance":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/telework.html");
                break;
            case "Travel Safety":
            case "Voyager en toute sécurité":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/travel_safety.html");
                break;
            // The four working alone entries share the workingalone prefix: the general page, then
            // _money, _offsite and _patients.
            case "Working Alone - General":
            case "Travail en isolement - Généralités":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/workingalone.html");
                break;
            case "Working Alone - Handling Money":
            case "Travail en isolement - Manipulation d'argent":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/workingalone_money.html");
                break;
            case "Working Alone - Off-site":
            case "Travail en isolement - Travail hors site":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/workingalone_offsite.html");
                break;
            case "Working Alone - Working With Patients":
            case "Travail en isolement - Travail auprès de patients":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/workingalone_patients.html");
                break;
            case "Working in extreme conditions":
            case "Travail dans des conditions extrêmes":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/extreme_conditions.html");
                break;
            // The ice page is work_ice.html and the next entry, working on or near water, is
            // work_water.html.
            case "Working on or near Ice Covered Water - Basic Information":
            case "Travail sur un plan d'eau couvert de glace ou à proximité - Renseignements de base":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/work_ice.html");
                break;
            case "Working on or near water":
            case "Travail près de l'eau ou sur l'eau":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/work_water.html");
                break;
            // The housekeeping guide is house.html, and the four checklist entries after it use
            // cklst plus a short suffix: con, gen, stk and wrk.
            case "Workplace Housekeeping - Basic Guide":
            case "Tenue des locaux de travail - Guide de base":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/house.html");
                break;
            case "Workplace Housekeeping - Checklist for Construction Sites":
            case "Tenue des locaux de travail - Liste de vérification pour les chantiers de construction":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/cklstcon.html");
                break;
            case "Workplace Housekeeping - Checklist for General Inspection":
            case "Tenue des locaux de travail - Liste de vérification pour une inspection générale":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/cklstgen.html");
                break;
            case "Workplace Housekeeping - Checklist for Stockpiling":
            case "Tenue des locaux de travail - Liste de vérification pour l'empilage":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/cklststk.html");
                break;
            case "Workplace Housekeeping - Checklist for Workplace Housekeeping":
            case "Tenue des locaux de travail - Liste de vérification pour la tenue des locaux":
                healthSafetyProgramsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                healthSafetyProgramsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "hsprograms/cklstwrk.html");
                break;
        }
        // Every case above calls putExtra before its break, so after a matching tap getExtras()
        // returns a bundle and the launch goes ahead; the launch only proceeds when the current
        // intent holds at least one extra.
        if (healthSafetyProgramsIntent.getExtras() != null) {
            // Adds the row's title as shown, in the current language, to whichever intent the
            // switch built, whether it targets the web view screen or the topic list screen.
            healthSafetyProgramsIntent.putExtra("title", rowItemMains.get(i).getTitle().toString());
            startActivity(healthSafetyProgramsIntent);
            // Called right after startActivity so the slide_in and slide_out animations replace
            // the default transition for the screen that was just launched.
            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
        }
    }

    @Override
    public void onDestroy() {
        // The base Fragment onDestroy has to run; the framework checks that subclasses call it.
        super.onDestroy();
        // Drops this instance's references to the title data, the language prefix and the row
        // list; any later use of lang or rowItemMains by this instance would find null.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        rowItemMains = null;
        // System.gc only asks the runtime to collect garbage; the runtime decides whether and when
        // a collection actually happens.
        System.gc();

    }
}
