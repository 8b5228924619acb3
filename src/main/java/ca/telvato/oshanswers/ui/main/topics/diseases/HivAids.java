/*
 * Lists HIV/AIDS precaution titles from the French or English string array, chosen by the device's
 * default display language, and opens the matching bundled HTML page in WebViewAcitivity when a
 * title is tapped. onCreateView binds the array through a plain ArrayAdapter and attaches an
 * anonymous click listener. That listener reads the tapped string back from the ListView and maps
 * it to an asset path built from the lang prefix. The listener reads lang and myIntent from the
 * fragment's fields each time it runs, so both are shared between the view setup and every click.
 */
package ca.telvato.oshanswers.ui.main.topics.diseases;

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

public class HivAids extends Fragment {
    ListView listView;
    ArrayAdapter<String> adapter;

    Intent myIntent;
    DataSources dataSources = new DataSources();
    /**
     * Resolves to "fr/" only when the default locale's own display name for its language is
     * exactly "français", otherwise "en/". It is later used as the language folder segment of each
     * asset URL, so the trailing slash matters.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_listview, container, false);
        listView = (ListView) rootView.findViewById(R.id.listView);
        if (this.lang.equals("fr/")) {
            // simple_list_item_1 with text1 renders each string as a single line of text, and
            // getItemAtPosition later returns that same string for the click lookup.
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.hIVAIDSDiseasesDisordersInjuriesTitles);
        } else {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.hIVAIDSDiseasesDisordersInjuriesTitles);
        }

        if (adapter != null) {
            listView.setAdapter(adapter);
        }

        // Anonymous listener: lang and myIntent inside it refer to the enclosing fragment's
        // fields, not to copies taken here.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // English and French labels share each case, so the mapping does not depend on
                // which array is showing. A title must match its label exactly for a page to open.
                switch (listView.getItemAtPosition(position).toString()) {
                    case "HIV/AIDS Precautions - CPR Training Manikins":
                    case "Précautions contre le VIH/SIDA - Mannequins de RCR":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/aids/manikins.html");
                        break;
                    case "HIV/AIDS Precautions - Correctional Institutions":
                    case "Précautions contre le VIH/SIDA - Établissements correctionnels":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/aids/correctional.html");
                        break;
                    case "HIV/AIDS Precautions - Dental":
                    case "Précautions contre le VIH/SIDA - Soins dentaires":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/aids/dental.html");
                        break;
                    case "HIV/AIDS Precautions - Embalming and Morgues":
                    case "Précautions contre le VIH/SIDA - Établissements d'embaumement et morgues":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/aids/embalming.html");
                        break;
                    case "HIV/AIDS Precautions - Embalming and Morgues - Procedures":
                    case "Précautions contre le VIH/SIDA - Établissements d'embaumement et morgues - Interventions":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/aids/embalming_procedures.html");
                        break;
                    case "HIV/AIDS Precautions - Emergency Personnel":
                    case "Précautions contre le VIH/SIDA - Personnel affecté aux urgences":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/aids/emergency.html");
                        break;
                    case "HIV/AIDS Precautions - HIV/AIDS in the Workplace":
                    // Unlike the other French labels, this one lacks the "Précautions contre le
                    // VIH/SIDA - " prefix, so the French array must hold it in exactly this form.
                    case "VIH/SIDA en milieu de travail":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/aids/aids.html");
                        break;
                    case "HIV/AIDS Precautions - Health Care":
                    case "Précautions contre le VIH/SIDA - Soins de santé":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        // Asset names do not always follow the titles: Health Care opens
                        // health_care1.html, while Needles and Sharps opens health_care2.html.
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/aids/health_care1.html");
                        break;
                    case "HIV/AIDS Precautions - Laboratories":
                    case "Précautions contre le VIH/SIDA - Laboratoires":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/aids/laboratories.html");
                        break;
                    case "HIV/AIDS Precautions - Needles and Sharps":
                    case "Précautions contre le VIH/SIDA - Aiguilles et instruments tranchants ou pointus":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/aids/health_care2.html");
                        break;
                    case "HIV/AIDS Precautions - Workplace Concerns":
                    case "Précautions contre le VIH/SIDA - Lieu de travail":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "diseases/aids/concerns.html");
                        break;
                }
                // Every matched case sets WebUrl, so a matched intent has extras here; the tapped
                // text is then passed as the title for the page that opens.
                if (myIntent.getExtras() != null) {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // overridePendingTransition must follow startActivity immediately for the
                    // slide animations to apply to this transition.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }}
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Drops the fragment's references after the superclass teardown; System.gc only requests a
        // collection.
        super.onDestroy();
        dataSources = null;
        this.lang = null;
        this.dataSourcesFrench = null;
        System.gc();
    }
}
