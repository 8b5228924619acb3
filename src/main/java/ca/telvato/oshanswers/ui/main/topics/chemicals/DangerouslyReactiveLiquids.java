/*
 * Presents the dangerously reactive liquids and solids topics as a tappable list whose titles
 * follow the device language. The language prefix is set once per fragment instance and is used
 * twice. It picks the English or French title array for the adapter and names the asset subfolder
 * in each page URL. When a row is tapped, its text is matched against paired English and French
 * titles. The resulting local file URL and the row text are passed to WebViewAcitivity, followed
 * by a slide transition.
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
 * The fragment for the Dangerously Reactive Liquids Topics.
 * 
 */
public class DangerouslyReactiveLiquids extends Fragment {
	ListView listView;
	ArrayAdapter<String> adapter;
	/**
	 * Kept between clicks; only a matching switch case assigns a new intent with the target URL.
	 */
	Intent myIntent;
	DataSources dataSources = new DataSources();
	DataSourcesFrench dataSourcesFrench = new DataSourcesFrench();
	// asset folder prefix chosen from the device language
	String lang = Locale.getDefault().getDisplayLanguage().equals("fran\u00e7ais") ? "fr/" : "en/";
	
	// a method to create the view for fragment
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout must contain a ListView with id listView for the cast and listener below to
		// work.
		View rootView = inflater.inflate(R.layout.activity_listview, container, false);
		listView = (ListView) rootView.findViewById(R.id.listView);

		// The adapter wraps the chosen static title array directly, so list rows show exactly
		// those strings.
		if (lang.equals("fr/")) {
			adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1,
					DataSourcesFrench.chemicalMaterialsDangerouslyReactiveLiquidsSolidsTitles);
		} else {
			adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1,
					DataSources.chemicalMaterialsDangerouslyReactiveLiquidsSolidsTitles);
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
				case "Dangerously Reactive Liquids & Solids - Hazards":
				case "Les mati\u00e8res liquides et solides dangereusement r\u00e9actives et leurs dangers":
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/reactive/react.html");
					break;
				// Safe-work pages sit under prevention/ rather than under the chemical's own
				// folder.
				case "How Do I Work Safely with - Dangerously Reactive Liquids & Solids":
				case "Comment travailler de fa\u00e7on s\u00e9curitaire avec les liquides et solides dangereusement r\u00e9actifs":
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "prevention/reactive.html");
					break;
				}

				// Adds the tapped text as the title extra only after a URL has been put, then
				// opens the viewer.
				if (myIntent.getExtras() != null) {
					myIntent.putExtra("title", listView.getItemAtPosition(pos).toString());
					startActivity(myIntent);
					// Applies slide-in and slide-out animators to the activity switch just
					// started.
					getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
				}
			}
		});

		return rootView;
	}

	/**
	 * Releases the data-source objects and language prefix on destroy and hints the runtime to
	 * collect.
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
