/*
 * Exercises the WebView screens by calling their WebViewClient directly, because the shadow
 * WebView does not fire the client's page callbacks itself. load plays a page's start and finish;
 * idling the main looper afterwards lets the title fetched for that page reach the title bar. The
 * tests follow links within a page, out to topic lists, out to other apps, and through the search
 * and about tabs. Each checks the URL the WebView last loaded and the intent the link started.
 */
package ca.telvato.oshanswers;

import static ca.telvato.oshanswers.BrowseTest.fragment;
import static ca.telvato.oshanswers.BrowseTest.start;
import static ca.telvato.oshanswers.BrowseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ca.telvato.oshanswers.ui.AboutFragment;
import ca.telvato.oshanswers.ui.MainActivity;
import ca.telvato.oshanswers.ui.SearchFragment;
import ca.telvato.oshanswers.ui.TopicListViewActivity;
import ca.telvato.oshanswers.ui.WebFragment;
import ca.telvato.oshanswers.ui.WebViewAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The bundled pages as the WebViews show them: titles, links, search and about. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    static final String EN = "file:///android_asset/documents/oshanswers/en/";

    static String asset(String path) throws Exception {
        // Reads the whole asset as UTF-8 and closes it; a missing asset throws and fails the test.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A relative link of the bundled pages, resolved as the WebView does. */
    static String resolve(String base, String href) {
        // Keeps the base up to and including its last /, then appends href without a leading ./.
        // For example, base .../niosh/assessing.html with href ./frequency.html gives
        // .../niosh/frequency.html. Other relative forms such as ../ are appended unchanged.
        return base.substring(0, base.lastIndexOf('/') + 1) + (href.startsWith("./") ? href.substring(2) : href);
    }

    /**
     * What the WebView does for a page it loads: it starts, then finishes. The title fetch that
     * this starts runs at once; its result waits for the main looper.
     */
    static void load(WebView web, String url) {
        // Set before the callbacks, so the task they start runs its background work on this
        // thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, url, null);
        client.onPageFinished(web, url);
    }

    static WebViewAcitivity page(String url, String title) {
        // The same two extras a topic row puts on the intent for a page.
        Intent intent = new Intent().putExtra("WebUrl", url).putExtra("title", title);
        return start(WebViewAcitivity.class, intent);
    }

    static WebView webOf(WebViewAcitivity page) {
        // The WebFragment's root view is the WebView it loads into.
        return (WebView) fragment(page, WebFragment.class).getView();
    }

    @Test
    public void finishedPageShowsItsTitleFromThePlist() {
        String url = EN + "diseases/legion.html";
        // The intent title and the plist title place the apostrophe differently, Legionnaires'
        // against Legionnaire's. Each assertion below therefore shows which source the bar is
        // showing.
        WebViewAcitivity page = page(url, "Legionnaires' Disease");
        load(webOf(page), url);
        // the finished page does not wait for its title
        assertEquals("Legionnaires' Disease", text(page, R.id.titleTextView));
        // Idling delivers the fetched title, which replaces the one from the intent.
        ShadowLooper.idleMainLooper();
        assertEquals("Legionnaire's Disease", text(page, R.id.titleTextView));
    }

    @Test
    public void linksInAPage() throws Exception {
        String url = EN + "ergonomics/niosh/assessing.html";
        WebViewAcitivity page = page(url, "Assessing Relevant Handling Factors");
        WebView web = webOf(page);
        WebViewClient client = shadowOf(web).getWebViewClient();
        load(web, url);

        String other = EN + "ergonomics/niosh/frequency.html";
        // Returning true means the client handled the link itself. A page in the same folder is
        // loaded into the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, other));
        assertEquals(other, shadowOf(web).getLastLoadedUrl());
        load(web, other);
        // The bar changes only after the new page's title fetch has been delivered.
        ShadowLooper.idleMainLooper();
        assertEquals("Frequency Factor", text(page, R.id.titleTextView));

        // Takes the first href in the page's file and resolves it against that page, as the
        // WebView would.
        Matcher href = Pattern.compile("href=\"([^\"]*)\"").matcher(asset("documents/oshanswers/en/ergonomics/niosh/frequency.html"));
        assertTrue(href.find());
        // This link starts the NIOSHLiftingEquation list instead of loading, so the WebView keeps
        // the page it already had.
        assertTrue(client.shouldOverrideUrlLoading(web, resolve(other, href.group(1))));
        Intent list = shadowOf(page).getNextStartedActivity();
        assertEquals(TopicListViewActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("NIOSHLiftingEquation", list.getStringExtra("topicName"));
        assertEquals(other, shadowOf(web).getLastLoadedUrl());

        // A web link leaves the app: the client starts an ACTION_VIEW intent carrying that link.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/"));
        Intent outside = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://example.org/", outside.getDataString());
    }

    @Test
    public void searchTab() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Selecting the tab adds the search fragment; idling runs that transaction before the
        // fragment is looked up.
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        WebView web = (WebView) fragment(main, SearchFragment.class).getView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        String search = "file:///android_asset/search_en.html";
        assertEquals(search, shadowOf(web).getLastLoadedUrl());
        assertEquals("Search", text(main, R.id.titleTextView));

        // Matches one search entry: a bracketed pair of a quoted title and a quoted documents path
        // ending in .html. Group 1 is the title and group 2 the path.
        Matcher link = Pattern.compile("\\[\"([^\"]+)\", \"(documents/[^\"]+\\.html)\"\\]").matcher(asset("search_en.html"));
        assertTrue(link.find());
        // Against the search page, the path resolves relative to the asset root, where the search
        // page sits.
        String result = resolve(search, link.group(2));
        assertTrue(client.shouldOverrideUrlLoading(web, result));
        assertEquals(result, shadowOf(web).getLastLoadedUrl());
        load(web, result);
        ShadowLooper.idleMainLooper();
        // On a result page the bar shows the title the search entry gives, and the back control
        // appears.
        assertEquals(link.group(1), text(main, R.id.titleTextView));
        assertEquals(View.VISIBLE, main.findViewById(R.id.backTextView).getVisibility());

        // Back reloads the search page. Its finish is played by hand without load, and that finish
        // restores the Search title and hides back again.
        main.findViewById(R.id.backTextView).performClick();
        assertEquals(search, shadowOf(web).getLastLoadedUrl());
        client.onPageFinished(web, search);
        assertEquals("Search", text(main, R.id.titleTextView));
        assertEquals(View.GONE, main.findViewById(R.id.backTextView).getVisibility());

        // A folder link from search opens the matching topic list, here Ergonomics.
        assertTrue(client.shouldOverrideUrlLoading(web, resolve(search, "documents/oshanswers/en/ergonomics/")));
        assertEquals("Ergonomics", shadowOf(main).getNextStartedActivity().getStringExtra("topicName"));

        // This link is swallowed: the client returns true but neither loads a page nor starts an
        // activity.
        assertTrue(client.shouldOverrideUrlLoading(web, "returnkeypressed:"));
        assertEquals(search, shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Under fr-rFR the third tab shows the French label and loads the French about page, whose
     * text carries the French app name.
     */
    @Test
    @Config(qualifiers = "fr-rFR")
    public void aboutTabLoadsTheLocalesAboutPage() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        assertEquals("À propos de nous", text(main, R.id.titleTextView));
        WebView web = (WebView) fragment(main, AboutFragment.class).getView();
        assertEquals("file:///android_asset/documents/oshanswers/fr/about.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(asset("documents/oshanswers/fr/about.html").contains("Réponses SST"));
    }
}
