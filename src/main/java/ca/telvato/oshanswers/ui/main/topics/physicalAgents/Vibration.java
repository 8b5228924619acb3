/*
 * Lists the vibration topics and opens the chosen topic page from bundled HTML assets in
 * WebViewAcitivity. The language prefix computed when the fragment is created picks the French or
 * English title array and the asset folder in the URL. A tap converts the row text to an ID, folds
 * each English/French pair onto one page, and starts the viewer with the URL and the row text as
 * extras.
 */
package ca.telvato.oshanswers.ui.main.topics.physicalAgents;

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

public class Vibration extends Fragment {

	DataSources dataSources = new DataSources();
	Intent myIntent;
	ArrayAdapter<String> adapter;
	ListView listView;
	/**
	 * The prefix is "fr/" only when the default locale's display language name equals "français"
	 * exactly, otherwise "en/". It keeps the trailing slash because it is joined straight into the
	 * asset path.
	 */
	String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";
	DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		 View v = inflater.inflate(R.layout.activity_listview, container, false);								 
		 // The adapter and the click listener below both use this field, so it is assigned before
		 // them.
		 listView=(ListView) v.findViewById(R.id.listView);
		  
		       if(lang.equals("fr/")){ 
				 adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.vibrationTitles);												
               }
	         else{
			     adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.vibrationTitles);	
	         }
		       if(adapter!=null) listView.setAdapter(adapter);
	
		   listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
   			    public void onItemClick(AdapterView<?> parent, View view, int position, long rowid){
                	// The text is read back through the adapter, so the case labels below must
                	// match the title arrays character for character.
                	String title = listView.getItemAtPosition(position).toString();                					
					int resID = -1;											
					// English titles map to even IDs and French ones to the next odd ID.
					// "Vibration - Introduction" and "Vibrations - Introduction" differ only by
					// the final s, which is all that keeps them distinct.
					switch (title) {
					case "Vibration - Health Effects":
						resID = 0;
						break;
					case "Vibrations - Effets sur la santé":
						resID = 1;
						break;
					case "Vibration - Introduction":
						resID = 2;
						break;
					case "Vibrations - Introduction":
						resID = 3;
						break;
					case "Vibration - Measurement, Control and Standards":
						resID = 4;
						break;
					case "Vibrations - Mesure, réduction et normes":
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
                    myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"phys_agents/vibration/vibration_effects.html");					                                                      
				 	break;
				 	case 2:	
				 	case 3:
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"phys_agents/vibration/vibration_intro.html");	                   
				 	break;
				 	case 4:
				 	case 5:
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"phys_agents/vibration/vibration_measure.html");								                                                      
				 	break;
				}
			   // getExtras() returns a bundle once WebUrl has been put, so this passes after one
			   // of cases 0 to 5 has set up the intent.
			   if(myIntent.getExtras() != null) { 
			      // The tapped row text is sent as the page title, in the list's language.
			      myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
			      startActivity(myIntent);		
			      // Android honours this transition only when it is called right after
			      // startActivity, so the order must stay.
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
