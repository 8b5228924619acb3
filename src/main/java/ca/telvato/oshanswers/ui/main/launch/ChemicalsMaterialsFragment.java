/*
 * Shows a tappable list of chemical and material safety topics in English or French, and opens the
 * chosen topic either as a bundled HTML page in a web view screen or as a further topic list
 * screen. The language prefix is computed once when the fragment is created and is shared by both
 * steps: onCreateView uses it to pick which title array fills the list, and onItemClick uses it
 * inside every asset path so the page opened matches the language of the titles. onCreateView must
 * run first, because it builds the row list that onItemClick indexes by the tapped position.
 * onDestroy drops the shared fields when the fragment goes away.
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
import ca.telvato.oshanswers.adapter.ChemicalsMaterialsAdapter;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.TopicListViewActivity;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as its own item click listener, so one object holds both the rows and the logic that
 * reacts to taps on them.
 */
public class ChemicalsMaterialsFragment extends Fragment implements AdapterView.OnItemClickListener {

    DataSources dataSources = new DataSources();

    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    /**
     * Held as a field rather than a local, so it keeps the intent from the most recent matching
     * tap until a later tap replaces it.
     */
    Intent chemicalsMaterialsIntent;

    /**
     * Filled in onCreateView in the same order as the title array, so a list position passed to
     * onItemClick is also the index of that row here.
     */
    List<RowItemMain> rowItemMains;

    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";

    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here too would add it twice.
        View view = inflater.inflate(R.layout.activity_listview, container, false);

        listView = (ListView) view.findViewById(R.id.listView);

        // A new list on every call, so when the view is recreated, for example on coming back from
        // the back stack, the rows are rebuilt rather than added again after the old ones.
        rowItemMains = new ArrayList<>();

        // Only the data source changes between the two branches; both loops add one row per title
        // in array order, so an empty array gives an empty list and no clicks.
        if (lang.equals("fr/")) {
            for (int i = 0; i<DataSourcesFrench.chemicalMaterialsTitles.length; i++) {
                // Every row gets the same first and third arguments; only the title differs, so
                // the row at position i carries title i of the chosen array.
                RowItemMain rowItemMain = new RowItemMain(
                        0,
                        DataSourcesFrench.chemicalMaterialsTitles[i],
                        true
                );
                rowItemMains.add(rowItemMain);
            }
        } else {
            for (int i = 0; i<DataSources.chemicalMaterialsTitles.length; i++) {
                RowItemMain rowItemMain = new RowItemMain(
                        0,
                        DataSources.chemicalMaterialsTitles[i],
                        true
                );
                rowItemMains.add(rowItemMain);
            }
        }

        // The host activity is the adapter's context, and the row list is handed over directly, so
        // the adapter and onItemClick read the same rows.
        ChemicalsMaterialsAdapter chemicalsMaterialsAdapter = new ChemicalsMaterialsAdapter(
                getActivity(),
                R.layout.activity_main,
                rowItemMains
        );

        listView.setAdapter(chemicalsMaterialsAdapter);

        // Taps arrive at onItemClick below with the tapped row's position, which is used as an
        // index into rowItemMains.
        listView.setOnItemClickListener(this);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // A String switch compares with equals, so a title must match a case label exactly,
        // including case, spacing and punctuation; the French diesel label, for instance, uses a
        // typographic apostrophe. Each topic lists its English and French label as two cases that
        // fall through to one body, so a single switch serves both languages. "Pesticides" has one
        // label because its title is the same in both languages.
        switch (rowItemMains.get(position).getTitle().toString()) {
            case "Working with Household (Chlorine) Bleach":
            case "Utilisation de l'eau de Javel":
                // Web page topics open WebViewAcitivity, which is given a file URL into the app's
                // bundled assets under the key "WebUrl".
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/bleach.html");
                break;
            case "Wood Dust - Health Effects":
            case "Poussière de bois – Effets sur la santé":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/wood_dust.html");
                break;
            case "WHMIS 2015":
            case "SIMDUT 2015":
                // Topics with their own sub-topics open TopicListViewActivity, and pass a fixed
                // identifier under "topicName" that is the same whichever language the title was
                // in.
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                // The identifier is language neutral, so both "WHMIS 2015" and "SIMDUT 2015" pass
                // "WHMIS2015"; only the title extra added further down differs between them.
                chemicalsMaterialsIntent.putExtra("topicName", "WHMIS2015");
                break;
            case "WHMIS 1988":
            case "SIMDUT 1988":
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                chemicalsMaterialsIntent.putExtra("topicName", "WHMIS1988");
                break;
            case "Waste Anesthetic Gases, Hazards of":
            case "Dangers associés aux gaz anesthésiques résiduels":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/waste_anesthetic.html");
                break;
            case "Very Toxic Materials":
            case "Matières très toxiques":
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                chemicalsMaterialsIntent.putExtra("topicName", "VeryToxicMaterials");
                break;
            case "Toxic Materials":
            case "Matières toxiques":
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                chemicalsMaterialsIntent.putExtra("topicName", "ToxicMaterials");
                break;
            case "What is a LD50 and LC50?":
            case "Qu'est-ce que DL50 et CL50?":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/ld50.html");
                break;
            case "What are the Effects of Dust on the Lungs?":
            case "Quels sont les effets de la poussière sur les poumons?":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/lungs_dust.html");
                break;
            case "What Makes Chemicals Poisonous":
            case "Pourquoi un produit chimique est-il toxique?":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/poisonou.html");
                break;
            case "Synergism":
            case "Synergie":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/synergism.html");
                break;
            case "Swimming Pool Chemicals":
            case "Produits chimiques pour piscines":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/swimming.html");
                break;
            case "Substitution of Chemicals - Considerations for Selection":
            case "Substitution de produits chimiques : Facteurs de sélection de substituts":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/substitution.html");
                break;
            case "Safety Phrases Used in the Countries of European Union":
            case "Avis de sécurité utilisés dans les pays de l'Union européenne":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/safety_phrases.html");
                break;
            case "Risk Phrases Used in the Countries of European Union":
            case "Mentions de risque utilisées dans les pays de l'Union européenne":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/risk_phrases.html");
                break;
            // A single case, since the English and French titles are spelled the same; both
            // languages reach this branch through one label.
            case "Pesticides":
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                chemicalsMaterialsIntent.putExtra("topicName", "Pesticides");
                break;
            case "Organic Peroxides":
            case "Peroxydes organiques":
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                chemicalsMaterialsIntent.putExtra("topicName", "OrganicPeroxides");
                break;
            case "Oxidizing Liquids & Solids":
            case "Matières comburantes liquides et solides":
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                chemicalsMaterialsIntent.putExtra("topicName", "OxidizingLiquidsSolids");
                break;
            case "Nanotechnology - Controls for Health Hazards":
            case "Nanotechnologie - Mesures de contrôle des risques pour la santé":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/nanotechnology_controls.html");
                break;
            case "Nanotechnology":
            case "Nanotechnologie":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/nanotechnology.html");
                break;
            case "Metalworking Fluids":
            case "Fluides pour le travail des métaux":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/metalworking_fluids.html");
                break;
            case "Lead on Construction Projects":
            case "Le plomb sur les projets de construction":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/lead_construction.html");
                break;
            case "Indoor Air Quality - General":
            case "Qualité de l'air intérieur - Généralités":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/iaq_intro.html");
                break;
            case "How Workplace Chemicals Enter the Body":
            case "Comment les produits chimiques des lieux de travail pénètrent dans l'organisme":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/how_chem.html");
                break;
            case "How Do Particulates Enter the Respiratory System?":
            case "Comment les matières particulaires passent-elles dans l'appareil respiratoire?":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/how_do.html");
                break;
            // This title is matched exactly as listed, with no trailing words, so the row text
            // must be this phrase on its own for the tap to open the list.
            case "How to Work Safely with":
            case "Comment travailler en sécurité avec":
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                chemicalsMaterialsIntent.putExtra("topicName", "HowToWorkSafelyWith");
                break;
            case "Globally Harmonized System (GHS)":
            case "Système général harmonisé (SGH)":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/ghs.html");
                break;
            case "Flammable & Combustible Liquids":
            case "Liquides inflammables et combustibles":
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                chemicalsMaterialsIntent.putExtra("topicName", "FlammableCombustibleLiquids");
                break;
            case "First Aid for Chemical Exposures":
            case "Premiers soins en cas d'exposition à des produits chimiques":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/firstaid.html");
                break;
            case "Endocrine Disruptors":
            case "Perturbateurs du système endocrinien":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/endocrine.html");
                break;
            case "Diesel Exhaust":
            case "Gaz d’échappement des moteurs diesel":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/diesel_exhaust.html");
                break;
            case "Dangerously Reactive Liquids & Solids":
            case "Matières liquides et solides dangereusement réactives":
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                chemicalsMaterialsIntent.putExtra("topicName", "DangerouslyReactiveLiquids");
                break;
            case "Cryogenic Liquids":
            case "Liquides cryogéniques":
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                chemicalsMaterialsIntent.putExtra("topicName", "CryogenicLiquids");
                break;
            case "Corrosive Materials":
            case "Matières corrosives":
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                chemicalsMaterialsIntent.putExtra("topicName", "CorrosiveMaterials");
                break;
            case "Converting Occupational Exposure Limits from mg/m3 to ppm":
            case "Conversion des limites d'exposition en milieu de travail des mg/m3 aux ppm":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/convert.html");
                break;
            case "Control Banding":
            case "Boîte à outils de gestion des risques professionnels":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/control_banding.html");
                break;
            case "Compressed Gases":
            case "Gaz comprimés":
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                chemicalsMaterialsIntent.putExtra("topicName", "CompressedGases");
                break;
            case "Combustible Dust":
            case "Poussières combustibles":
                chemicalsMaterialsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                chemicalsMaterialsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/combustible_dust.html");
                break;
            case "Chemical Profiles":
            case "Profils chimiques":
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                chemicalsMaterialsIntent.putExtra("topicName", "ChemicalsProfile");
                break;
            case "Asbestos":
            case "Amiante":
                chemicalsMaterialsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                chemicalsMaterialsIntent.putExtra("topicName", "Asbestos");
                break;
        }
        // Every case above adds an extra, so an intent built by any of them has non-null extras; a
        // plain Intent with no extras returns null here, and the block is skipped.
        if (chemicalsMaterialsIntent.getExtras() != null) {
            // The tapped row's own title is sent as well, so the next screen receives the label in
            // the language the list was shown in.
            chemicalsMaterialsIntent.putExtra("title", rowItemMains.get(position).getTitle().toString());
            startActivity(chemicalsMaterialsIntent);
            // overridePendingTransition has to come right after startActivity to apply the slide
            // animations to that particular transition.
            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
        }
    }

    /**
     * Runs when the fragment is being destroyed; the fields cleared here are not used again by
     * this instance.
     */
    @Override
    public void onDestroy() {
        // The superclass runs its own teardown before the fields are cleared.
        super.onDestroy();
        // Clearing these fields drops the fragment's references to the data source objects, the
        // language prefix and the row list.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        rowItemMains = null;
        // System.gc only asks the runtime to collect garbage; the runtime may choose to ignore the
        // request.
        System.gc();
    }
}
