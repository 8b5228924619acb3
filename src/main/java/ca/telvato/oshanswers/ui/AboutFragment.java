/*
 * Shows the About page by loading a bundled HTML file from the app's assets into a WebView. The
 * French or English copy is chosen from the device language when the view is created. Each time
 * the fragment resumes, it logs a select-content event to Firebase Analytics and, when the
 * application supplies a Google Analytics tracker, sends a screen view named for that language.
 * The Firebase instance is static: it is fetched in onCreateView and cleared in onDestroy, so
 * onResume relies on onCreateView having run first.
 */
package ca.telvato.oshanswers.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import ca.telvato.oshanswers.R;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

/**
 * Fragment class to generate the About page
 */
public class AboutFragment extends Fragment {

    //Display HTML pages
    WebView myWebView;

    /**
     * Static, so one value is shared by every instance of this fragment, and creating or
     * destroying any instance changes it for all of them.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    //google analytics
    Tracker tracker;

    //language folder of the about webpage
    String lang = (Locale.getDefault().getDisplayLanguage().equals("français")) ? "fr/" : "en/";

    byte[] buffer;
    String htmlPage;

    public AboutFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.web_view_only, container, false);

        myWebView = (WebView) v.findViewById(R.id.webView);

        // Fetched here because onCreateView runs before onResume, which is where the instance is
        // first used.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Lets the about page, opened through a file URL, reach other file URLs and content
            // from any origin. Both setters exist only from Jelly Bean on, hence the version
            // check.
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        }

        myWebView.setHorizontalScrollBarEnabled(true);
        myWebView.setVerticalScrollBarEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Loads the page from its source every time instead of reusing the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // chromium, enable hardware acceleration
            myWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            // older android version, disable hardware acceleration
            myWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        //Load a local HTML file (About HTML file) to myWebView
        myWebView.loadUrl("file:///android_asset/documents/oshanswers/" + lang + "about.html");

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //It will save the state of the fragment which is selected by the user
        //It will not remove the already created fragment from memory
        this.setUserVisibleHint(true);
        
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        tracker = null;
        firebaseAnalytics = null;
        lang = null;

        // Only asks the runtime to run garbage collection; the request may be ignored.
        System.gc();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs the About screen as a SELECT_CONTENT event on every resume, so coming back to this
        // tab counts again.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "About");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        tracker = ((AnalyticsApplication) getActivity().getApplication()).getTracker();
        // getTracker may return null; in that case no Google Analytics screen view is sent.
        if (tracker != null) {
            //google analytics French
            if (Locale.getDefault().getDisplayLanguage().equals("français")){
                tracker.setScreenName("À propos de nous");
            }
            //google analytics English
            else{
                tracker.setScreenName("About");
            }
            // send the screen view
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

}
