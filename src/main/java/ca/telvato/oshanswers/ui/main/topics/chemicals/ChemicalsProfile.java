/*
 * Lists chemical profiles in the device language and opens the bundled HTML page for the tapped
 * chemical. onCreateView picks the French or English title array by lang, binds it to the ListView
 * through an ArrayAdapter and attaches an anonymous click listener. The listener matches the
 * tapped label, in either language, to a page path under the lang asset folder and puts it on
 * myIntent as WebUrl, with the label as title. It then starts WebViewAcitivity with a slide
 * animation, and onDestroy releases the field references.
 */
package ca.telvato.oshanswers.ui.main.topics.chemicals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ca.telvato.oshanswers.R;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.Locale;

/**
 * Unlike the Asbestos fragment, this class does not implement the click listener itself; it
 * supplies an anonymous one in onCreateView that reads and writes these fields.
 */
public class ChemicalsProfile extends Fragment {

    ListView listView;
    ArrayAdapter<String> adapter;
    /**
     * Shared between the switch and the launch step below; each matched case replaces it with a
     * fresh Intent.
     */
    Intent myIntent;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench( );
    /**
     * lang is "fr/" only when the default locale names its own language "français"; any other
     * locale gives "en/". It selects the title array and is also the folder segment of every page
     * path, e.g. "en/" + "chemicals/chem_profiles/acetone.html".
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals ("français") ? "fr/" : "en/";

    /**
     * Inflates without attaching to container because the fragment manager adds the returned view;
     * the ListView is kept in listView so the click listener can read labels back by position.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Get the view from activity_listview.xml
        View view = inflater.inflate(R.layout.activity_listview, container, false);

        // Get the ListView
        listView = view.findViewById(R.id.listView);

        // Define a new Adapter
        // First parameter - Context
        // Second parameter - Layout for the row
        // Third parameter - ID of the TextView to which the data is written
        // Forth - the Array of data

        if( lang.equals( "fr/" ) ){
            // The switch recognises each entry only by its exact text, so these French titles and
            // the French case strings must stay identical.
            adapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_list_item_1, android.R.id.text1,
                    DataSourcesFrench.chemicalMaterialsChemicalProfilesTitles);
        }else{
            // English titles, matched the same way against the English case strings.
            adapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_list_item_1, android.R.id.text1,
                    DataSources.chemicalMaterialsChemicalProfilesTitles);
        }

        // Assign adapter to ListView
        if (adapter != null)
            listView.setAdapter(adapter);

        // ListView Item Click Listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // The label at the tapped position is read rather than the index alone, so one switch
            // serves both title arrays whatever their order.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // ListView Clicked item value
                String itemValue = listView.getItemAtPosition(position).toString();

                switch (itemValue) {
                    // Each case pairs an English and a French label for one page; the file name is
                    // shared and only the lang prefix differs. For example, "Acétone" with lang
                    // "fr/" yields documents/oshanswers/fr/chemicals/chem_profiles/acetone.html.
                    case "Acetone":
                    case "Acétone":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/acetone.html" );
                        break;

                    case "Ammonia":
                    case "Ammoniac":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/ammonia.html" );
                        break;

                    // Opens the single profile page under chem_profiles, separate from the
                    // chemicals/asbestos folder used by the Asbestos topic list.
                    case "Asbestos":
                    case "Amiante":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/asbestos.html" );
                        break;

                    case "Benzene":
                    case "Benzène":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/benzene.html" );
                        break;

                    case "Carbon Dioxide":
                    case "Dioxyde de carbone":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/carbon_dioxide.html" );
                        break;

                    // Unlike the other entries, this page sits under diseases/ rather than
                    // chemicals/chem_profiles/; it shares only the lang prefix.
                    case "Beryllium - Health Effects":
                    case "Béryllium - Effets sur la santé":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/beryllium.html");
                        break;

                    case "Carbon Monoxide":
                    case "Monoxyde de carbone":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/carbon_monoxide.html");
                        break;

                    case "Chlorine":
                    case "Chlore":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/chlorine.html" );
                        break;

                    case "Ethylene Oxide":
                    case "Oxyde d'éthylène":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/ethylene_oxide.html" );
                        break;

                    case "Formaldehyde Solutions":
                    case "Formaldéhyde (solutions)":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/formaldehyde.html" );
                        break;

                    case "Gasoline":
                    case "Essence":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/gasoline.html" );
                        break;

                    // A French device tapping "Sulfure d'hydrogène" gets
                    // documents/oshanswers/fr/chemicals/chem_profiles/hydrogen_sulfide.html, and
                    // an English one tapping "Hydrogen Sulfide" gets the en/ copy of the same
                    // file.
                    case "Hydrogen Sulfide":
                    case "Sulfure d'hydrogène":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/hydrogen_sulfide.html" );
                        break;

                    case "Lead":
                    case "Plomb":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/lead.html" );
                        break;

                    case "Mercury":
                    case "Mercure":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/mercury.html" );
                        break;

                    case "Methane":
                    case "Méthane":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/methane.html" );
                        break;

                    case "Methyl Ethyl Ketone":
                    case "Méthyl éthyl cétone":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/mek.html" );
                        break;

                    case "Methylene Chloride":
                    case "Chlorure de méthylène":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/methylene.html" );
                        break;

                    // A String switch compares with equals, so case and punctuation count: the
                    // label must read exactly "Phosphoric Acid (Solutions)", parentheses included.
                    case "Phosphoric Acid (Solutions)":
                    case "Acide phosphorique (solutions)":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/phosphoric.html" );
                        break;

                    // Only one label is listed because the name is spelt the same in English and
                    // French.
                    case "Propane":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/propane.html" );
                        break;

                    // The comma is part of the label, so the array entry must read "Silica,
                    // quartz" or "Silice cristalline, quartz" exactly.
                    case "Silica, quartz":
                    case "Silice cristalline, quartz":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/quartz_silica.html" );
                        break;

                    case "Sodium Hydroxide":
                    case "Hydroxyde de sodium":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/sodium_hydroxide.html" );
                        break;

                    // File names do not always spell out the chemical: sulfur dioxide opens
                    // sulfurdi.html, methylene chloride opens methylene.html and methyl ethyl
                    // ketone opens mek.html.
                    case "Sulfur Dioxide":
                    case "Dioxyde de soufre":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/sulfurdi.html" );
                        break;

                    case "Sulfuric Acid":
                    case "Acide sulfurique":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/sulfuric_acid.html" );
                        break;

                    case "Titanium Dioxide":
                    case "Dioxyde de titane":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/titanium_dioxide.html" );
                        break;

                    case "Toluene":
                    case "Toluène":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/toluene.html" );
                        break;

                    case "Trichloroethylene":
                    case "Trichloroéthylène":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/trichloroethylene.html" );
                        break;

                    case "Xylene (mixed isomers)":
                    case "Xylène (mélange d'isomères)":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/xylene.html" );
                        break;
                }

                // The activity is launched only when myIntent has extras, which each matched case
                // gives it through WebUrl.
                if( myIntent.getExtras( ) != null ) {
                    // The tapped label becomes the title extra, so the viewer receives it in the
                    // same language as the list.
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Called straight after startActivity so the slide animations apply to this
                    // transition instead of the default one.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);

                }
            }
        });
        // Return the view
        return view;
    }
    /**
     * After the superclass teardown, drops the data-source and lang references; System.gc() is
     * only a hint to the runtime.
     */
    @Override
    public void onDestroy( )
    {
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
