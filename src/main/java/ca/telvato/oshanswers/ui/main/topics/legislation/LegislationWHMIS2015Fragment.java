/*
 * Shows the WHMIS 2015 glossary titles as a tappable list and opens the chosen glossary page from
 * bundled HTML assets in WebViewAcitivity. The language prefix set when the fragment is built
 * picks both the title array (French or English) and the asset folder in the page URL. A tap turns
 * the row text into a numeric ID, folds each English/French pair onto one page, and starts the
 * viewer with the URL and the row text as extras.
 */
package ca.telvato.oshanswers.ui.main.topics.legislation;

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

public class LegislationWHMIS2015Fragment extends Fragment {

	DataSources dataSources = new DataSources();
	Intent myIntent;
	ArrayAdapter<String> adapter;
	ListView listView;
	/**
	 * Only an exact match of the default locale's display language name with "français" selects
	 * "fr/"; any other language gives "en/". The trailing slash matters because the value is
	 * pasted straight into the asset path.
	 */
	String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";
	DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		 View v = inflater.inflate(R.layout.activity_listview, container, false);								 
		 // The adapter and the click listener below both go through this field, so it must be set
		 // before either.
		 listView=(ListView) v.findViewById(R.id.listView);
		  
		       if(lang.equals("fr/")){ 
				 adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.legislationWHMIS2015Titles);												
               }
	         else{
			     adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.legislationWHMIS2015Titles);	
	         }
		       if(adapter!=null) listView.setAdapter(adapter);
	
		   listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
   			    public void onItemClick(AdapterView<?> parent, View view, int position, long rowid){
                	// Reads the displayed text back from the adapter, so the lookup below only
                	// works while the strings in the title arrays match these case labels exactly.
                	String title = listView.getItemAtPosition(position).toString();                					
					int resID = -1;											
					// English titles get even IDs and their French counterparts the next odd ID,
					// so 0/1, 2/3 and 4/5 each name the same glossary range.
					switch (title) {
					case "WHMIS 2015 - Glossary A - G":
						resID = 0;
						break;
					case "SIMDUT 2015 - Glossaire - A-G":
						resID = 1;
						break;
					case "WHMIS 2015 - Glossary H - M":
						resID = 2;
						break;
					case "SIMDUT 2015 - Glossaire - H-M":
						resID = 3;
						break;
					case "WHMIS 2015 - Glossary N - Z":
						resID = 4;
						break;
					case "SIMDUT 2015 - Glossaire - N-Z":
						resID = 5;
						break;
					default:
						resID = -1;
						break;
					}										
                  switch(resID){
				 	case 0:
				 	case 1:									
                    myIntent = new Intent(getActivity(), WebViewAcitivity.class);
                    myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/whmis_ghs/glossary/glossary_a.html");					                                                      
				 	break;
				 	case 2:	
				 	case 3:
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/whmis_ghs/glossary/glossary_h.html");	                   
				 	break;
				 	case 4:
				 	case 5:
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"chemicals/whmis_ghs/glossary/glossary_n.html");								                                                      
				 	break;
				}
			   // Once a WebUrl extra has been put, getExtras() returns a bundle, so this passes
			   // after any of cases 0 to 5 has built the intent.
			   if(myIntent.getExtras() != null) { 
			      // The row text is passed as the page title, in whichever language the list is
			      // showing.
			      myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
			      startActivity(myIntent);		
			      // Android applies this transition only when it is called right after
			      // startActivity, so it must stay after that call.
			      getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);   
			   }           
   		 }
     });
	    return v;	    	    
	}

	@Override
	public void onDestroy(){
		 super.onDestroy();
		 dataSources = null;
		 lang = null;
		 dataSourcesFrench = null;
		 System.gc();
	}
}
