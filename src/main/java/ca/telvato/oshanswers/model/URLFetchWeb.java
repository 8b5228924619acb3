package ca.telvato.oshanswers.model;

import android.os.AsyncTask;

import ca.telvato.oshanswers.R;
import ca.telvato.oshanswers.ui.WebFragment;

import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;

import java.io.InputStream;
import java.util.Locale;

/**
 * Looks up the title of a page in the title plist of the raw folder.
 * Falls back to the "title" extra of the activity's intent.
 */
public class URLFetchWeb extends AsyncTask<String, Void, String> {

    WebFragment container;
    NSDictionary rootDict;
    /**
     * The French plist is used only when the default language displays as "français"; all other
     * languages use the English plist.
     */
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";

    InputStream is;

    public URLFetchWeb(WebFragment container) {
        this.container = container;
    }

    @Override
    protected String doInBackground(String... params) {

        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

        try {
            if(lang.equals("fr/")){
                is = container.getResources().openRawResource(R.raw.title_fr);
            }else{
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

            // The lookup key is the URL minus its first 32 characters, so a 45-character URL is
            // looked up by its last 13 characters.
            if( rootDict.get(params[0].substring(32))!= null) {

                return rootDict.get(params[0].substring(32)).toString();
            }
        }
        // Used when the URL has fewer than 32 characters or no plist entry matches.
        if(container.getActivity().getIntent().getStringExtra("title") != null) {
            return container.getActivity().getIntent().getStringExtra("title");
        }
        // No title came from either source.
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        WebFragment container = this.container;
        if (container != null && container.getActivity() != null) {
            // ensure we don't leak the reference to the activity after this task is completed
            this.container = null;
        }

    }
}
