/*
 * Drives the app's screens in Robolectric the way a reader moves through them: start an activity,
 * tap a list row, then start the activity named by the intent that tap recorded. Each hop is
 * checked both on the intent's extras and on the screen it opens. start and tapRow carry most of
 * the flow, and the intent one returns is fed into the other. Other test classes call these static
 * helpers too. Rows are always built fresh from the adapter, so no check depends on which rows the
 * ListView has laid out. Two tests run under the French locale.
 */
package ca.telvato.oshanswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ca.telvato.oshanswers.ui.MainActivity;
import ca.telvato.oshanswers.ui.MainFragment;
import ca.telvato.oshanswers.ui.TopicListViewActivity;
import ca.telvato.oshanswers.ui.WebFragment;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** Topic browsing, from the main screen to a topic page, as the app joins its screens. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Builds the activity with the given intent (null for none) through create, start, resume and
     * visible. It then runs everything queued on the main looper, such as fragment transactions,
     * so the screen is complete before any check reads it.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps row {@code position} of the screen's topic list and returns the intent it started. */
    static Intent tapRow(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.listView);
        // The clicked view passed on is a freshly inflated row, not one of the list's children, so
        // a row that is off screen can still be tapped. The position is also passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // tap started, or null if it started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String tabs(Activity activity) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Needs at least three tabs. The labels are joined with | so that one assertion checks all
        // three, e.g. Topic|Search|About.
        return tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText() + "|" + tabs.getTabAt(2).getText();
    }

    static String row(ListView list, int position) {
        // Because the row is built with no view to recycle, this reads the title the adapter sets
        // for that position, whatever the list currently shows.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.title)).getText().toString();
    }

    static int position(Activity activity, String title) {
        ListView list = activity.findViewById(R.id.listView);
        // Returns the first row whose title matches exactly, so a test need not rely on a row's
        // index. An unknown title fails the test with that title in the message.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (row(list, i).equals(title)) {
                return i;
            }
        }
        throw new AssertionError("no row " + title);
    }

    static <F extends Fragment> F fragment(AppCompatActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // isInstance also matches subclasses of type; the first match in the manager's
            // fragment list wins.
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The main screen as first shown: title bar, the three tabs, no back control, and twelve
     * category rows.
     */
    @Test
    public void startShowsTitleTabsAndCategoriesWithIconsAndCounts() {
        MainActivity activity = start(MainActivity.class, null);
        assertEquals("OSH Answers", text(activity, R.id.titleTextView));
        assertEquals("Topic|Search|About", tabs(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.backTextView).getVisibility());
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(12, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Biological Hazards", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // The counter text is read as a string, the same way the row displays it.
        assertEquals("25", ((TextView) first.findViewById(R.id.counter_txt)).getText().toString());
        // Each row's icon is compared with the same index of MainFragment.imagesEng, so the
        // English rows must keep that array's order.
        for (int i = 0; i < 12; i++) {
            ImageView icon = list.getAdapter().getView(i, null, list).findViewById(R.id.icon);
            // getCreatedFromResId gives the resource id the drawable was loaded from, so the check
            // compares ids, not pixels.
            assertEquals((int) MainFragment.imagesEng[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void categoryRowOpensItsTopicList() {
        // Row 3 of the English main list is Ergonomics. Both the topicName that picks the list and
        // the title that is shown carry that name.
        Intent intent = tapRow(start(MainActivity.class, null), 3);
        assertEquals(TopicListViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Ergonomics", intent.getStringExtra("topicName"));
        assertEquals("Ergonomics", intent.getStringExtra("title"));

        // The recorded intent is started unchanged, so the topic screen sees exactly what the tap
        // put into it.
        TopicListViewActivity topic = start(TopicListViewActivity.class, intent);
        assertEquals("Ergonomics", text(topic, R.id.titleTextView));
        // On a topic screen both back controls are shown, unlike the main screen checked above.
        assertEquals(24, ((ListView) topic.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals(View.VISIBLE, topic.findViewById(R.id.backTextView).getVisibility());
        assertEquals(View.VISIBLE, topic.findViewById(R.id.backImageView).getVisibility());
    }

    @Test
    public void nestedRowOpensTheNestedList() {
        TopicListViewActivity chemicals = start(TopicListViewActivity.class, tapRow(start(MainActivity.class, null), 1));
        // Asbestos is found by its title rather than by an index. Its tap gives another topicName,
        // so a row of a topic list can open a further list, here one of four rows.
        Intent intent = tapRow(chemicals, position(chemicals, "Asbestos"));
        assertEquals("Asbestos", intent.getStringExtra("topicName"));
        TopicListViewActivity nested = start(TopicListViewActivity.class, intent);
        assertEquals("Asbestos", text(nested, R.id.titleTextView));
        assertEquals(4, ((ListView) nested.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void topicRowOpensItsPage() {
        TopicListViewActivity biological = start(TopicListViewActivity.class, tapRow(start(MainActivity.class, null), 0));
        Intent intent = tapRow(biological, 0);
        assertEquals(WebViewAcitivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Anthrax", intent.getStringExtra("title"));
        String url = "file:///android_asset/documents/oshanswers/en/diseases/anthrax.html";
        // The page screen must hand WebUrl to its WebView unchanged; the WebView's last loaded URL
        // is compared with this same string.
        assertEquals(url, intent.getStringExtra("WebUrl"));

        WebViewAcitivity page = start(WebViewAcitivity.class, intent);
        assertEquals("Anthrax", text(page, R.id.titleTextView));
        // The WebFragment's root view is the WebView that shows the page.
        WebView web = (WebView) fragment(page, WebFragment.class).getView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backControlFinishesTheTopicAndPageScreens() {
        TopicListViewActivity topic = start(TopicListViewActivity.class, tapRow(start(MainActivity.class, null), 3));
        // The text control and the image control are each tried on a separate screen, because an
        // activity can only be finished once.
        topic.findViewById(R.id.backTextView).performClick();
        assertTrue(topic.isFinishing());

        TopicListViewActivity other = start(TopicListViewActivity.class, tapRow(start(MainActivity.class, null), 6));
        other.findViewById(R.id.backImageView).performClick();
        assertTrue(other.isFinishing());

        // a quick second tap while the page is closing
        WebViewAcitivity page = start(WebViewAcitivity.class, tapRow(other, 0));
        page.findViewById(R.id.backImageView).performClick();
        // The second tap reaches a page that is already finishing; the test passes only if that
        // tap throws nothing.
        page.findViewById(R.id.backTextView).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * Under French resources the category rows may be ordered differently, so each icon is checked
     * against the topic its row opens rather than against its row index.
     */
    @Test
    @Config(qualifiers = "fr-rFR")
    public void frenchCategoryRowsShowTheirOwnIcons() {
        // The topic that each icon of MainFragment.imagesEng stands for, in that order.
        String[] topics = {"BiologicalHazards", "ChemicalsMaterials", "DiseasesDisordersInjuries", "Ergonomics",
                "HealthSafetyPrograms", "InformationResourcesReferrals", "Legislation", "OccupationsWorkplaces",
                "PhysicalAgents", "PreventionControlOfHazards", "HealthPromotionWellnessPsychosocial", "SafetyHazards"};
        MainActivity activity = start(MainActivity.class, null);
        ListView list = activity.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ImageView icon = list.getAdapter().getView(i, null, list).findViewById(R.id.icon);
            // The tap both clicks the row and takes its intent. This tells the row's topic without
            // assuming the French rows keep the English order.
            String topic = tapRow(activity, i).getStringExtra("topicName");
            // The topic is the assertion message, so a failure names the category whose icon is
            // wrong. A topic missing from topics gives indexOf -1 and fails on the array index.
            assertEquals(topic, (int) MainFragment.imagesEng[Arrays.asList(topics).indexOf(topic)],
                    shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void whmis2015GlossaryRowShowsItsCount() {
        // The WHMIS 2015 list is opened directly through its topicName, with no title extra and no
        // walk from the main screen.
        TopicListViewActivity whmis = start(TopicListViewActivity.class, new Intent().putExtra("topicName", "WHMIS2015"));
        ListView list = whmis.findViewById(R.id.listView);
        TextView counter = list.getAdapter().getView(position(whmis, "WHMIS 2015 - Glossary"), null, list).findViewById(R.id.counter_txt);
        // Visibility and text are both checked, since a counter that holds the right text while
        // GONE would still pass a text check alone.
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals("3", counter.getText().toString());
    }

    /**
     * Under fr-rFR the resources supply the French app title, tab labels and back label. The
     * Ergonomie row is looked up by its French title.
     */
    @Test
    @Config(qualifiers = "fr-rFR")
    public void frenchLocaleShowsFrench() {
        MainActivity activity = start(MainActivity.class, null);
        assertEquals("Réponses SST", text(activity, R.id.titleTextView));
        assertEquals("Sujets|Recherche|À propos de nous", tabs(activity));
        Intent intent = tapRow(activity, position(activity, "Ergonomie"));
        TopicListViewActivity topic = start(TopicListViewActivity.class, intent);
        assertEquals("Ergonomie", text(topic, R.id.titleTextView));
        assertEquals("Retour", text(topic, R.id.backTextView));
    }
}
