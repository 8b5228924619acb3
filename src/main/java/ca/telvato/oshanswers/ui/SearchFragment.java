/*
 * Shows the app's bundled search page in a WebView, in French or English, and drives the host
 * activity's shared header (title, back text and back image) as the user moves between the pager's
 * tabs. Selecting a tab rewrites the header and rebinds the back controls. On the Search tab it
 * also reloads the search page. Links tapped in the WebView go to an outside app when they are web
 * URLs, open TopicListViewActivity when they exactly match a known asset topic folder, and
 * otherwise load in place. When a result page finishes loading on the Search tab, the back
 * controls appear and startURLFetch fetches a title for the header and for analytics. The numTab
 * field is set by the tab listener and decides what the page callbacks and the fetch result may
 * change.
 */
package ca.telvato.oshanswers.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import ca.telvato.oshanswers.R;
import ca.telvato.oshanswers.model.URLFetchSearch;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Locale;

/**
 * The host activity's layout must contain titleTextView, backTextView, backImageView, tab_layout
 * and pager, because onCreateView looks these up on the activity rather than in this fragment's
 * own view; a missing one gives null and a crash on first use.
 */
public class SearchFragment extends Fragment {
    /**
     * Position of the last selected tab. It is 0 until a tab is selected, and onPageFinished and
     * the fetch result change the header only when it is 1.
     */
    int numTab;

    /**
     * Chosen once per instance from the default locale's display language: "fr/" only when that
     * name is exactly "français", otherwise "en/". It is the language segment of every asset
     * folder URL matched in shouldOverrideUrlLoading.
     */
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    String langWithOutSlash = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr" : "en";

    /**
     * Fetched from AnalyticsApplication in onPageFinished just before a fetch starts; the fetch
     * result sends a screen view only when it is non-null.
     */
    Tracker tracker;

    /**
     * Always the most recently started fetch task; earlier tasks are not referenced once a new one
     * is made.
     */
    URLFetchSearch mTaskSearch;
    /**
     * Static, so one value is shared by every instance of this fragment, and onDestroy in any
     * instance clears it for all.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    WebView myWebView;
    TextView titleTextView;
    TextView backTextView;
    ImageView backImageView;

    TabLayout tabLayout;
    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;

    /**
     * The activity's focused view at the time a link is tapped or a page finishes; it only decides
     * whether the soft keyboard is hidden.
     */
    View focusedView;

    /**
     * Rebuilt for each intercepted URL; the topic branches fill its topicName and title extras
     * before starting TopicListViewActivity.
     */
    Intent myIntent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.web_view_only, container, false);

        myWebView = view.findViewById(R.id.webView);

        WebSettings webSettings = myWebView.getSettings();
        // JavaScript must be on for any script in the loaded pages to run.
        webSettings.setJavaScriptEnabled(true);

        // Together with overview mode, the page's viewport is honoured and the page starts zoomed
        // out so its full width fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Pinch zoom is allowed, but no on-screen zoom buttons are drawn.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // Lets this WebView load file: and content: URLs.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // These two setters exist only from API 16, hence the check. They let scripts in file:
        // pages read other file URLs and content from any origin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        }

        myWebView.setHorizontalScrollBarEnabled(true);
        myWebView.setVerticalScrollBarEnabled(true);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes every load go to the source instead of any cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A hardware layer is used from API 19 on and a software layer below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            myWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            myWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // These header views belong to the activity, so they are shared with whatever else the
        // activity shows; getActivity() must be non-null at this point.
        titleTextView = getActivity().findViewById(R.id.titleTextView);
        backTextView = getActivity().findViewById(R.id.backTextView);
        backImageView = getActivity().findViewById(R.id.backImageView);


        tabLayout = getActivity().findViewById(R.id.tab_layout);

        viewPager = getActivity().findViewById(R.id.pager);
        viewPagerAdapter = new ViewPagerAdapter(getActivity().getSupportFragmentManager());
        // A page swipe selects the matching tab, which fires onTabSelected below, so the header
        // follows swipes as well as taps.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // setOnTabSelectedListener keeps a single listener, so this replaces one set earlier on
        // the shared TabLayout through the same method.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager is moved first, then the position is stored for onPageFinished and the
                // fetch result to read.
                viewPager.setCurrentItem(tab.getPosition());
                numTab = tab.getPosition();

                if (numTab == 0) {
                    // Only on MainActivity does tab 0 show the app name and hide the back
                    // controls; other host activities keep their header unless the next block
                    // changes it.
                    if (getActivity().getClass().getSimpleName().equals("MainActivity")) {
                        if (Locale.getDefault().getDisplayLanguage().equals("français")) {
                            titleTextView.setText("Réponses SST");
                        } else {
                            titleTextView.setText("OSH Answers");
                        }

                        backTextView.setVisibility(View.GONE);
                        backImageView.setVisibility(View.GONE);
                    }

                    // When the host activity was started with any extras, its "title" extra
                    // becomes the header and the back controls are shown; with no extras the
                    // header is blanked. On MainActivity with extras this overrides the app name
                    // set just above.
                    if(getActivity().getIntent().getExtras() != null) {
                        titleTextView.setText(getActivity().getIntent().getStringExtra("title"));
                        backTextView.setVisibility(View.VISIBLE);
                        backImageView.setVisibility(View.VISIBLE);

                        // Rebinding here replaces the handlers set when the Search tab or a search
                        // result page was last active.
                        backTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Back first steps through the WebView's own history. Only when no
                                // page is left, or the WebView is already torn down, does it leave
                                // the activity, and then the WebView is torn down after
                                // onBackPressed has been called.
                                if(myWebView != null && myWebView.canGoBack()){
                                    myWebView.goBack();
                                }
                                else{
                                    getActivity().onBackPressed();
                                    destroyWebView();
                                }
                            }
                        });

                        // Same steps as the text link, so both back controls act alike.
                        backImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(myWebView != null && myWebView.canGoBack()){
                                    myWebView.goBack();
                                }
                                else{
                                    getActivity().onBackPressed();
                                    destroyWebView();
                                }
                            }
                        });
                    }
                    else{
                        titleTextView.setText("");
                    }

                    titleTextView.setTextSize(20);
                }
                else if (numTab == 1){
                    if (Locale.getDefault().getDisplayLanguage().equals("français")) {
                        titleTextView.setText("Recherche");
                    }
                    else{
                        titleTextView.setText("Search");
                    }
                    titleTextView.setTextSize(20);

                    backTextView.setVisibility(View.GONE);
                    backImageView.setVisibility(View.GONE);

                    loadMyCustomWebView();

                    // On this tab both back controls go back to the search page. Once a result
                    // page finishes loading, onPageFinished replaces these handlers with ones that
                    // also reset the title.
                    backTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadMyCustomWebView();
                        }
                    });

                    backImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadMyCustomWebView();
                        }
                    });
                }
                else if (numTab == 2){
                    if (Locale.getDefault().getDisplayLanguage().equals("français")) {
                        titleTextView.setText("À propos de nous");
                    }
                    else{
                        titleTextView.setText("About");
                    }

                    backTextView.setVisibility(View.GONE);
                    backImageView.setVisibility(View.GONE);

                    titleTextView.setTextSize(20);
                }
                else{
                    // Any position past 2 hides the title view.
                    titleTextView.setVisibility(View.GONE);
                }
            }

            // Unselect and reselect are ignored, so tapping the tab already shown does not reload
            // the search page or reset the header.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        myWebView.setWebViewClient(new WebViewClient() {
            // Returning true stops the WebView from loading the URL itself. Every path here
            // returns true, so each navigation either leaves the WebView or is loaded again
            // explicitly through loadUrl.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // getActivity() is null once the fragment is detached, and the keyboard step is
                // then skipped.
                if (getActivity() != null) {
                    focusedView = getActivity().getCurrentFocus();
                    if (focusedView != null) {
                        // Hides the soft keyboard from the focused view's window before any
                        // navigation happens.
                        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                }

                // Built before the URL is inspected; only the topic branches add extras to it and
                // start it.
                myIntent = new Intent(getActivity(), TopicListViewActivity.class);
                Bundle bundleFirebase = new Bundle();

                if(myIntent.getExtras() != null) {
                    bundleFirebase.putString(FirebaseAnalytics.Param.ITEM_NAME, "Search");
                    bundleFirebase.putString("Search", myIntent.getStringExtra("title"));
                    firebaseAnalytics.logEvent(myIntent.getStringExtra("title"), bundleFirebase);
                }

                // Web links leave the app through ACTION_VIEW, for example to a browser; if no
                // installed app can handle one, startActivity throws ActivityNotFoundException.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);

                    return true;
                }
                else {
                    if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"ergonomics/niosh/")) {
                        // Putting topicName gives the intent extras, so the check below passes and
                        // the activity starts with a title in the device language.
                        myIntent.putExtra("topicName", "NIOSHLiftingEquation");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Équation révisée de lever de charges du NIOSH");
                            }
                            else{
                                myIntent.putExtra("title", "NIOSH Lifting Equation (revised)");
                            }
                            startActivity(myIntent);
                            // The slide transition is set right after startActivity, so it applies
                            // to that launch.
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"prevention/ppe/")) {
                        // Every test is an exact equals, so a nested folder such as
                        // prevention/ppe/ and its parent prevention/ never shadow each other, and
                        // the order of the branches does not matter.
                        myIntent.putExtra("topicName", "PersonalProtectiveEquipmentFragment");

                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Équipements de protection individuelle");
                            }
                            else{
                                myIntent.putExtra("title", "Personal Protective Equipment");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"ergonomics/mmh/")) {
                        myIntent.putExtra("topicName", "ManualMaterialsHandling");

                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Manutention manuelle des matériaux (MMM)");
                            }
                            else{
                                myIntent.putExtra("title", "Manual Materials Handling (MMH)");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"ergonomics/sitting/")) {
                        myIntent.putExtra("topicName", "WorkingInSittingPosition");

                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Travail en position assise");
                            }
                            else{
                                myIntent.putExtra("title", "Working in a Sitting Position");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"ergonomics/standing/")) {
                        myIntent.putExtra("topicName", "WorkingInStandingPosition");

                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Travail en position debout");
                            }
                            else{
                                myIntent.putExtra("title", "Working in a Standing Position");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"chemicals/glossary/")) {
                        myIntent.putExtra("topicName", "GlossaryCommonTermInMsds");

                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Système général harmonisé (SGH)");
                            }
                            else{
                                myIntent.putExtra("title", "Glossary Common Terms in MSDSs");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"chemicals/whmis_ghs/")) {
                        // The whmis_ghs/ folder and its glossary/ subfolder are matched separately
                        // and map to different topic names.
                        myIntent.putExtra("topicName", "WHMIS2015");

                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "SIMDUT 2015");
                            }
                            else{
                                myIntent.putExtra("title", "WHMIS 2015");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"chemicals/whmis_ghs/glossary/")) {
                        myIntent.putExtra("topicName", "LegislationWHMIS2015");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "SIMDUT 2015 - Glossaire");
                            }
                            else{
                                myIntent.putExtra("title", "WHMIS 2015 - Glossary");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"phys_agents/vibration/")) {
                        myIntent.putExtra("topicName", "Vibration");

                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Vibrations");
                            }
                            else{
                                myIntent.putExtra("title", "Vibration");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"chemicals/chem_profiles/")) {
                        myIntent.putExtra("topicName", "ChemicalsProfile");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Profils chimiques");
                            }
                            else{
                                myIntent.putExtra("title", "Chemical Profiles");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"chemicals/biol_hazards/")) {
                        myIntent.putExtra("topicName", "BiologicalHazards");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Risques biologiques");
                            }
                            else{
                                myIntent.putExtra("title", "Biological Hazards");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"chemicals/")) {
                        // The chemicals/ root matches only itself; its subfolders are handled by
                        // their own branches above.
                        myIntent.putExtra("topicName", "ChemicalsMaterials");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Produits et substances chimiques");
                            }
                            else{
                                myIntent.putExtra("title", "Chemicals & Materials");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"diseases/")) {
                        // Each section root opens TopicListViewActivity with its own topic name
                        // and a title in the device language.
                        myIntent.putExtra("topicName", "DiseasesDisordersInjuries");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Maladies et lésions");
                            }
                            else{
                                myIntent.putExtra("title", "Disease, Disorders & Injuries");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"ergonomics/")) {
                        myIntent.putExtra("topicName", "Ergonomics");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Ergonomie");
                            }
                            else{
                                myIntent.putExtra("title", "Ergonomics");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"hsprograms/")) {
                        myIntent.putExtra("topicName", "HealthSafetyPrograms");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Programmes santé sécurité");
                            }
                            else{
                                myIntent.putExtra("title", "Health Safety Program");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"psychosocial/")) {
                        myIntent.putExtra("topicName", "HealthPromotionWellnessPsychosocial");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Promotion - Santé / Bien-être / Questions psychosociales");
                            }
                            else{
                                myIntent.putExtra("title", "Health Promotion / Wellness / Psychosocial");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"information/")) {
                        myIntent.putExtra("topicName", "InformationResourcesReferrals");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Ressources d'information");
                            }
                            else{
                                myIntent.putExtra("title", "Information Resources & Referrals");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"legisl/")) {
                        myIntent.putExtra("topicName", "Legislation");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Législation");
                            }
                            else{
                                myIntent.putExtra("title", "Legislation");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"occup_workplace/")) {
                        myIntent.putExtra("topicName", "OccupationsWorkplaces");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Professions et lieux de travail");
                            }
                            else{
                                myIntent.putExtra("title", "Occupations & WorkPlaces");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"phys_agents/")) {
                        myIntent.putExtra("topicName", "PhysicalAgents");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Agents physiques");
                            }
                            else{
                                myIntent.putExtra("title", "Physical Agents");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"prevention/")) {
                        myIntent.putExtra("topicName", "PreventionControlOfHazards");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Prévention des risques");
                            }
                            else{
                                myIntent.putExtra("title", "Prevention & Control of Hazards");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if (url.equals("file:///android_asset/documents/oshanswers/"+lang+"safety_haz/")) {
                        myIntent.putExtra("topicName", "SafetyHazards");
                        if(myIntent.getExtras() != null){
                            if(lang.equals("fr/")){
                                myIntent.putExtra("title", "Sécurité");
                            }
                            else{
                                myIntent.putExtra("title", "Safety Hazards");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }

                        return true;
                    }

                    else if(!url.equals("returnkeypressed:")){
                        myWebView.loadUrl(url);

                        return true;
                    }

                    // Reached only for returnkeypressed:; returning true keeps the WebView from
                    // trying to load it as a page.
                    return true;
                }
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The keyboard is hidden again once the page has loaded, as in
                // shouldOverrideUrlLoading.
                if (getActivity() != null) {
                    focusedView = getActivity().getCurrentFocus();
                    if (focusedView != null) {
                        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                }

                // Only on the Search tab; on other tabs a finished load leaves the header and back
                // controls alone.
                if (numTab == 1){
                    if(url.equals("file:///android_asset/search_"+langWithOutSlash+".html") || url.equals("about:blank")){
                        backTextView.setVisibility(View.GONE);
                        backImageView.setVisibility(View.GONE);

                        if (Locale.getDefault().getDisplayLanguage().equals("français")) {
                            titleTextView.setText("Recherche");
                        }
                        else{
                            titleTextView.setText("Search");
                        }
                        titleTextView.setTextSize(20);
                    }
                    else{
                        // Any other page is a search result, so the back controls are shown so the
                        // user can return to the search page.
                        backTextView.setVisibility(View.VISIBLE);
                        backImageView.setVisibility(View.VISIBLE);
                        // The cast requires the application class to be AnalyticsApplication; with
                        // any other class it throws ClassCastException.
                        AnalyticsApplication application = (AnalyticsApplication) getActivity().getApplication();
                        tracker = application.getTracker();

                        // An exception while starting the fetch is dropped, and the title is left
                        // as the earlier code set it. The fetched title is shown by startURLFetch.
                        try {
                            if (url.indexOf("?") >= 0) {
                                startURLFetch(url.substring(0, url.lastIndexOf("?")));
                            } else {
                                startURLFetch(url);
                            }
                        }catch (Exception e){
                        }

                        // These handlers replace the ones set when the tab was selected. They
                        // reload the search page and reset the title at once, without waiting for
                        // onPageFinished.
                        backTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadMyCustomWebView();

                                if (Locale.getDefault().getDisplayLanguage().equals("français")) {
                                    titleTextView.setText("Recherche");
                                }
                                else{
                                    titleTextView.setText("Search");
                                }
                                titleTextView.setTextSize(20);
                            }
                        });

                        backImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadMyCustomWebView();

                                if (Locale.getDefault().getDisplayLanguage().equals("français")) {
                                    titleTextView.setText("Recherche");
                                }
                                else{
                                    titleTextView.setText("Search");
                                }
                                titleTextView.setTextSize(20);
                            }
                        });
                    }
                }
            }
        });

        // First load of the search page. Unless a tab has been selected by now, numTab is still 0,
        // and onPageFinished leaves the header alone for this load.
        loadMyCustomWebView();

        return view;
    }

    /**
     * Loads the search page for the language chosen when the fragment was created. It is called at
     * start, when the Search tab is selected, and by the Search tab's back controls.
     */
    public void loadMyCustomWebView() {
        myWebView.loadUrl("file:///android_asset/search_"+langWithOutSlash+".html");
    }

    /**
     * Tears down the WebView and then nulls the field, so a second call does nothing and the tab-0
     * back handlers go straight to onBackPressed.
     */
    public void destroyWebView() {
        if (myWebView != null) {
            myWebView.setTag(null);
            myWebView.clearHistory();

            // true also deletes the cache files on disk, not only the in-memory cache.
            myWebView.clearCache(true);

            // getActivity() can be null after detach. That NullPointerException and any delete
            // failure are caught and logged, and the rest of the teardown still runs.
            try {
                // Each database is deleted only if its file exists, so a missing one is skipped
                // without an error.
                File webViewDatabase = getActivity().getApplicationContext().getDatabasePath("webview.db");
                if (webViewDatabase.exists()) {
                    getActivity().getApplicationContext().deleteDatabase("webview.db");
                }

                webViewDatabase = getActivity().getApplicationContext().getDatabasePath("webviewCache.db");
                if (webViewDatabase.exists()) {
                    getActivity().getApplicationContext().deleteDatabase("webviewCache.db");
                }
            }catch (Exception e){
                Log.i("Error Deleting Database", e.toString());
            }

            myWebView.clearFormData();
            myWebView.clearMatches();
            // Removes any child views the WebView holds.
            myWebView.removeAllViews();

            // Loading about:blank drops the current page, and onPageFinished treats that URL like
            // the search home.
            myWebView.loadUrl("about:blank");
            myWebView.freeMemory();
            // onPause pauses this WebView alone; the other WebViews in the app keep their timers.
            myWebView.onPause();
            // The back handlers and this method test for null, so they see the WebView as gone
            // after this point.
            myWebView = null;
        }
    }

    /**
     * Clears the analytics and language fields, asks for garbage collection, and then tears down
     * the WebView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        tracker = null;

        firebaseAnalytics = null;

        lang = null;
        langWithOutSlash = null;

        // System.gc() is only a request, and the runtime may ignore it.
        System.gc();

        // Runs after super.onDestroy(). If a tab-0 back control already tore the WebView down,
        // this call does nothing.
        destroyWebView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marks this fragment as visible to the user each time its state is saved.
        setUserVisibleHint(true);
    }

    /**
     * Each call creates a new URLFetchSearch for the given page URL, and mTaskSearch always refers
     * to the most recent one. When it completes while the Search tab is selected, the title it
     * returns is used both as the analytics screen name and as the header. If it returns null, the
     * header shows the plain search title.
     */
    protected void startURLFetch(String str){
        // The anonymous subclass reads numTab when the result arrives, not when the fetch starts,
        // so a tab switch during the fetch is respected.
        mTaskSearch = new URLFetchSearch(this) {
            @Override
            protected void onPostExecute(String result) {
                // The superclass's completion step runs before the header is changed.
                super.onPostExecute(result);
                // If the user has left the Search tab, the result is dropped and the header stays
                // as the new tab set it.
                if (numTab == 1) {
                    if(result != null){
                        // The screen view is sent only when onPageFinished found a tracker; the
                        // header changes either way.
                        if(tracker != null) {
                            tracker.setScreenName(result);
                            tracker.send(new HitBuilders.ScreenViewBuilder().build());
                        }

                        titleTextView.setText(result);
                        titleTextView.setTextSize(20);
                    }
                    else{
                        if (Locale.getDefault().getDisplayLanguage().equals("français")) {
                            titleTextView.setText("Recherche");
                        }
                        else{
                            titleTextView.setText("Search");
                        }
                        titleTextView.setTextSize(20);
                    }
                }
            }
        };
        // The page URL, already stripped of any query, is the only argument passed to the task.
        mTaskSearch.execute(str);
    }
}
