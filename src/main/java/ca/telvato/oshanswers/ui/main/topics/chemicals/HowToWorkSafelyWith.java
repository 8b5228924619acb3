/*
 * Shows a list of safe-work topic titles for hazardous-product pictograms and opens the tapped one
 * as a bundled HTML page in WebViewAcitivity. An instance initializer picks a language folder from
 * the device's display language when the fragment is constructed. onCreateView uses that folder
 * twice: to choose the French or English title array, and, through the click listener, to build
 * the asset URL. Each switch case pairs an English title with its French twin, so one branch
 * serves both lists. The tapped title text goes along as the screen title, and onDestroy clears
 * the fields set at construction.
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

public class HowToWorkSafelyWith extends Fragment{

    /**
     * Assigned in onCreateView and read again inside the click listener, which looks up the tapped
     * item through this field rather than through the adapterView argument.
     */
    ListView listView;
    ArrayAdapter<String> adapter;
    /**
     * Held as a field, not a local, so each matched case replaces it and the check after the
     * switch reads whatever it holds at that moment.
     */
    Intent myIntent;

    DataSources dataSources = new DataSources();
    // asset folder chosen by the device display language
    String lang;
    {
        lang = "";
        // getDisplayLanguage() names the language in the default locale's own language, so a
        // French locale gives "français"; every other language, including ones with no folder of
        // their own, falls back to en/.
        if(Locale.getDefault().getDisplayLanguage().equals("français")) {
            lang = "fr/";
        }else {
            lang = "en/";
        }
    }
    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    public HowToWorkSafelyWith() {
        // default constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_listview, container, false);

        listView = (ListView) rootView.findViewById(R.id.listView);

        // Tests the same string the initializer set, so the titles shown and the asset folder used
        // on a click are always in the same language.
        if(lang.equals("fr/")){

            adapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_list_item_1,android.R.id.text1,
                    DataSourcesFrench.howToWorkSafelyWithTitles);

        }else{

            adapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_list_item_1,android.R.id.text1,
                    DataSources.howToWorkSafelyWithTitles);
        }

        if (adapter != null){
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Dispatches on the displayed title text, not on the position, so each case label
                // must match an entry of the title arrays character for character, including the
                // escaped quotes and the French « » marks. For example, the English "Flame" title
                // and the French « Flamme » title both reach flame.html, under en/ and fr/
                // respectively.
                switch(listView.getItemAtPosition(i).toString())
                {
                    case "How to Work Safely with - Hazardous Products using \"Gas Cylinder\" Pictogram":
                    case "Comment travailler en toute sécurité avec - des produits dangereux à l'aide du pictogramme « Bouteille à gaz »":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/howto/gas_cylinder.html");
                        break;

                    case "How to Work Safely with - Hazardous Products Classified as \"Simple Asphyxiants\"":
                    case "Comment travailler en toute sécurité avec - des produits dangereux classés comme « Asphyxiants simples »":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/howto/asphyxiants.html");
                        break;

                    case "How to Work Safely with - Hazardous Products using the \"Biohazardous Infectious Materials\" Pictogram":
                    case "Comment travailler en toute sécurité avec - des produits dangereux à l'aide du pictogramme « Matières infectieuses présentant un danger biologique »":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/howto/biohazardous.html");
                        break;

                    case "How to Work Safely with - Products using the \"Environment\" Pictogram":
                    case "Comment travailler en toute sécurité avec - des produits dangereux à l'aide du pictogramme « Environnement »":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/howto/environment.html");
                        break;

                    case "How to Work Safely with - Hazardous Products Using the \"Flame\" Pictogram":
                    case "Comment travailler en toute sécurité avec - des produits dangereux à l'aide du pictogramme « Flamme »":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/howto/flame.html");
                        break;

                    case "How to Work Safely with - Hazardous Products using the \"Skull and Crossbones\" Pictogram":
                    case "Comment travailler en toute sécurité avec - des produits dangereux à l'aide du pictogramme « Tête de mort sur deux tibias »":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/howto/skull.html");
                        break;

                    case "How to Work Safely with - Hazardous Products using the \"Health Hazard\" Pictogram":
                    case "Comment travailler en toute sécurité avec - des produits dangereux à l'aide du pictogramme « Dangers pour la santé »":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/howto/health_hazard.html");
                        break;

                    case "How to Work Safely with - Hazardous Products using the \"Exclamation Mark\" Pictogram":
                    case "Comment travailler en toute sécurité avec - des produits dangereux à l'aide du pictogramme « Point d'exclamation »":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/howto/exclamationmark.html");
                        break;

                    case "How to Work Safely with - Hazardous Products using the \"Exploding Bomb\" Pictogram":
                    case "Comment travailler en toute sécurité avec - des produits dangereux à l'aide du pictogramme « Bombe explosant »":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/howto/bomb.html");
                        break;

                    case "How to Work Safely with - Hazardous Products using the \"Flame Over Circle\" Pictogram":
                    case "Comment travailler en toute sécurité avec - des produits dangereux à l'aide du pictogramme « Flamme sur un cercle »":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/howto/flameovercircle.html");
                        break;

                    case "How to Work Safely with - Hazardous Products using the \"Corrosion\" Pictogram":
                    case "Comment travailler en toute sécurité avec - des produits dangereux à l'aide du pictogramme « Corrosion »":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/howto/corrosion.html");
                        break;

                }

                // getExtras() becomes non-null once the WebUrl extra has been put on the intent,
                // and only then is the web view screen launched.
                if(myIntent.getExtras()!= null){
                    myIntent.putExtra("title", listView.getItemAtPosition(i).toString());// gives name selected
                    startActivity(myIntent);
                    // Called right after startActivity so the slide animations replace the default
                    // transition for this launch.
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }
        });

            return rootView;
    }

    //to delete the reference
    @Override
    public void onDestroy() {
        // The superclass call comes first, as Fragment lifecycle overrides require; the fields
        // cleared after it are the ones filled in at construction.
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        // Only a request to the runtime, which may run a collection later or not at all.
        System.gc();
    }
}
