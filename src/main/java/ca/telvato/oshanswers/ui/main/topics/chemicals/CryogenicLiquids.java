/*
 * Lists cryogenic-liquid topic titles in English or French and opens the selected topic as a local
 * HTML asset in WebViewAcitivity. The language prefix is computed once, when the fragment is
 * created. It decides which title array feeds the list and which asset folder the URL points into.
 * The click listener maps the tapped text to a relative page path and sends the full URL and title
 * to the viewer with a slide animation.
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
 * The fragment for the Cryogenic Liquids Topics.
 * 
 */
public class CryogenicLiquids extends Fragment {
	/**
	 * Assigned in onCreateView and read again inside the click listener to look up the tapped
	 * item.
	 */
	ListView listView;
	ArrayAdapter<String> adapter;
	Intent myIntent;
	DataSources dataSources = new DataSources();
	DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
	// asset folder prefix chosen from the device language
	String lang = Locale.getDefault().getDisplayLanguage().equals("fran\u00e7ais") ? "fr/" : "en/";
	
	// a method to create the view for fragment
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.activity_listview, container, false);
		listView = (ListView) rootView.findViewById(R.id.listView);

		// A French display language selects the French titles; any other language falls back to
		// English.
		if (lang.equals("fr/")) {
			adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1,
					DataSourcesFrench.chemicalMaterialsCryogenicLiquidsTitles);
		} else {
			adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1,
					DataSources.chemicalMaterialsCryogenicLiquidsTitles);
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
				// Each case pairs the English and French wording of one topic, so either title
				// array leads to the same relative page.
				case "Cryogenic Liquids - Hazards":
				case "Les liquides cryog\u00e9nique et leurs dangers":
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/cryogenic/cryogen1.html");
					break;
				case "How Do I Work Safely with - Cryogenic Liquids":
				case "Comment travailler en toute s\u00e9curit\u00e9 avec les liquides cryog\u00e9niques?":
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/cryogens.html");
					break;
				}

				// The extras are non-null only after a case has put the WebUrl, so the launch
				// follows a recognized title.
				if (myIntent.getExtras() != null) {
					myIntent.putExtra("title", listView.getItemAtPosition(pos).toString());
					startActivity(myIntent);
					// Must follow startActivity immediately to override the default transition.
					getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
				}
			}
		});

		return rootView;
	}

	/**
	 * Clears the field references when the fragment is destroyed and requests garbage collection.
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
