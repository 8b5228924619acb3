/*
 * Shows offline document pages from the app's assets in a WebView, and drives the host activity's
 * back controls, title text and tab layout, which it finds through getActivity(). onCreateView
 * sets up the WebView and wires both back controls to walk the WebView's history before leaving.
 * It also installs a WebViewClient and loads the asset URL passed in the activity's WebUrl extra.
 * The client sends http and https links to an external viewer, opens known topic folder URLs as a
 * new TopicListViewActivity with localized topicName and title extras, and loads other non-folder
 * links in place. When a document page finishes on the first tab, startURLFetch runs a URLFetchWeb
 * task whose result becomes the title. destroyWebView clears the WebView and drops the reference;
 * it runs from the back controls and from onDestroy, and does nothing once the field is null.
 */
package ca.telvato.oshanswers.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import ca.telvato.oshanswers.R;
import ca.telvato.oshanswers.model.URLFetchWeb;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;
import java.util.Locale;

/**
 * Display HTML using a WebView.
 */
public class WebFragment extends Fragment {
    /**
     * Set in onResume to the URL the WebView shows at that moment, but only when the application
     * returns a tracker.
     */
    String webViewUrl;
    ImageView backImageView;
    TextView backTextView;
	TextView titleTextView;
    /**
     * Built again on every shouldOverrideUrlLoading call, so the topicName and title extras of an
     * earlier link never carry over into the next launch.
     */
    Intent myIntent;
    View myView;
    /**
     * Set to null by destroyWebView. The back listeners test for null before they use it.
     */
    WebView myWebView;
    Tracker tracker;
    /**
     * Holds the most recent title fetch. Each finished document page on the first tab replaces it
     * through startURLFetch.
     */
    URLFetchWeb mTask;
    TabLayout tabLayout;
	/**
	 * The 0-based tab index, read again from tabLayout at every onPageFinished. TabLayout reports
	 * -1 when no tab is selected, and -1 matches none of the branches, so the title is left
	 * unchanged.
	 */
	int numTab;
    String lang = Locale.getDefault().getDisplayLanguage().equals("français") ? "fr/" : "en/";
    /**
     * Starts true, and only onPageStarted sets it to false. onPageFinished uses it to choose
     * between fetching a title and applying a fixed tab title.
     */
    private boolean isRedirected = true;

    /**
     * Calls finish on each activity in the list that getActivities returns on a newly constructed
     * TopicListViewActivity. onCreateView calls it right after it starts loading the page.
     */
    public static void finishAll() {
        List<Activity> activities = new TopicListViewActivity().getActivities();
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the WebView comes from this fragment's layout. The back controls, title and tabs
        // are looked up in the host activity, so that activity's layout must contain those ids, or
        // the setOnClickListener calls below fail on a null reference.
        myView = inflater.inflate(R.layout.web_view_only, container, false);
        backTextView = (TextView) getActivity().findViewById(R.id.backTextView);
        backImageView = (ImageView) getActivity().findViewById(R.id.backImageView);
        titleTextView = (TextView) getActivity().findViewById(R.id.titleTextView);
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tab_layout);

        myWebView = (WebView) myView.findViewById(R.id.webView);
        WebSettings webSettings = myWebView.getSettings();
        // Wide viewport plus overview mode makes pages open scaled to the screen width. Built-in
        // zoom with display controls off allows pinch zoom without on-screen buttons.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // With LOAD_NO_CACHE, every load reads the page again instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		// Hardware layers are used from KitKat on. Older releases draw the WebView in a software
		// layer.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			myWebView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
		}
		else {
	    	myWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		}

        // Back walks the WebView's own history first. Only when there is no history, or the
        // WebView is already torn down, does it hand back to the activity and tear it down.
        backImageView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (myWebView != null && myWebView.canGoBack()) {
                    myWebView.goBack();
                } else {
                    getActivity().onBackPressed();
                    destroyWebView();
                }

            }
        });

        // Behaves exactly like the back image, so either control walks the history first and only
        // then leaves the activity and tears down the WebView.
        backTextView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (myWebView != null && myWebView.canGoBack()) {
                    myWebView.goBack();
                } else {
                    getActivity().onBackPressed();
                    destroyWebView();
                }

            }
        });

        // These two setters exist only from Jelly Bean on, so they are guarded by API level. They
        // let pages loaded from file URLs reach other file content.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        }

        myWebView.setHorizontalScrollBarEnabled(true);
        myWebView.setVerticalScrollBarEnabled(true);

        // Every path through shouldOverrideUrlLoading returns true, so the WebView never follows a
        // link by itself. Each link is either handed off, turned into a topic screen, loaded
        // explicitly or ignored.
        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Any page start clears the flag, so from then on onPageFinished takes the
                // title-fetch path.
                isRedirected = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // The intent targets the topic list screen. It is used only when the URL matches
                // one of the folder URLs below; otherwise it is left unused.
                myIntent = new Intent(getActivity(), TopicListViewActivity.class);
                // Web links leave the app through an ACTION_VIEW intent, so the system picks the
                // viewer, and the local WebView keeps its current page.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    // Each branch compares the whole URL, including its trailing slash, with one
                    // folder under the current lang prefix. The branch then starts
                    // TopicListViewActivity with a topicName and a title in the user's language.
                    // Matching is exact, so a file inside the folder does not match.
                    if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "ergonomics/niosh/")) {
                        myIntent.putExtra("topicName", "NIOSHLiftingEquation");
                        // putExtra has just created the extras bundle, so this test passes and the
                        // title is always added before the launch.
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Équation révisée de lever de charges du NIOSH");
                            } else {
                                myIntent.putExtra("title", "NIOSH Lifting Equation (revised)");
                            }
                            startActivity(myIntent);
                            // Replaces the default activity transition with the app's slide-in and
                            // slide-out animations. It must come right after startActivity to
                            // apply to that launch.
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "prevention/ppe/")) {
                        myIntent.putExtra("topicName", "PersonalProtectiveEquipmentFragment");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Équipements de protection individuelle");
                            } else {
                                myIntent.putExtra("title", "Personal Protective Equipment");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "ergonomics/mmh/")) {
                        myIntent.putExtra("topicName", "ManualMaterialsHandling");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Manutention manuelle des matériaux (MMM)");
                            } else {
                                myIntent.putExtra("title", "Manual Materials Handling (MMH)");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "ergonomics/sitting/")) {
                        myIntent.putExtra("topicName", "WorkingInSittingPosition");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Travail en position assise");
                            } else {
                                myIntent.putExtra("title", "Working in a Sitting Position");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "ergonomics/standing/")) {
                        myIntent.putExtra("topicName", "WorkingInStandingPosition");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Travail en position debout");
                            } else {
                                myIntent.putExtra("title", "Working in a Standing Position");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "chemicals/glossary/")) {
                        myIntent.putExtra("topicName", "GlossaryCommonTermInMsds");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Système général harmonisé (SGH)");
                            } else {
                                myIntent.putExtra("title", "Glossary Common Terms in MSDSs");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "chemicals/whmis_ghs/")) {
                        myIntent.putExtra("topicName", "WHMIS2015");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "SIMDUT 2015");
                            } else {
                                myIntent.putExtra("title", "WHMIS 2015");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "chemicals/whmis_ghs/glossary/")) {
                        myIntent.putExtra("topicName", "LegislationWHMIS2015");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "SIMDUT 2015 - Glossaire");
                            } else {
                                myIntent.putExtra("title", "WHMIS 2015 - Glossary");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "phys_agents/vibration/")) {
                        myIntent.putExtra("topicName", "Vibration");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Vibrations");
                            } else {
                                myIntent.putExtra("title", "Vibration");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "chemicals/chem_profiles/")) {
                        myIntent.putExtra("topicName", "ChemicalsProfile");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Profils chimiques");
                            } else {
                                myIntent.putExtra("title", "Chemical Profiles");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "chemicals/biol_hazards/")) {
                        myIntent.putExtra("topicName", "BiologicalHazards");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Risques biologiques");
                            } else {
                                myIntent.putExtra("title", "Biological Hazards");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "chemicals/")) {
                        myIntent.putExtra("topicName", "ChemicalsMaterials");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Produits et substances chimiques");
                            } else {
                                myIntent.putExtra("title", "Chemicals & Materials");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "diseases/")) {
                        myIntent.putExtra("topicName", "DiseasesDisordersInjuries");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Maladies et lésions");
                            } else {
                                myIntent.putExtra("title", "Disease, Disorders & Injuries");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "ergonomics/")) {
                        myIntent.putExtra("topicName", "Ergonomics");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Ergonomie");
                            } else {
                                myIntent.putExtra("title", "Ergonomics");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "hsprograms/")) {
                        myIntent.putExtra("topicName", "HealthSafetyPrograms");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Programmes santé sécurité");
                            } else {
                                myIntent.putExtra("title", "Health Safety Program");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "psychosocial/")) {
                        myIntent.putExtra("topicName", "HealthPromotionWellnessPsychosocial");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Promotion - Santé / Bien-être / Questions psychosociales");
                            } else {
                                myIntent.putExtra("title", "Health Promotion / Wellness / Psychosocial");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "information/")) {
                        myIntent.putExtra("topicName", "InformationResourcesReferrals");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Ressources d'information");
                            } else {
                                myIntent.putExtra("title", "Information Resources & Referrals");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "legisl/")) {
                        myIntent.putExtra("topicName", "Legislation");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Législation");
                            } else {
                                myIntent.putExtra("title", "Legislation");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "occup_workplace/")) {
                        myIntent.putExtra("topicName", "OccupationsWorkplaces");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Professions et lieux de travail");
                            } else {
                                myIntent.putExtra("title", "Occupations & WorkPlaces");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "phys_agents/")) {
                        myIntent.putExtra("topicName", "PhysicalAgents");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Agents physiques");
                            } else {
                                myIntent.putExtra("title", "Physical Agents");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "prevention/")) {
                        myIntent.putExtra("topicName", "PreventionControlOfHazards");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Prévention des risques");
                            } else {
                                myIntent.putExtra("title", "Prevention & Control of Hazards");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else if (url.equals("file:///android_asset/documents/oshanswers/" + lang + "safety_haz/")) {
                        myIntent.putExtra("topicName", "SafetyHazards");
                        if (myIntent.getExtras() != null) {
                            if (lang.equals("fr/")) {
                                myIntent.putExtra("title", "Sécurité");
                            } else {
                                myIntent.putExtra("title", "Safety Hazards");
                            }
                            startActivity(myIntent);
                            getActivity().overridePendingTransition(R.animator.slide_in, R.animator.slide_out);
                        }
                        return true;
                    } else {
                        // Any other URL is loaded in this WebView only when it does not end in
                        // "/". An unlisted folder URL is therefore swallowed, and the current page
                        // stays.
                        if (!url.endsWith("/")){
                            myWebView.loadUrl(url);
                        }
                        return true;
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
				// Read before any test, so every branch below works on the tab that was selected
				// when the page finished.
				numTab = tabLayout.getSelectedTabPosition();

                if (!isRedirected) {
                    // Titles are fetched only on the first tab and only for pages under the
                    // documents folder. Pages finished while another tab is selected keep the
                    // current title.
                    if (numTab == 0 && url.startsWith("file:///android_asset/documents/oshanswers/")) {

                        // The prefix tested above is 43 characters long, so any URL that passed it
                        // is longer than 32.
                        if (url != null && url.length() > 32) {
                            // An exception thrown while starting the fetch or setting the title is
                            // caught and dropped, leaving the title as it was.
                            try {
                                // A new fetch is started for this URL, and its result becomes the
                                // title at size 20 when it arrives, in startURLFetch.
                                startURLFetch(url);
								if (numTab == 0) {
									// The page does not wait for the fetch, so the previous title
									// shows until then.
								} else if (numTab == 1) {
									if (Locale.getDefault().getDisplayLanguage().equals("français")) {
										titleTextView.setText("Recherche");
										titleTextView.setTextSize(20);
									} else {
										titleTextView.setText("Search");
										titleTextView.setTextSize(20);
									}
								} else if (numTab == 2) {
									if (Locale.getDefault().getDisplayLanguage().equals("français")) {
										titleTextView.setText("À propos de nous");
										titleTextView.setTextSize(20);
									} else {
										titleTextView.setText("About");
										titleTextView.setTextSize(20);
									}
								}
                            } catch (Exception ex) {
                            }

                        }
                    }
                } else {

					// Taken only while isRedirected still holds its initial true, that is, before
					// this client has seen any onPageStarted. Tabs 1 and 2 get a fixed localized
					// title at size 20, and tab 0 keeps its title.
					if (numTab == 1) {
						if (Locale.getDefault().getDisplayLanguage().equals("français")) {
							titleTextView.setText("Recherche");
							titleTextView.setTextSize(20);
						} else{
							titleTextView.setText("Search");
							titleTextView.setTextSize(20);
						}
					} else if (numTab == 2) {
						if (Locale.getDefault().getDisplayLanguage().equals("français")) {
							titleTextView.setText("À propos de nous");
							titleTextView.setTextSize(20);
						} else{
							titleTextView.setText("About");
							titleTextView.setTextSize(20);
						}

					}
                }
            }
        });

        // The starting page comes from the host activity's WebUrl extra. It is loaded only when
        // isAssetUrl accepts it, so a missing extra or a non-asset URL leaves the WebView blank.
        String startUrl = getActivity().getIntent().getStringExtra("WebUrl");
        if (isAssetUrl(startUrl)) {
            myWebView.loadUrl(startUrl);
        }
        // Runs after the load has been requested, so this fragment's own page still starts while
        // the listed activities finish.
        finishAll();
        return myView;
    }

    private static boolean isAssetUrl(String url) {
        if (url == null || !url.startsWith("file:///android_asset/")) {
            return false;
        }
        // The parsed path is tested again as well as the raw string, so a URL whose path leaves
        // /android_asset/ is refused. Paths with ".." or a backslash are refused whatever they
        // contain.
        String path = Uri.parse(url).getPath();
        return path != null && path.startsWith("/android_asset/")
                && !path.contains("..") && !path.contains("\\");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marks the fragment as visible to the user each time its state is saved.
        setUserVisibleHint(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tracker and lang are dropped first and a garbage collection is requested. Then the
        // WebView is torn down. After this point lang is null, so URL checks that build on lang no
        // longer match any topic.
        this.tracker = null;
        this.lang = null;
        System.gc();
        // Does nothing if a back control already destroyed the WebView, so the teardown runs at
        // most once.
        destroyWebView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tracker comes from the application on every resume, so a tracker that onDestroy
        // nulled is fetched again here.
        AnalyticsApplication application = (AnalyticsApplication) getActivity().getApplication();
        tracker = application.getTracker();
        if (tracker != null) {
            // Reads myWebView without a null check, so it relies on the WebView still existing
            // when the fragment resumes.
            webViewUrl = myWebView.getUrl();
            // A screen view is sent only when the host intent has a title extra, and that title is
            // used as the screen name.
            if (getActivity().getIntent().getStringExtra("title") != null) {
                tracker.setScreenName(getActivity().getIntent().getStringExtra("title"));
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }

        }
    }

    public void destroyWebView() {

        // A null field means the teardown already ran, which makes repeated calls from the back
        // controls and onDestroy harmless.
        if (myWebView != null) {
            // History, the cache (including disk files, because of the true argument), form data
            // and find matches are cleared before the view is emptied.
            myWebView.setTag(null);
            myWebView.clearHistory();
            myWebView.clearCache(true);

            try {
                // Each database file is deleted only if it exists. Any exception from the context
                // lookups or the deletion is logged and the rest of the teardown still runs.
                if(getActivity().getApplicationContext().getDatabasePath("webview.db").exists())
                {
                    getActivity().getApplicationContext().deleteDatabase("webview.db");
                }
                if (getActivity().getApplicationContext().getDatabasePath("webviewCache.db").exists())
                {
                    getActivity().getApplicationContext().deleteDatabase("webviewCache.db");
                }
            }
            catch (Exception e)
            {
                // The log tag is the fixed text "Error Deleting Database", and the message is the
                // exception's toString.
                Log.i("Error Deleting Database", e.toString());
            }

            // These clearing steps run after the database block whether or not it threw.
            myWebView.clearFormData();
            myWebView.clearMatches();
            myWebView.removeAllViews();

            // The blank page is loaded before the field is dropped, so the current page stops.
            // onPause pauses this WebView alone; the others in the process keep their timers.
            myWebView.loadUrl("about:blank");
            myWebView.onPause();

            // Dropping the reference is the last step. It makes later calls do nothing and sends
            // the back controls to onBackPressed.
            myWebView = null;
        }
    }

    /**
     * Replaces mTask on each call. The title of the page that just finished is shown when its fetch
     * completes, as long as the first tab is still selected.
     */
    protected void startURLFetch(String url) {
        // The anonymous subclass reads tabLayout and titleTextView only when the result arrives.
        // If the user has moved off the first tab by then, the result is discarded.
        mTask = new URLFetchWeb(this) {
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // The tab is checked again at completion, not when the fetch started.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    titleTextView.setText(result);
                    titleTextView.setTextSize(20);
                }
            }
        };
        // The page URL passed in by onPageFinished is the only argument given to the task.
        mTask.execute(url);
    }
}
