/*
 * Lists the Transportation of Dangerous Goods topics and opens the chosen topic page from bundled
 * HTML assets in WebViewAcitivity. The language prefix fixed when the fragment is built selects
 * the French or English title array and the asset folder used in the URL. A tap maps the row text
 * to an ID, folds each English/French pair onto one page, and launches the viewer with the URL and
 * the row text as extras.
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

public class TransportationOfDangerousGoodsFragment extends Fragment {

	DataSources dataSources = new DataSources();
	Intent myIntent;
	ArrayAdapter<String> adapter;
	ListView listView;
	/**
	 * Only when the default locale's display language name is exactly "français" is the prefix
	 * "fr/"; every other language yields "en/". The value keeps its trailing slash because it is
	 * concatenated directly into the asset path.
	 */
	String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";
	DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		 View v = inflater.inflate(R.layout.activity_listview, container, false);								 
		 // Both the adapter assignment and the click listener rely on this field, so it is set
		 // first.
		 listView=(ListView) v.findViewById(R.id.listView);
		  
		       if(lang.equals("fr/")){ 
				 adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.transportationOfDangerousGoodsTitles);												
               }
	         else{
			     adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.transportationOfDangerousGoodsTitles);	
	         }
		       if(adapter!=null) listView.setAdapter(adapter);
	
		   listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
   			    public void onItemClick(AdapterView<?> parent, View view, int position, long rowid){
                	// The label comes back from the adapter, so each case below must match the
                	// title array text exactly, including accents such as the ç in "Aperçu".
                	String title = listView.getItemAtPosition(position).toString();                					
					int resID = -1;											
					// English titles take even IDs and their French equivalents the following odd
					// ID, giving the pairs 0/1 classification, 2/3 overview and 4/5 training.
					switch (title) {
					case "Transportation of Dangerous Goods (TDG) - Classification":
						resID = 0;
						break;
					case "Transport des marchandises dangereuses (TMD) - Classification":
						resID = 1;
						break;
					case "Transportation of Dangerous Goods (TDG) - Overview":
						resID = 2;
						break;
					case "Transport des marchandises dangereuses (TMD) - Aperçu":
						resID = 3;
						break;
					case "Transportation of Dangerous Goods (TDG) - Training":
						resID = 4;
						break;
					case "Transport des marchandises dangereuses (TMD) - Exigences de formation":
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
                    myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"legisl/tdg/tdg_classification.html");					                                                      
				 	break;
				 	case 2:	
				 	case 3:
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"legisl/tdg/tdg_overview.html");	                   
				 	break;
				 	case 4:
				 	case 5:
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+lang+"legisl/tdg/tdg_training.html");								                                                      
				 	break;
				}
			   // After a WebUrl extra is put, getExtras() is non-null, so this branch runs once
			   // one of cases 0 to 5 has filled the intent.
			   if(myIntent.getExtras() != null) { 
			      // The tapped row text travels as the page title, in the list's language.
			      myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
			      startActivity(myIntent);		
			      // The slide animation only takes effect when called immediately after
			      // startActivity, which is why it follows that call.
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
