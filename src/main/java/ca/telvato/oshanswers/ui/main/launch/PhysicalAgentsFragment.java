/*
 * Shows a list of physical-agent topic titles in French or English and opens whichever one the
 * user taps. The default locale's display language is read once, when the fragment object is
 * built. It picks both the title array (from DataSourcesFrench or DataSources) and the "fr/" or
 * "en/" asset folder. onCreateView fills rowItemMains from that array and binds it to the
 * ListView. onItemClick maps the tapped title either to a bundled HTML page shown by
 * WebViewAcitivity or, for vibration, to TopicListViewActivity, then starts it with a slide
 * animation. onDestroy releases the held data.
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
import ca.telvato.oshanswers.adapter.PhysicalAgentsAdapter;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.TopicListViewActivity;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The fragment is its own list click listener; onCreateView registers it on listView, so taps
 * arrive in onItemClick below.
 */
public class PhysicalAgentsFragment extends Fragment implements AdapterView.OnItemClickListener {


    /**
     * Looked up again from the freshly inflated layout on every onCreateView call.
     */
    ListView listView;

    /**
     * Holds the rows in the same order as the chosen title array; onItemClick reads an entry by
     * tap position, so this must stay the exact list handed to the adapter.
     */
    List<RowItemMain> rowItemMains;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * getDisplayLanguage returns the language name in the default locale's own language, so a
     * French device gives "français" and every other language falls back to "en/". The trailing
     * slash lets the value be concatenated straight into asset paths. It is set only once, so a
     * locale change while the fragment exists is not picked up.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    /**
     * Reused across taps; each matching case in onItemClick replaces it with a new Intent.
     */
    Intent physicalAgentsIntent;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay even
     * though it is empty.
     */
    public PhysicalAgentsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_listview, container, false);

        listView = (ListView) view.findViewById(R.id.listView);
        rowItemMains = new ArrayList<RowItemMain>();

        // The same lang value also decides the folder in onItemClick, so the displayed titles and
        // the opened pages are always in one language.
        if (lang.equals("fr/")) {
            for (int j = 0; j < dataSourcesFrench.physicalAgentsTitles.length; j++) {
                RowItemMain rowItemMain = new RowItemMain(0, dataSourcesFrench.physicalAgentsTitles[j], true);
                rowItemMains.add(rowItemMain);
            }
        } else {
            for (int j = 0; j < dataSources.physicalAgentsTitles.length; j++) {
                RowItemMain rowItemMain = new RowItemMain(0, dataSources.physicalAgentsTitles[j], true);
                rowItemMains.add(rowItemMain);
            }
        }
        // The adapter receives the host activity as context, R.layout.activity_main as the row
        // layout, and the list built above.
        PhysicalAgentsAdapter physicalAgentsAdapter = new PhysicalAgentsAdapter(getActivity(), R.layout.activity_main, rowItemMains);
        listView.setAdapter(physicalAgentsAdapter);
        listView.setOnItemClickListener(this);


        return view;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        switch (rowItemMains.get(i).getTitle().toString()) {

            case "Bruit - Effets auditifs":
            case "Noise - Auditory Effects":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/noise_auditory.html");
                break;
            case "Bruit - Effets non auditifs":
            case "Noise - Non-Auditory Effects":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/non_auditory.html");
                break;
            case "Bruit en milieu de travail - Notions de base":
            case "Noise - Basic Information":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/noise_basic.html");
                break;
            // The dash and apostrophe here are typographic characters, not ASCII, so the French
            // title in DataSourcesFrench must use the same characters to match.
            case "Le bruit – Programme de protection de l’ouïe":
            case "Noise - Hearing Conservation Program":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/hearing_conservation.html");
                break;
            case "Limites d'exposition au bruit au Canada":
            case "Noise - Occupational Exposure Limits in Canada":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/exposure_can.html");
                break;
            case "Conditions de temp\u00e9rature \u2013 L\u00e9gislation":
            case "Temperature Conditions - Legislation":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/temp_legislation.html");
                break;
            case "Fours \u00e0 micro-ondes et leurs dangers":
            case "Microwave Ovens and their Hazards":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/microwave_ovens.html");
                break;
            case "Exposition à l'énergie radiofréquence émise par les téléphones cellulaires":
            case "Exposure to Radiofrequency Energy from Cellular Telephones":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/cellular_telephones.html");
                break;
            case "Conditions de chaleur ou de froid extrêmes":
            case "Extreme Hot or Cold Temperature Conditions":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/hot_cold.html");
                break;
            case "Indice humidex et le travail":
            case "Humidex Rating and Work":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/humidex.html");
                break;
            case "Limite maximale de température pour travailler":
            case "Maximum Temperature Limit for Working":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/max_temp.html");
                break;
            case "Confort thermique au bureau":
            case "Thermal Comfort for Office Work":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/thermal_comfort.html");
                break;
            case "Exposition au froid - Généralités":
            case "Cold Environments - General":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/cold_general.html");
                break;
            case "Exposition au froid - Effets sur la santé et premiers soins":
            case "Cold Environments - Health Effects and First Aid":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/cold_health.html");
                break;
            case "Exposition au froid - Travailler au froid":
            case "Cold Environments - Working in the Cold":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/cold_working.html");
                break;
            case "Exposition à la chaleur - Effets sur la santé et premiers soins":
            case "Hot Environments - Health Effects and First Aid":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/heat_health.html");
                break;
            case "Exposition à la chaleur - Mesures de protection":
            case "Hot Environments - Control Measures":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/heat_control.html");
                break;
            case "Lasers - Établissements de santé":
            case "Lasers - Health Care Facilities":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/lasers.html");
                break;
            case "Panache des lasers - Établissements de santé":
            case "Laser Plumes - Health Care Facilities":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/laser_plume.html");
                break;
            case "Mesure du bruit sur les lieux de travail":
            case "Noise - Measurement of Workplace Noise":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/noise_measurement.html");
                break;
            // Case order within the switch does not matter; here the English label is listed
            // before the French one with no effect on matching.
            case "Noise - Occupational Exposure Limits for Extended Workshifts":
            case "Limites de l'exposition au bruit lors des heures de travail prolong\u00e9es":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/exposure_ext.html");
                break;
            // Vibration opens a further topic list instead of a page, and passes the same topic
            // key "Vibration" for both languages.
            case "Vibrations":
            case "Vibration":
                physicalAgentsIntent = new Intent(getActivity(), TopicListViewActivity.class);
                physicalAgentsIntent.putExtra("topicName", "Vibration");
                break;
            case "Noise - Control Measures":
            case "Mesures de lutte contre le bruit":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/noise_control.html");
                break;
            case "Radon dans les bâtiments":
            case "Radon in Buildings":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/radon.html");
                break;
            case "Rayonnement - Grandeurs et unités de rayonnement ionisant":
            case "Radiation - Quantities and Units of Ionizing Radiation":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/ionizing.html");
                break;
            case "Ultraviolet Radiation":
            case "Rayonnement ultraviolet":
                physicalAgentsIntent = new Intent(getActivity(), WebViewAcitivity.class);
                physicalAgentsIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "phys_agents/ultravioletradiation.html");
                break;

        }
        // Every case adds an extra, so this test passes after any matching case. The added "title"
        // extra carries the tapped label, in the displayed language, to the next screen.
        if (physicalAgentsIntent.getExtras() != null) {
            physicalAgentsIntent.putExtra("title", rowItemMains.get(i).getTitle().toString());
            startActivity(physicalAgentsIntent);
            // overridePendingTransition must follow startActivity directly for the slide_in and
            // slide_out animations to apply to this transition.
            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
        }
    }


    @Override
    public void onDestroy() {
        // The base class is called first; the fields are then nulled so the title arrays and row
        // list are no longer reachable from this fragment.
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        rowItemMains = null;
        // System.gc only requests a collection; the runtime decides whether and when one runs.
        System.gc();
    }
}
