/*
 * Hosts a three-page ViewPager whose first page is chosen from the "topicName" intent extra,
 * labels the tabs in French or English, and keeps the toolbar title and back controls in step with
 * the selected tab. onCreate reads the extras, hands the topic name to the ViewPagerAdapter before
 * attaching it to the pager, logs the topic to Firebase Analytics, then links the TabLayout to the
 * pager. On each selection the tab listener reads the intent and the adapter's name again. Back
 * navigation finishes the activity with a slide animation.
 */
package ca.telvato.oshanswers.ui;

import android.app.Activity;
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

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Locale;

public class TopicListViewActivity extends AppCompatActivity {

    ImageView backImageView;
    TextView backTextView;

    TextView titleTextView;

    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;

    /**
     * Static, so every instance of this activity shares one reference, and each onCreate reassigns
     * it from the current context.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * Position of the tab most recently selected, written by the tab listener before it picks the
     * title.
     */
    int numTab;

    public ArrayList<Activity> activities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // get FirebaseAnalytics instance
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // setup back button
        backTextView = findViewById(R.id.backTextView);
        backImageView = findViewById(R.id.backImageView);

        // Both the label and the arrow route to onBackPressed, so the custom exit animation
        // applies whichever one is tapped.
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

        // set Toolbar text
        titleTextView = findViewById(R.id.titleTextView);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        // Without extras the title keeps its layout text and the adapter's name stays null.
        if (getIntent().getExtras() != null) {
            titleTextView.setText(getIntent().getStringExtra("title"));

            // The name must be set before the adapter is attached at the pager below, because the
            // pager's first getItem(0) switches on it.
            viewPagerAdapter.setFragmentName(getIntent().getExtras().getString("topicName"));

            // send data to Firebase Analytics
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Category");
            bundle.putString("Category", getIntent().getExtras().getString("topicName"));
            // The topic name itself becomes the analytics event name, and the same value is
            // repeated under the "Category" parameter.
            firebaseAnalytics.logEvent(getIntent().getExtras().getString("topicName"), bundle);
        }

        // setup ViewPager and TabLayout
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(viewPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        MainActivity mainActivity = new MainActivity();
        mainActivity.finish();

        // setupWithViewPager builds one tab per adapter page, three here, so it has to run before
        // the getTabAt(0..2) calls below.
        tabLayout.setupWithViewPager(viewPager);

        // set tab name depend on current language
        if(Locale.getDefault().getDisplayLanguage().equals("français")) {
            tabLayout.getTabAt(0).setText("Sujets");
            tabLayout.getTabAt(1).setText("Recherche");
            tabLayout.getTabAt(2).setText("À propos de nous");
        } else {
            tabLayout.getTabAt(0).setText("Topic");
            tabLayout.getTabAt(1).setText("Search");
            tabLayout.getTabAt(2).setText("About");
        }

        // apply tabs switch functionality
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                numTab = tab.getPosition();

                // Tab 0 restores the topic title from the intent, since tabs 1 and 2 overwrite the
                // title while they are selected.
                if (numTab == 0) {
                    if (getIntent().getExtras() != null) {
                        titleTextView.setText(getIntent().getStringExtra("title"));
                        titleTextView.setTextSize(20);
                    }

                    // Any topic other than "MainActivity" shows the back controls again and
                    // re-attaches the same onBackPressed listeners; for "MainActivity" the title
                    // becomes the app name in the current language instead.
                    if (!viewPagerAdapter.getFragmentName().equals("MainActivity")) {
                        backImageView.setVisibility(View.VISIBLE);
                        backTextView.setVisibility(View.VISIBLE);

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
                    } else if (viewPagerAdapter.getFragmentName().equals("MainActivity")) {
                        if(Locale.getDefault().getDisplayLanguage().equals("français")) {
                            titleTextView.setText("Réponses SST");
                        } else {
                            titleTextView.setText("OSH Answers");
                        }
                        titleTextView.setTextSize(20);
                    }
                } else if(numTab == 1) {
                    if(Locale.getDefault().getDisplayLanguage().equals("français")) {
                        titleTextView.setText("Recherche");
                    } else {
                        titleTextView.setText("Search");
                    }
                    titleTextView.setTextSize(20);
                } else if(numTab == 2) {
                    if(Locale.getDefault().getDisplayLanguage().equals("français")) {
                        titleTextView.setText("À propos de nous");
                    } else {
                        titleTextView.setText("About");
                    }
                    titleTextView.setTextSize(20);
                } else {
                    titleTextView.setVisibility(View.GONE);
                }
            }
        });

        // hide keyboard after click out
        RelativeLayout toolbarRelativeLayout = findViewById(R.id.toolbarRelativeLayoutId);

        // A touch on the toolbar hides the soft keyboard for whatever view has focus, and
        // returning true consumes the touch.
        toolbarRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

                if (getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }

                return true;
            }
        });
    }

    // apply custom back animation
    @Override
    public void onBackPressed() {
        // overridePendingTransition comes after finish so that the slide animation replaces the
        // default exit transition.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.animator.slide_enter, R.animator.slide_exit);
    }

    public ArrayList<Activity> getActivities() {
        return activities;
    }

    public void setActivities(ArrayList<Activity> activities) {
        this.activities = activities;
    }
}
