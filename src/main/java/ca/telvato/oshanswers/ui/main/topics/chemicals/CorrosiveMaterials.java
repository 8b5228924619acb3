/*
 * Shows a list of corrosive-material topic titles in the device language and opens the chosen
 * topic's bundled HTML page in WebViewAcitivity. The lang prefix is fixed when the fragment is
 * constructed. It picks both the title array shown in the list and the en/ or fr/ asset folder in
 * the page URL. On a row tap, a switch matches the tapped title text, accepting either language's
 * wording. It then builds an intent carrying the page URL and the title, starts the activity and
 * applies a slide transition.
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

/**
 * The fragment for the Corrosive Materials Topics.
 * 
 */
public class CorrosiveMaterials extends Fragment {
	ListView listView;
	ArrayAdapter<String> adapter;
	/**
	 * Held as a field and reused across taps; each matching case replaces it with a fresh intent.
	 */
	Intent myIntent;
	DataSources dataSources = new DataSources();
	DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
	// asset folder prefix chosen from the device language
	String lang = Locale.getDefault().getDisplayLanguage().equals("fran\u00e7ais") ? "fr/" : "en/";
	
	// a method to create the view for fragment
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with attachToRoot false because the fragment manager attaches the returned view
		// itself.
		View rootView = inflater.inflate(R.layout.activity_listview, container, false);
		listView = (ListView) rootView.findViewById(R.id.listView);

		// Both title arrays are read as static fields, so the choice depends only on the lang
		// prefix.
		if (lang.equals("fr/")) {
			adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1,
					DataSourcesFrench.chemicalMaterialsHazardsCorrosiveMaterialsTitles);
		} else {
			adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1,
					DataSources.chemicalMaterialsHazardsCorrosiveMaterialsTitles);
		}
		if (adapter != null) {
			listView.setAdapter(adapter);
		}
		//listView onClickListner
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {

				String strSubTopicName = listView.getItemAtPosition(pos).toString();
				switch (strSubTopicName) {
				case "Corrosive Material - Hazards":
				case "Les mati\u00e8res corrosives et leurs dangers":
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/corrosive/corrosiv.html");
					break;
				case "How Do I Work Safely with - Corrosive Material":
				case "Comment travailler en toute s\u00e9curit\u00e9 avec les solides et les liquides corrosifs?":
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/corrosi1.html");
					break;
				}

				// Launches only once a WebUrl extra has been put, and passes the row text under
				// the title key.
				if (myIntent.getExtras() != null) {
					myIntent.putExtra("title", listView.getItemAtPosition(pos).toString());
					startActivity(myIntent);
					// Called right after startActivity so the slide animations apply to this
					// transition.
					getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
				}
			}
		});

		return rootView;
	}

	/**
	 * Drops the data-source and language references and then asks the runtime for a collection,
	 * which it may ignore.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		dataSources = null;
		lang = null;
		dataSourcesFrench = null;
		System.gc();
	}
}
