/*
 * Builds the office ergonomics topic list as a fragment and opens the chosen topic when a row is
 * tapped. onCreateView fills a list of rows from either the French or the English title array,
 * picked by the language code computed when the fragment is constructed, and hands those rows to
 * OfficeErgonomicsAdapter. The click listener maps the tapped title, in either language, to a
 * bundled HTML page under the matching language folder, or for the mouse entry to a nested topic
 * list, and starts that activity with the title attached. onDestroy drops the fragment's
 * references and requests a garbage collection.
 */
package ca.telvato.oshanswers.ui.main.topics.ergonomics;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import ca.telvato.oshanswers.R;
import ca.telvato.oshanswers.adapter.topic.ergonomics.OfficeErgonomicsAdapter;
import ca.telvato.oshanswers.data.DataSources;
import ca.telvato.oshanswers.data.DataSourcesFrench;
import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.TopicListViewActivity;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OfficeErgonomics extends Fragment {

    ListView listView;
    /**
     * Row models built in onCreateView; the click listener reads titles back from this list by
     * position, so its order must match the adapter's rows.
     */
    List<RowItemMain> rowItemMains;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    //Check user's default language to have the language code
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    /**
     * Assigned inside the listener's switch and read after it to launch the chosen activity.
     */
    Intent myIntent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_listview, container, false);
        listView = (ListView) rootView.findViewById(R.id.listView);

        rowItemMains = new ArrayList<RowItemMain>();

        // The code is "fr/" only when Locale.getDisplayLanguage() returns exactly "français";
        // every other locale gets the English titles.
        if (lang.equals("fr/")) {
            for (int i = 0; i < dataSourcesFrench.officeErgonomicsTitles.length; i++) {
                // Each row carries only a title from the array; 0 and true are passed for the
                // other constructor arguments on every row.
                RowItemMain item = new RowItemMain(0, dataSourcesFrench.officeErgonomicsTitles[i], true);
                rowItemMains.add(item);
            }
        }
        else {
            for (int i = 0; i < dataSources.officeErgonomicsTitles.length; i++) {
                RowItemMain item = new RowItemMain(0, dataSources.officeErgonomicsTitles[i], true);
                rowItemMains.add(item);
            }
        }

        // R.layout.activity_main is passed as the row layout, and the adapter gets the same list
        // that the listener later indexes by position.
        OfficeErgonomicsAdapter adapter = new OfficeErgonomicsAdapter(getActivity(),
                R.layout.activity_main, rowItemMains);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                // The displayed title string is the switch key, so each case lists the English and
                // French wording of one topic; a title renamed in DataSources or DataSourcesFrench
                // must be renamed here too, or tapping it will match no case.
                switch (rowItemMains.get(position).getTitle().toString()) {

                    case "Computer Glasses":
                    case "Lunettes d'ordinateur":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/computer_glasses.html");
                        break;

                    case "Computer Monitors and Display Colours":
                    case "Écrans d'ordinateur et couleurs de l'affichage":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/vdtcolor.html");
                        break;

                    case "Computer Mouse":
                    case "Souris":
                        // The mouse topic opens a further list rather than a page:
                        // TopicListViewActivity receives "ComputerMouseOfficeErgonomics" under
                        // "topicName" instead of a "WebUrl".
                        myIntent = new Intent(getActivity(), TopicListViewActivity.class);
                        myIntent.putExtra("topicName", "ComputerMouseOfficeErgonomics");
                        break;

                    case "Ergonomic Chair":
                    case "Chaise ergonomique":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/chair.html");
                        break;

                    case "Eye Discomfort in the Office":
                    case "Malaise oculaire chez les travailleurs de bureaux":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/eye_discomfort.html");
                        break;

                    case "How to Adjust Office Chairs":
                    case "Réglage des chaises de bureau":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/chair_adjusting.html");
                        break;

                    case "Major Work-Related Risk Factors":
                    case "Principaux facteurs de risque professionnel":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/risk_factors.html");
                        break;

                    case "Personal or Individual Risk Factors":
                    case "Facteurs de risque individuels":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/risk_individual.html");
                        break;

                    case "Positioning the Monitor":
                    case "Disposition de l'écran":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/monitor_positioning.html");
                        break;

                    case "Purchasing Ergonomic Office Furniture":
                    case "Achat de mobilier de bureau ergonomique":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/purchase.html");
                        break;

                    case "Sit/Stand Desk":
                    case "Bureau assis/debout":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/sit_stand_desk.html");
                        break;

                    case "Space Requirements for Office Work":
                    case "Superficie minimale du poste de travail dans un bureau":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/working_space.html");
                        break;

                    case "Stretching - At the Workstation":
                    case "Exercices d'étirement au travail":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/stretching.html");
                        break;

                    case "The Modern Office":
                    case "Bureau moderne":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/modern.html");
                        break;

                    case "Wrist Rests":
                    case "Appui-poignets":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "ergonomics/office/wrist.html");
                        break;

                    default:
                        break;

                } // end switch

                // Every case above puts one extra, either "WebUrl" or "topicName", so a matched
                // tap reaches this block with non-null extras.
                if (myIntent.getExtras() != null)
                {
                    // The tapped row's title is passed as "title" to the launched screen, then the
                    // slide_in/slide_out animations replace the default transition;
                    // overridePendingTransition applies to the activity start that was just
                    // requested.
                    myIntent.putExtra("title", rowItemMains.get(position).getTitle().toString());
                    startActivity(myIntent);
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }

            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the title sources, language code and row list, then asks the runtime for a
        // collection with System.gc(), which is only a request.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        rowItemMains = null;

        System.gc();
    }
}
