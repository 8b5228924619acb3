/*
 * Lists the woodworking machine safety topics and opens the matching bundled HTML page when a row
 * is tapped. onCreateView inflates the shared list layout, fills it with the French or English
 * machine titles chosen by lang, and installs a click listener. The listener matches the tapped
 * text against both languages' titles, builds a URL to a page under safety_haz/woodwork, and
 * starts WebViewAcitivity with the URL and the title. Page names are abbreviations that the titles
 * don't predict, so this switch is the only place that links each title to its file.
 */
package ca.telvato.oshanswers.ui.main.topics.safetyHazards;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class WoodworkingMachines extends Fragment {

    ListView listView;
    ArrayAdapter<String> adapter;
    DataSources dataSources = new DataSources();
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
    /**
     * Filled in by the switch in the click listener and read just after it; because it is a field,
     * its value survives from one click to the next.
     */
    Intent myIntent;
    /**
     * Becomes "fr/" only when the default locale's display language is exactly "français"; every
     * other language becomes "en/". It decides both which title array is shown and which asset
     * folder pages come from.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/"; // Gets the language of the phone


    /**
     * Called each time the fragment creates its view; the listener defined here refers back to
     * listView, lang and myIntent through the fragment instance.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_listview, container,false);
        listView = view.findViewById(R.id.listView); // Provides the reference to the listView from the activity_listView.xml file

        // Creates the ArrayAdapter that is used for the listView
        if(lang.equals("fr/")) adapter = new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.woodworkingMachinesTitles);
        else adapter = new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.woodworkingMachinesTitles);

        if (adapter !=null) listView.setAdapter(adapter); // Sets the adapter to display the listview
        // Handles the click event
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The tapped row's position is turned back into its title through the adapter, and
            // that text is what the switch compares.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Determines what item from the listView was clicked, then loads the proper webview
                // Else the title button was clicked and nothing should happen
                switch (listView.getItemAtPosition(position).toString()) {
                    // Each branch accepts the French title and its English equivalent, so either
                    // list reaches the same page; the strings must match the array entries
                    // character for character, accents included.
                    case "Machines à travailler le bois - Scies à ruban":
                    case "Woodworking Machines - Band Saws":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/woodwork/band_saw.html");
                        break;
                    case "Machines à travailler le bois - Conseils de sécurité d'ordre général":
                    case "Woodworking Machines - General Safety Tips":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/woodwork/gen_safe.html");
                        break;
                    case "Machines à travailler le bois - Dégauchisseuses et raboteuses":
                    case "Woodworking Machines - Jointers and Planers":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/woodwork/planer.html");
                        break;
                    case "Machines à travailler le bois - Scies à onglets":
                    case "Woodworking Machines - Mitre Saws":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/woodwork/mitre_saw.html");
                        break;
                    case "Machines à travailler le bois - Poussoirs":
                    case "Woodworking Machines - Push Sticks":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/woodwork/push_stk.html");
                        break;
                    case "Machines à travailler le bois - Scies radiales":
                    case "Woodworking Machines - Radial Arm Saws":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/woodwork/rad_saw.html");
                        break;
                    case "Machines à travailler le bois - Ponceuses":
                    case "Woodworking Machines - Sanders":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/woodwork/sander_b.html");
                        break;
                    case "Machines à travailler le bois - Façonneuses":
                    case "Woodworking Machines - Shapers":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/woodwork/shaper.html");
                        break;
                    case "Machines à travailler le bois - Scies circulaires à table":
                    case "Woodworking Machines - Table Saws":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/woodwork/tbl_saw.html");
                        break;
                    case "Machines à travailler le bois - Tours à bois":
                    case "Woodworking Machines - Wood Turning Lathes":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        // Renaming an asset means changing it here and in both language folders,
                        // since the relative path is shared.
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "safety_haz/woodwork/lathe_w.html");
                        break;

                }
                // Extras exist only once a branch has stored "WebUrl"; the tapped title is then
                // added as "title" for the web view activity.
                if (myIntent.getExtras() != null) { // If the url passed to the webview is not null, then launch the activity
                    myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
                    startActivity(myIntent);
                    // Placed right after startActivity so the slide_in and slide_out animations
                    // replace the default transition for this launch.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }
        });
        return view;
    }

    /**
     * Clears the fragment's references to the helper objects and the language prefix when the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        dataSources = null;
        lang = null;
        dataSourcesFrench = null;

        // Requests a garbage collection, which the runtime is free to skip or delay.
        System.gc();

    }
}
