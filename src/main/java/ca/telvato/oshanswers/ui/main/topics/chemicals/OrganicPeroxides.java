/*
 * Lists the two organic-peroxide topics in the device's language and opens the tapped one as a
 * bundled HTML page in WebViewAcitivity. The language folder chosen at construction decides both
 * which title array fills the list and which asset folder the URL points to. The click listener
 * matches English or French title text to a page, and onDestroy clears the fields set at
 * construction.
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

public class OrganicPeroxides extends Fragment {

    ListView listView;
    ArrayAdapter<String> adapter;
    Intent myIntent;

    DataSources dataSources = new DataSources();
    // asset folder chosen by the device display language
    String lang;
    {
        lang = "";
        // A French display language gives "fr/"; every other language falls back to "en/".
        if(Locale.getDefault().getDisplayLanguage().equals("français")) {
            lang = "fr/";
        }else {
            lang = "en/";
        }
    }

    DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

    public OrganicPeroxides() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_listview, container, false);

        listView = (ListView) rootView.findViewById(R.id.listView);

        // Tests the same folder string the click listener later puts into the URL, so the list
        // language and the pages opened always agree.
        if(lang.equals("fr/")){

            adapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_list_item_1,android.R.id.text1,
                    DataSourcesFrench.chemicalMaterialsOrganicPeroxidesTitles);

        }else{

            adapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_list_item_1,android.R.id.text1,
                    DataSources.chemicalMaterialsOrganicPeroxidesTitles);
        }

        if (adapter != null){
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Matches on the visible title text, so the case labels must stay identical to the
                // entries of both title arrays.
                switch(listView.getItemAtPosition(i).toString())
                {
                    case "Organic Peroxides - Hazards":
                    case "Les peroxydes organiques et leurs dangers":

                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/organic/organic_peroxide.html");

                        break;
                    case "How Do I Work Safely with - Organic Peroxides":
                    case "Comment puis-je travailler en toute sécurité avec les peroxydes organiques?":
                        myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                        // This page sits under the language's prevention folder rather than under
                        // chemicals, so both topics load from different subtrees of the same
                        // language folder.
                        myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"prevention/orgperox.html");
                        break;
                }


                // Once the WebUrl extra is present the tapped title is attached and the page opens
                // with the slide animations.
                if(myIntent.getExtras()!= null){
                    myIntent.putExtra("title", listView.getItemAtPosition(i).toString());// gives name selected
                    startActivity(myIntent);
                    getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                }
            }
        });

        return rootView;
    }

    //to delete the reference
    @Override
    public void onDestroy() {
        super.onDestroy();
        dataSources = null;
        lang = null;
        dataSourcesFrench = null;
        System.gc();
    }
}
