package ca.telvato.oshanswers.model;

import android.os.AsyncTask;

import ca.telvato.oshanswers.R;
import ca.telvato.oshanswers.ui.SearchFragment;

import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;

import java.io.InputStream;
import java.util.Locale;

/**
 * Looks up the title of a page in the title plist of the raw folder.
 * Falls back to the "title" extra of the activity's intent.
 */
public class URLFetchSearch extends AsyncTask<String, Void, String> {

    SearchFragment container;
    NSDictionary rootDict;
    /**
     * Only a default locale whose language displays as "français" selects the French plist; every
     * other language gets the English one.
     */
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";

    InputStream is;

    public URLFetchSearch(SearchFragment container) {
        this.container = container;
    }

    @Override
    protected String doInBackground(String... params) {

        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

        try {
            if(lang.equals("fr/")){
                is = container.getResources().openRawResource(R.raw.title_fr);
            }
            else{
                is = container.getResources().openRawResource(R.raw.title);
            }
            rootDict = (NSDictionary) PropertyListParser.parse(is);
        } catch (Exception e) {
        } finally {
            try {
                is.close();
            } catch (Exception e) {
            }
        }

        /** The plist keys are the URL without its first 32 characters */
        if(params[0].length() >= 32) {

            // The key drops the first 32 characters of the URL, so a 40-character URL is looked up
            // by its last 8 characters.
            if( rootDict.get(params[0].substring(32))!= null) {

                return rootDict.get(params[0].substring(32)).toString();
            }
        }
        // Reached when the URL is shorter than 32 characters or the plist has no entry for it.
        if(container.getActivity().getIntent().getStringExtra("title") != null) {
            return container.getActivity().getIntent().getStringExtra("title");
        }
        // Neither the plist nor the intent supplied a title.
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        SearchFragment container = this.container;
        if (container != null && container.getActivity() != null) {
            // ensure we don't leak the reference to the activity after this task is completed
            this.container = null;
        }

    }
}
