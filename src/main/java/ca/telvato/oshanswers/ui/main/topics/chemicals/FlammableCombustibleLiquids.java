/*
 * Lists flammable and combustible liquid topics in the device language and opens each as a bundled
 * HTML page. The prefix decided at construction chooses the English or French title array and the
 * en/ or fr/ asset root. This list has three entries: one hazards page and two safe-work pages. A
 * row tap matches the exact title text in either language and sets a file URL on an intent for
 * WebViewAcitivity. It then adds the title, starts the activity and slides it in.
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
 * The fragment for the Flammable & Combustible Liquids Topics.
 * 
 */
public class FlammableCombustibleLiquids extends Fragment {
	ListView listView;
	ArrayAdapter<String> adapter;
	/**
	 * Reused field; each recognized title overwrites it with a new intent before launch.
	 */
	Intent myIntent;
	DataSources dataSources = new DataSources();
	DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
	// asset folder prefix chosen from the device language
	String lang = Locale.getDefault().getDisplayLanguage().equals("fran\u00e7ais") ? "fr/" : "en/";
	
	// a method to create the view for fragment
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Returns a fresh view on each call, and the adapter and listener are attached to that
		// view's list.
		View rootView = inflater.inflate(R.layout.activity_listview, container, false);
		listView = (ListView) rootView.findViewById(R.id.listView);

		// Both branches use the same row layout and text view id; only the title source differs.
		if (lang.equals("fr/")) {
			adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1,
					DataSourcesFrench.flammableCombustibleLiquidsTitles);
		} else {
			adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1,
					DataSources.flammableCombustibleLiquidsTitles);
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
				case "Flammable & Combustible Liquids - Hazards":
				case "Les liquides inflammables et combustibles et leurs dangers":
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/flammable/flam.html");
					break;
				// The two safe-work titles differ only in their bracketed suffix, so each must
				// match its full exact string to reach the general or the static-electricity page.
				case "How Do I Work Safely with - Flammable & Combustible Liquids (General)":
				case "Comment travailler en toute s\u00e9curit\u00e9 avec les liquides inflammables et combustibles? (pratiques s\u00e9curitaires g\u00e9n\u00e9rales)":
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/flammable_general.html");
					break;

				// Leads to prevention/flammable_static.html under the same language folder as the
				// other pages.
				case "How Do I Work Safely with - Flammable & Combustible Liquids (Static Electricity)":
				case "Comment travailler en toute s\u00e9curit\u00e9 avec les liquides inflammables et combustibles? (\u00c9lectricit\u00e9 statique)":
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/flammable_static.html");
					break;
				}

				// Proceeds only when the intent holds extras, which the switch cases supply
				// through WebUrl.
				if (myIntent.getExtras() != null) {
					myIntent.putExtra("title", listView.getItemAtPosition(pos).toString());
					startActivity(myIntent);
					// Overrides the default animation for the activity started just above.
					getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
				}
			}
		});

		return rootView;
	}

	/**
	 * Nulls the data-source and prefix fields after the superclass teardown, then requests a
	 * garbage collection.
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
