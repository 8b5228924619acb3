/*
 * Shows a topic screen with a title bar, a back control and three tabs, and tears down its WebView
 * when leaving. onCreate reads the "title" extra for the bar and logs it as an analytics event. It
 * then attaches the pager adapter to the tabs and labels them in French or English. A tab listener
 * keeps the pager in step and rewrites the title for each tab. onBackPressed, onDestroy and
 * onDetachedFromWindow all call destroyWebView, which clears the WebView and then drops the field
 * so later calls do nothing.
 */
package ca.telvato.oshanswers.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ca.telvato.oshanswers.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public class WebViewAcitivity extends AppCompatActivity {

    /**
     * Set to null by destroyWebView; that null is what makes repeated teardown calls harmless.
     */
    WebView myWebView;
    ViewPager viewPager;
    /**
     * Position of the most recently selected tab, written by the tab listener.
     */
    int numTab;

    TextView titleTextView;

    TextView backTextView;
    ImageView backImageView;

    /**
     * Static, yet reassigned on every onCreate, so it always refers to the instance fetched for
     * the newest activity.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_layout);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        backTextView = (TextView) findViewById(R.id.backTextView);
        backImageView = (ImageView) findViewById(R.id.backImageView);

        // Both back controls go through onBackPressed so they get the same teardown and exit
        // animation as the system back key.
        backTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        titleTextView = (TextView) findViewById(R.id.titleTextView);

        myWebView = (WebView) findViewById(R.id.webView);

        // Without extras the title bar keeps its layout text and no analytics event is logged.
        if (getIntent().getExtras() != null) {
            titleTextView.setText(getIntent().getStringExtra("title"));

            final Bundle params = new Bundle();
            params.putString("Topic Name", getIntent().getStringExtra("title"));
            // The topic title itself is the event name, and is repeated under the "Topic Name"
            // parameter.
            firebaseAnalytics.logEvent(getIntent().getStringExtra("title"), params);
        }

        // The tab labels set below assume the adapter supplies at least three pages; getTabAt
        // returns null for a missing position.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setFragmentName("WebView");
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(viewPagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(viewPager);

        TopicListViewActivity topicListViewActivity = new TopicListViewActivity();
        topicListViewActivity.finish();

        // getDisplayLanguage names the language in the default locale, so it equals "français"
        // only when the device language is French.
        if(Locale.getDefault().getDisplayLanguage().equals("français")){
            tabLayout.getTabAt(0).setText("Sujets");
            tabLayout.getTabAt(1).setText("Recherche");
            tabLayout.getTabAt(2).setText("À propos de nous");
        } else {
            tabLayout.getTabAt(0).setText("Topic");
            tabLayout.getTabAt(1).setText("Search");
            tabLayout.getTabAt(2).setText("About");
        }

        WebSettings webSettings = myWebView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes every load ignore cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);



        // Hardware layers on KitKat (API 19) and later, software layers on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            myWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            myWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Extending ViewPagerOnTabSelectedListener and calling super keeps the pager page in step
        // with the tab; the override only adds title changes.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {


            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);

                numTab = tab.getPosition();

                if (numTab == 0){

                    // An empty title leaves whatever the bar showed before, such as "Search", in
                    // place.
                    if (!getIntent().getStringExtra("title").isEmpty()){
                        titleTextView.setText(getIntent().getStringExtra("title"));
                    }
                    titleTextView.setTextSize(20);

                } else if (numTab == 1) {

                    if(Locale.getDefault().getDisplayLanguage().equals("français")){
                        titleTextView.setText("Recherche");
                    } else {
                        titleTextView.setText("Search");
                    }

                    titleTextView.setTextSize(20);
                } else if (numTab == 2) {

                    if(Locale.getDefault().getDisplayLanguage().equals("français")){
                        titleTextView.setText("À propos de nous");
                    } else {
                        titleTextView.setText("About");
                    }

                    titleTextView.setTextSize(20);
                } else {
                    // No branch sets the title visible again, so after this it stays hidden.
                    titleTextView.setVisibility(View.GONE);
                }
            }


        });

        RelativeLayout touchEvents = (RelativeLayout) findViewById(R.id.toolbarRelativeLayoutId);

        // Touching the toolbar hides the soft keyboard
        touchEvents.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                InputMethodManager imm = (InputMethodManager) getSystemService(WebViewAcitivity.INPUT_METHOD_SERVICE);
                // The window token comes from the focused view, so with no focus there is nothing
                // to hide from.
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }

                // Returning true consumes the touch, so the toolbar layout does not pass it on.
                return true;
            }
        });







    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyWebView();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroyWebView();
    }

    /**
     * Clears history, cache, form data and matches, loads a blank page, deletes the two WebView
     * database files and frees the WebView's memory. It then drops the reference.
     */
    public void destroyWebView(){
        if(this.myWebView != null){
            this.myWebView.setTag(null);
            this.myWebView.clearHistory();
            this.myWebView.clearCache(true);
            this.myWebView.loadUrl("about:blank");
            // A failed delete is only logged, so the rest of the teardown still runs.
            try {
                if(this.getApplicationContext().getDatabasePath("webview.db").exists()){
                    this.getApplicationContext().deleteDatabase("webview.db");
                }
                if(this.getApplicationContext().getDatabasePath("webviewCache.db").exists()){
                    this.getApplicationContext().deleteDatabase("webviewCache.db");
                }
            }catch (Exception e) {
                Log.i("Error Deleting Database", e.toString());
            }
            this.myWebView.clearFormData();
            this.myWebView.clearMatches();
            this.myWebView.removeAllViews();
            this.myWebView.freeMemory();

            // onPause acts on this WebView alone, not process-wide.
            this.myWebView.onPause();
            // Nulling the field turns every later call, from onDestroy or onDetachedFromWindow,
            // into a no-op.
            this.myWebView = null;
        }
    }



    @Override
    public void onBackPressed() {
        // super runs first and the teardown follows; finish and the slide transition come last, so
        // leaving animates with the app's own animators.
        super.onBackPressed();

        destroyWebView();

        finish();
        overridePendingTransition(R.animator.slide_enter, R.animator.slide_exit);
    }
}
