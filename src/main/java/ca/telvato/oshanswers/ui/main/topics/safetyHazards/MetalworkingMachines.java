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

/**
   Fragment used to hold the metal working machines listview.
 */
public class MetalworkingMachines extends Fragment{

	ArrayAdapter<String> adapter;
	ListView listView;
	/**
	 * Intent from the most recent click; as a field, it keeps its value across clicks.
	 */
	Intent myIntent;
    DataSources dataSources = new DataSources();
	DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
	/**
	 * A French default locale reports its display language as "français" and yields "fr/"; every
	 * other locale yields "en/". The prefix selects both the title array and the asset folder.
	 */
	String lang = Locale.getDefault().getDisplayLanguage().equals("français")? "fr/" : "en/";


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		
		final View view = inflater.inflate(R.layout.activity_listview, container, false);

		listView = (ListView) view.findViewById(R.id.listView);
		// Picks the title array by the same prefix used in the URLs, so the rows shown are the
		// strings the switch must match.
		if (lang.equals("fr/")) {
			adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.metalworkingMachinesTitles);
		} else {
			adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.metalworkingMachinesTitles);
		}
		if(adapter != null){
			listView.setAdapter(adapter);
		}

		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// The switch key is the displayed row text, so a title edited in the data arrays
				// must be edited in its case label too.
				switch (listView.getItemAtPosition(position).toString()){
					case "Metalworking Machines - Drill Presses":
					myIntent = new Intent (getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+ lang + "safety_haz" +
							"/metalworking/drillpresses.html");
					break;
					case "Metalworking Machines - General":
					myIntent = new Intent (getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+ lang + "safety_haz" +
							"/metalworking/general.html");
					break;
					case "Metalworking Machines - Heat-treating":
					myIntent = new Intent (getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+ lang + "safety_haz" +
							"/metalworking/heat_treating.html");
					break;
					case "Metalworking Machines - Lathes":
					myIntent = new Intent (getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+ lang + "safety_haz" +
							"/metalworking/lathes.html");
					break;
					case "Metalworking Machines - Metal Saws (Cold)":
					myIntent = new Intent (getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+ lang + "safety_haz" +
							"/metalworking/metalsaws_cold.html");
					break;
					case "Metalworking Machines - Metal Saws (Hot)":
					myIntent = new Intent (getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+ lang + "safety_haz" +
							"/metalworking/metalsaws_hot.html");
					break;
					case "Metalworking Machines - Milling Machines":
					myIntent = new Intent (getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+ lang + "safety_haz" +
							"/metalworking/millingmachines.html");
					break;
					case "Metalworking Machines - Planers":
					myIntent = new Intent (getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+ lang + "safety_haz" +
							"/metalworking/planers.html");
					break;
					case "Metalworking Machines - Shapers":
					myIntent = new Intent (getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+ lang + "safety_haz" +
							"/metalworking/shapers.html");
					break;
					case "Metalworking Machines - Surface Grinders":
					myIntent = new Intent (getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/"+ lang + "safety_haz" +
							"/metalworking/surfacegrinders.html");
					break;
				}
				// A matched case always puts "WebUrl" into a new intent, making extras non-null;
				// the row text is then added under "title" before launching.
				if(myIntent.getExtras() != null){
					myIntent.putExtra("title", listView.getItemAtPosition(position).toString());
					startActivity(myIntent);
					// Set right after startActivity so the slide animations apply to this
					// transition.
					getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
				}

			}

		});
			
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the fragment's references on destruction; by then the view and its click
		// listener, which read lang, have already been torn down.
		dataSources = null;
		lang = null;
		dataSourcesFrench = null;
		System.gc(); // force garbage collection so that memory can be reclaimed sooner rather than later
	}

}
