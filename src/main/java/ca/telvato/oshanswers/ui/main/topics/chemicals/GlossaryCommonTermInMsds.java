/*
 * Shows the MSDS glossary as a list of alphabetical ranges and opens the page for the chosen range
 * from local assets. The device language, read once at construction, selects the title array and
 * the en/ or fr/ folder. Tapping a row matches its text against three range titles, each tied to
 * one glossary page, and launches WebViewAcitivity. The launch carries the URL and the row text as
 * the title, with a slide animation.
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
 * The fragment for the Glossary of Common Terms in MSDS Topics.
 * 
 */
public class GlossaryCommonTermInMsds extends Fragment {
	ListView listView;
	ArrayAdapter<String> adapter;
	/**
	 * Replaced by each matching case and then checked for extras before launching.
	 */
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

		// Title arrays are read from static fields of the data-source classes chosen by the
		// prefix.
		if (lang.equals("fr/")) {
			adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSourcesFrench.glossaryCommonTermsInMSDSsTitles);
		} else {
			adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, DataSources.glossaryCommonTermsInMSDSsTitles);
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
				// Each range title maps to one page named after the range's first letter: A - G to
				// msds_gloss_a, H - M to msds_gloss_h and N - Z to msds_gloss_n.
				case "MSDS Glossary of Terms - A - G":
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/glossary/msds_gloss_a.html");
					break;
				case "MSDS Glossary of Terms - H - M":
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/glossary/msds_gloss_h.html");
					break;

				case "MSDS Glossary of Terms - N - Z":
					myIntent = new Intent(getActivity(), WebViewAcitivity.class);
					myIntent.putExtra("WebUrl", "file:///android_asset/documents/oshanswers/" + lang + "chemicals/glossary/msds_gloss_n.html");
					break;

				}

				// Non-null extras show that a case has set the URL, so the title is added and the
				// viewer starts.
				if (myIntent.getExtras() != null) {
					myIntent.putExtra("title", listView.getItemAtPosition(pos).toString());
					startActivity(myIntent);
					// Placed directly after startActivity so the slide animators replace the
					// default transition.
					getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
				}
			}
		});

		return rootView;
	}

	/**
	 * On destroy, releases references to the data sources and prefix and asks the runtime to
	 * collect garbage.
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
