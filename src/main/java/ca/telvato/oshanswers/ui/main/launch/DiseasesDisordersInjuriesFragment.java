/*
 * Shows a list of workplace disease, disorder and injury topics and opens the matching document
 * when a row is tapped. The lang field picks the English or French title array once, when the
 * fragment object is created. onCreateView wraps each title in a RowItemMain and hands the list to
 * the adapter. onItemClick reads the tapped row's title back out of that same list and maps its
 * English or French form to an HTML asset under the lang folder, or, for the HIV/AIDS topic, to a
 * topic list screen, then starts that screen with the title attached. Titles in the data arrays
 * and the case labels must match character for character, because the title is the only key
 * linking a row to its document.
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
import ca.telvato.oshanswers.adapter.DiseasesDisordersInjuriesAdapter;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.TopicListViewActivity;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own row-click listener, so the list built in onCreateView and the switch in
 * onItemClick share the rowItemMains field, and a clicked position is an index into that list.
 */
public class DiseasesDisordersInjuriesFragment  extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Found in the inflated layout by onCreateView; its row clicks are delivered to onItemClick.
     */
    ListView listView;
    /**
     * Rows in display order, rebuilt on every onCreateView call; onItemClick indexes it by the
     * tapped position, so it must be the exact list the adapter was given.
     */
    List<RowItemMain> rowItemMains;
    /**
     * Held as a field rather than a local; each matching case in onItemClick replaces it with a
     * new Intent before it is checked and started.
     */
    Intent diseasesDisordersInjuriesIntent;
    /**
     * Supplies the English title array, read only when lang is "en/".
     */
    DataSources dataSources = new DataSources();
    /**
     * Supplies the French title array, read only when lang is "fr/".
     */
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * getDisplayLanguage names the language in the default locale's own language, so a French
     * device (France or Canada) yields "français" and gives "fr/", while "English", "español" or
     * any other name gives "en/". The trailing slash lets the value be dropped straight into an
     * asset path, and it is fixed when the fragment is constructed, not re-read on a later locale
     * change.
     */
    String lang = ((Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/"); // Checking language

    /**
     * Builds the list view and fills it with titles for the current language; it runs each time
     * the fragment's view is created, and each run starts from a new, empty rowItemMains.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would give the view two parents.
        View view = inflater.inflate(R.layout.activity_listview, container, false);
        listView = view.findViewById(R.id.listView);
        // A new list is made on each call, so rows from an earlier view are never appended twice.
        rowItemMains = new ArrayList<>();
        // Only the title source differs between the branches; row construction and count follow
        // whichever array is chosen.
        if(lang.equals("fr/")) {
            for (int i = 0; i < dataSourcesFrench.diseasesDisordersInjuriesTitles.length; i++) {
                // Every row gets the same 0 and true arguments, so only the title varies, and that
                // title is the string onItemClick later switches on.
                RowItemMain item = new RowItemMain(0, dataSourcesFrench.diseasesDisordersInjuriesTitles[i], true);
                rowItemMains.add(item);
            }
        }else{
            for (int i = 0; i < dataSources.diseasesDisordersInjuriesTitles.length; i++) {
                RowItemMain item = new RowItemMain(0, dataSources.diseasesDisordersInjuriesTitles[i], true);
                rowItemMains.add(item);
            }
        }
        // The adapter receives the same rowItemMains instance, which keeps adapter position i and
        // rowItemMains.get(i) pointing at the same row.
        DiseasesDisordersInjuriesAdapter adapter = new DiseasesDisordersInjuriesAdapter(getActivity(), R.layout.activity_main, rowItemMains);
        listView.setAdapter(adapter);
        // Registered only after the adapter is set, so a click always has rows to index.
        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        // A String switch compares with equals, so matching is case-sensitive and exact down to
        // accents, apostrophes and dashes. The order of cases has no effect on the order rows
        // appear in; that order comes only from the data arrays.
        switch (rowItemMains.get(i).getTitle().toString()){
            // Each topic lists its English and its French label as stacked cases that fall through
            // to one body, so either language list reaches the same asset name.
            case "Alzheimer's Disease":
            case "Maladie d'Alzheimer":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                // The path is the fixed asset root, then lang ("en/" or "fr/"), then "diseases/"
                // and a file name, so every listed file name needs a copy in both language
                // folders.
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/alzheime.html");
                break;

            case "Beryllium - Health Effects":
            // Accented labels such as this one only match if the array text uses the same Unicode
            // characters, not a lookalike spelling.
            case "Béryllium - Effets sur la santé":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/beryllium.html");

                break;
            case "Bursitis":
            case "Bursite":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/bursitis.html");

                break;
            case "Carpal Tunnel Syndrome":
            case "Syndrome du canal carpien":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/carpal.html");
                break;
            case "Ganglion Cyst":
            case "Ganglion synovial":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/ganglion.html");
                break;
            case "Tendon Disorders":
            case "Troubles tendineux":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/tendon_disorders.html");

                break;
            case "De Quervain's Disease":
            case "Maladie de De Quervain":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/dequervain.html");

                break;
            // The two contact dermatitis topics point to different files, allergic_derm.html here
            // and dermatitis.html for the irritant form, so the file name alone does not tell them
            // apart by title.
            case "Dermatitis, Allergic Contact":
            case "Dermatite de contact allergique":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/allergic_derm.html");

                break;
            case "Dermatitis, Irritant Contact":
            case "Dermatite de contact irritant":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/dermatitis.html");

                break;
            case "Diabetes in the Workplace":
            case "Le diabète en milieu de travail":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/diabetes.html");
                break;

            case "Dupuytren's Contracture":
            case "Contracture de Dupuytren":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/dupuytre.html");

                break;
            case "Hypothenar Hammer Syndrome":
            case "Syndrome hypothénarien du marteau":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/hypothen.html");

                break;
            // This checklist opens work_related_WMSD.html, while the "Work-related Musculoskeletal
            // Disorders (WMSDs)" topic below opens rmirsi.html; check the file, not the title,
            // when editing either one.
            case "Medical History Checklist: Symptoms Survey for Work-Related Musculoskeletal":
            // The full French heading, including spaces around the colon and the parenthesised
            // abbreviation, must appear in the French array exactly as written here.
            case "Liste de vérification des antécédents médicaux : enquête sur les symptômes révélateurs de troubles musculo-squelettiques liés au travail (TMSLT)":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/work_related_WMSD.html");

                break;
            case "Needlestick and Sharps Injuries":
            case "Blessures par piqûres d'aiguilles et d'instruments tranchants ou pointus":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/needlestick_injuries.html");

                break;
            case "Osteoarthritis":
            case "Arthrose":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/osteoart.html");

                break;
            case "Post Traumatic Stress Disorder (PTSD)":
            case "Syndrome de stress post-traumatique (SSPT)":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/ptsd.html");

                break;
            case "Tennis Elbow":
            case "Épicondylite (tennis elbow)":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/tennis_elbow.html");

                break;
            case "Thoracic Outlet Syndrome":
            case "Syndrome du défilé thoraco-brachial":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/thoracic.html");

                break;
            // Shares its French abbreviation with the checklist case above, but the full labels
            // differ, so the two cases do not collide.
            case "Work-related Musculoskeletal Disorders (WMSDs)":
            case "Troubles musculo-squelettiques liés au travail (TMSLT)":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/rmirsi.html");

                break;
            case "Asthma, Work-related":
            case "Asthme lié au travail":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/asthma.html");

                break;
            // Both carcinogen topics live in the diseases folder, split by file:
            // carcinogen_site.html here and carcinogen_occupation.html for the occupation list
            // further down.
            case "Cancer Sites Associated with Occupational Exposures":
            case "Sièges de cancer associés à des expositions professionnelles":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/carcinogen_site.html");

                break;
            case "Chronic Obstructive Pulmonary Diseases":
            case "Bronchopneumopathie chronique obstructive":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/chronic_obstructive.html");

                break;
            case "Extrinsic Allergic Alveolitis":
            case "Alvéolite allergique extrinsèque":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/alveolitis.html");

                break;
            case "Farmer's Lung":
            case "Poumon de fermier":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/farmers_lung.html");

                break;
            case "Latex Allergy":
            case "Allergie au latex":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/latex.html");

                break;
            // Multi-drug resistant tuberculosis has its own file, mdr_tb.html, separate from
            // tubercul.html used by the plain "Tuberculosis" case.
            case "Multi-Drug Resistant Tuberculosis (MDR TB)":
            case "Tuberculose multirésistante (TB-MR)":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/mdr_tb.html");
                break;
            case "Pandemic Influenza (Flu)":
            case "Pandémie d'influenza (grippe pandémique)":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/pandemic_flu.html");
                break;
            case "Sarcoidosis":
            case "Sarcoïdose":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/sarcoido.html");

                break;
            case "Severe Acute Respiratory Syndrome (SARS)":
            case "Syndrome respiratoire aigu sévère (SRAS)":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/sars.html");

                break;

            case "Silicosis":
            case "Silicose":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/silicosis.html");

                break;
            case "Tuberculosis":
            case "Tuberculose":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/tubercul.html");

                break;
            case "Anthrax":
            case "Maladie du charbon (anthrax)":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/anthrax.html");

                break;
            case "Avian Influenza":
            case "Influenza aviaire":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/avian_influenza.html");

                break;
            // Only one label here, so this case matches that exact title whichever language array
            // supplied it; the URL still picks the folder from lang.
            case "Coronavirus":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/coronavirus.html");

                break;
            case "Common Cold":
            case "Le rhume":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/common_cold.html");

                break;
            // Like Coronavirus, a single label serves both language lists, and the asset is read
            // from the lang folder.
            case "Ebola":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/ebola.html");

                break;
            case "Good Hygiene Practices - Reducing the Spread of Infections and Viruses":
            // This French label uses an en dash where the English one uses a hyphen; an array
            // entry typed with the other character would not match.
            case "Bonnes pratiques d'hygiène – Réduire la propagation des infections et des virus":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/good_hygiene.html");

                break;
            // The only case that opens a topic list instead of a web page: it targets
            // TopicListViewActivity and passes "topicName" rather than "WebUrl", and lang is not
            // used.
            case "HIV/AIDS":
            case "VIH/SIDA":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), TopicListViewActivity.class);
                // The extra put here is what makes getExtras non-null below, just as "WebUrl" does
                // in the other cases, so this topic is also started and gets a "title" extra.
                diseasesDisordersInjuriesIntent.putExtra("topicName","HivAids");

                break;
            case "Hand Washing: Reducing the Risk of Common Infections":
            case "Lavage des mains : Réduire le risque d'infections courantes":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/washing_hands.html");

                break;
            case "Occupational Cancer":
            case "Cancer professionnel":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/occupational_cancer.html");

                break;
            case "Occupations or Occupational Groups Associated with Carcinogen Exposures":
            case "Professions ou groupes professionnels associés à une exposition à des substances cancérogènes":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/carcinogen_occupation.html");

                break;
            case "Skin Cancer and Sunlight":
            case "Cancer de la peau et le soleil":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/skin_cancer.html");

                break;
            case "Vermiculite Insulation Containing Asbestos":
            case "Isolants de vermiculite contenant de l'amiante":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/vermiculite.html");

                break;
            // Hantavirus is another single-label case, shared by both languages.
            case "Hantavirus":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/hantavir.html");

                break;
            // The hepatitis cases sit in B, C, A order; since case order does not affect display
            // order, new topics can be added anywhere in the switch.
            case "Hepatitis B":
            case "Hépatite B":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/hepatitis_b.html");

                break;
            case "Hepatitis C":
            case "Hépatite C":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/hepatitis_c.html");
                break;
            case "Hepatitis A":
            case "Hépatite A":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/hepatitis_a.html");
                break;
            case "Histoplasmosis":
            case "Histoplasmose":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/histopla.html");
                break;
            case "Legionnaires' Disease":
            case "Maladie du légionnaire":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/legion.html");
                break;
            case "Lyme Disease":
            case "Maladie de Lyme":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/lyme.html");
                break;
            case "Psittacosis":
            case "Psittacose":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/psittacosis.html");
                break;
            case "Q Fever":
            case "Fièvre Q":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/qfever.html");
                break;
            case "Rabies":
            case "Rage":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/rabies.html");
                break;
            case "Raynaud's Phenomenon":
            case "Phénomène de Raynaud":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/raynaud.html");
                break;
            case "Toxoplasmosis":
            case "Toxoplasmose":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/toxoplasmosis.html");
                break;
            case "West Nile Virus":
            case "Virus du Nil occidental":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/westnile.html");
                break;
            // New topics need a title in both data arrays, a pair of case labels here and an HTML
            // file under each language folder.
            case "Acne":
            case "Acné":
                diseasesDisordersInjuriesIntent = new Intent(getActivity(), WebViewAcitivity.class);
                diseasesDisordersInjuriesIntent.putExtra("WebUrl","file:///android_asset/documents/oshanswers/"+lang+"diseases/acne.html");
                break;
        }

        // getExtras returns null on an Intent with no extras; every case above adds either
        // "WebUrl" or "topicName", so the check passes once a case has built the Intent.
        if (diseasesDisordersInjuriesIntent.getExtras() != null){
            // The row's title is added after the case-specific extra, so both screens receive it
            // under the same "title" key, in whichever language the list showed.
            diseasesDisordersInjuriesIntent.putExtra("title",rowItemMains.get(i).getTitle().toString());
            startActivity(diseasesDisordersInjuriesIntent);
            // overridePendingTransition must follow startActivity directly to replace the default
            // animation with the slide-in and slide-out pair for this launch.
            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
        }
    }

    /**
     * Drops the fragment's references to its data and list when it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataSources, dataSourcesFrench and lang are set only by field initialisers, so once
        // cleared here they are not refilled on this instance; rowItemMains is refilled by the
        // next onCreateView.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        rowItemMains = null;
        // System.gc only asks the runtime for a collection; the runtime may run it later or not at
        // all.
        System.gc();
    }



}
