/*
 * Hosts the app's three-tab home screen: a ViewPager filled by ViewPagerAdapter, a TabLayout bound
 * to it, and a toolbar with a title and back controls. onCreate labels the title and the tabs in
 * French when the device language displays as "français", and in English otherwise. It then
 * registers a tab listener that rewrites the title and hides the back controls as the user moves
 * between tabs. Touching the toolbar hides the soft keyboard. A Firebase Analytics instance is
 * kept in a static field from onCreate until onDestroy.
 */
package ca.telvato.oshanswers.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ca.telvato.oshanswers.R;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    private static FirebaseAnalytics firebaseAnalytics;

    //title main page (title for the application)
    TextView titleTextView;

    //back button
    TextView backTextView;
    /**
     * Changed together with backTextView; both are hidden in onCreate and hidden again whenever
     * the first or third tab is selected.
     */
    ImageView backImageView;
    //tab id (selected)
    int numTab;

    Tracker tracker;

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        firebaseAnalytics = FirebaseAnalytics.getInstance(MainActivity.this);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.setFragmentName("MainLandingPage");

        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(adapter);

        //set tabs to view pager
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Creates one tab per adapter page and keeps tab selection and page swipes in step. The
        // getTabAt calls below depend on this having run, because no tabs exist before it.
        tabLayout.setupWithViewPager(viewPager);

        //Text view title (application name displayed on the top)
        backTextView = (TextView) findViewById(R.id.backTextView);
        backImageView = (ImageView) findViewById(R.id.backImageView);
        backTextView.setVisibility(View.GONE);
        backImageView.setVisibility(View.GONE);
        titleTextView = (TextView) findViewById(R.id.titleTextView);

        //set title according to device's language (English as default)
        if (Locale.getDefault().getDisplayLanguage().equals("français")) {
            titleTextView.setText("Réponses SST");
        } else {
            titleTextView.setText("OSH Answers");
        }
        titleTextView.setTextSize(20);

        //set tabs names according to device's language (English as default)
        if (Locale.getDefault().getDisplayLanguage().equals("français")){
            // getTabAt returns null for an index it does not have, so these lines assume the
            // adapter provides at least three pages.
            tabLayout.getTabAt(0).setText("Sujets");
            tabLayout.getTabAt(1).setText("Recherche");
            tabLayout.getTabAt(2).setText("À propos de nous");
        }else{
            tabLayout.getTabAt(0).setText("Topic");
            tabLayout.getTabAt(1).setText("Search");
            tabLayout.getTabAt(2).setText("About");
        }

        //Google Analytics
        Tracker tracker = ((AnalyticsApplication) getApplication()).getTracker();
        if (tracker != null) {
            if (Locale.getDefault().getDisplayLanguage().equals("français")) {
                // set screen name French
                tracker.setScreenName("MainLandingPage French");
            } else {
                // set screen name English
                tracker.setScreenName("MainLandingPage English");
            }
            // send hitCount
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager){
            @Override
            public void onTabSelected(TabLayout.Tab tab){
                // The super call in ViewPagerOnTabSelectedListener moves the ViewPager to the
                // chosen page; without it, tapping a tab would only change the title.
                super.onTabSelected(tab);

                // Positions follow the tab order set above: 0 is topics, 1 is search, 2 is about.
                numTab = tab.getPosition();
                if(numTab == 0){
                    if (Locale.getDefault().getDisplayLanguage().equals("français")) {
                        titleTextView.setText("Réponses SST");
                    } else {
                        titleTextView.setText("OSH Answers");
                    }
                    titleTextView.setTextSize(20);
                    backTextView.setVisibility(View.GONE);
                    backImageView.setVisibility(View.GONE);
                }else if(numTab == 1){
                    // The search tab sets only the title and leaves the back controls as they
                    // were, unlike the other two tabs.
                    if (Locale.getDefault().getDisplayLanguage().equals("français")) {
                        titleTextView.setText("Recherche");
                    } else {
                        titleTextView.setText("Search");
                    }
                }else if(numTab == 2){
                    if (Locale.getDefault().getDisplayLanguage().equals("français")) {
                        titleTextView.setText("À propos de nous");
                    } else {
                        titleTextView.setText("About");
                    }
                    backTextView.setVisibility(View.GONE);
                    backImageView.setVisibility(View.GONE);
                }else{
                    // Reached only for a position above 2, which needs a fourth page; the title is
                    // then hidden.
                    titleTextView.setVisibility(View.GONE);
                }
            }

        });

        //hide soft keyboard
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.toolbarRelativeLayoutId);
        relativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Hiding the keyboard needs the window token of the focused view, so the call is
                // skipped when nothing has focus.
                InputMethodManager inputmanager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null){
                    inputmanager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }

                // Returning true consumes the touch, so the layout's own touch handling does not
                // run.
                return true;
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clears the fields as the activity is destroyed; System.gc only asks for a collection.
        tracker = null;
        firebaseAnalytics = null;
        System.gc();
    }

}
