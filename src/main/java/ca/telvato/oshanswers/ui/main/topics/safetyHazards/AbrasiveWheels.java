/*
 * Shows a list of topic titles on abrasive wheels and, when one is tapped, opens its bundled HTML
 * page in WebViewAcitivity. A language prefix, fixed when the fragment is constructed, decides two
 * things: whether the French or English title array is shown, and which asset folder the page is
 * loaded from. onCreateView inflates the list, binds an ArrayAdapter over the chosen titles and
 * installs a click listener. The listener maps the tapped title to an asset path, passes that path
 * and the title as extras, and starts the viewer with a slide animation. onDestroy drops the
 * data-source and language fields.
 */
package ca.telvato.oshanswers.ui.main.topics.safetyHazards;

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

public class AbrasiveWheels extends Fragment {

    /**
     * Kept as a field, so it persists between clicks; each matching case replaces it with a new
     * intent, and the launch step reads whatever it holds.
     */
    Intent myIntent;
    DataSources dataSources = new DataSources();
    /**
     * Evaluated once, when the fragment is constructed. getDisplayLanguage() names the language in
     * the default locale's own language. A French default such as fr_CA gives "français" and so
     * "fr/"; en_US gives "English" and so "en/".
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    ListView listView;
    ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_listview, container, false);
        this.listView = (ListView) view.findViewById(R.id.listView);
        // The same prefix chooses the displayed titles here and the asset folder in the click
        // handler, so the list language and the page language match.
        if(lang.equals("fr/")) {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, dataSourcesFrench.abrasiveWheelsTitles);
        } else {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, dataSources.abrasiveWheelsTitles);
        }

        if (adapter != null) {
            this.listView.setAdapter(adapter);
        }

        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (listView.getItemAtPosition(position).toString()) {

                    case ("Wheel Mounting on Portable Grinders"):
                    case ("Montage des meules sur les meuleuses portatives"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/abrasive_wheels/mounting.html");
                        break;
                    case ("Handling and Storing of Bonded Abrasive Wheels"):
                    case ("Maniement et rangement des meules abrasives agglomérées"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/abrasive_wheels/wheels.html");
                        break;
                    case ("Bench and Pedestal Wheel Mounting"):
                    case ("Montage des meules sur les meuleuses d'établi et tourets sur socle"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/abrasive_wheels/bench.html");
                        break;
                    case ("Use of Portable Grinders"):
                    case ("Utilisation des meuleuses portatives"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/abrasive_wheels/safeuse1.html");
                        break;
                    case ("Use of Bench and Pedestal Grinders"):
                    case ("Utilisation des meuleuses d'établi et des tourets sur socle"):
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/abrasive_wheels/safeuse2.html");
                        break;

                }

                // An intent built by a case carries the WebUrl extra, so its extras are non-null;
                // the tapped title is then added under "title" for the viewer.
                if (myIntent.getExtras() != null) {
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Called right after startActivity so the slide animations replace the default
                    // activity transition.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        // Releases the title sources and the language prefix, then asks the runtime to collect;
        // System.gc() is only a request.
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
