/*
 * Checks the bundled pages and their title lists against everything that opens them, in English
 * and in French. Links come from two sources: every row of every topic list, walked and tapped by
 * Lists.walk, and every documents path quoted in each language's search page. Each target must be
 * a topic list, or an asset that exists under that language's folder and has an entry in that
 * language's title plist.
 */
package ca.telvato.oshanswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ca.telvato.oshanswers.ui.TopicListViewActivity;

import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The bundled data against the lists that open it, in both languages. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    static final String ASSETS = "file:///android_asset/";

    static NSDictionary titles(String lang) throws Exception {
        // Any language but fr reads the English plist. The root dictionary is keyed by the page
        // path that follows documents/.
        int plist = lang.equals("fr") ? R.raw.title_fr : R.raw.title;
        return (NSDictionary) PropertyListParser.parse(RuntimeEnvironment.getApplication().getResources().openRawResource(plist));
    }

    static boolean assetExists(String path) {
        try {
            // Opening and then closing the asset is the existence check. Any exception counts as
            // absent, not only a missing file.
            RuntimeEnvironment.getApplication().getAssets().open(path).close();
            return true;
        } catch (Exception missing) {
            return false;
        }
    }

    static List<String> folders(String lang) {
        List<String> folders = new ArrayList<>();
        // Only the folder column of FOLDERS is used here. Each path ends in /, as the search
        // page's folder links do.
        for (String[] folder : Lists.FOLDERS) {
            folders.add("documents/oshanswers/" + lang + "/" + folder[0]);
        }
        return folders;
    }

    @Test
    public void everyRowOpensAListOrAnExistingPageWithATitle() throws Exception {
        for (String lang : new String[] {"en", "fr"}) {
            NSDictionary titles = titles(lang);
            for (List<Lists.Row> rows : Lists.walk(lang).values()) {
                for (Lists.Row row : rows) {
                    String where = lang + " " + row.list + ": " + row.label;
                    // A row whose tap started nothing, or threw, has a null intent and fails here
                    // with its language, list and label.
                    assertNotNull(where, row.started);
                    String url = row.started.getStringExtra("WebUrl");
                    if (url == null) {
                        // A row with no WebUrl must open another topic list.
                        assertEquals(where, TopicListViewActivity.class.getName(), row.started.getComponent().getClassName());
                        continue;
                    }
                    assertTrue(where, url.startsWith(ASSETS + "documents/oshanswers/" + lang + "/"));
                    // Removing the ASSETS prefix gives the asset path to open.
                    assertTrue(where + " " + url, assetExists(url.substring(ASSETS.length())));
                    // 32 is the length of ASSETS plus documents/. For a page in the English
                    // diseases folder, the key therefore begins oshanswers/en/diseases/.
                    assertNotNull(where + " " + url, titles.get(url.substring(32)));
                }
            }
        }
    }

    @Test
    public void noTwoRowsOfAListOpenTheSameTarget() {
        for (String lang : new String[] {"en", "fr"}) {
            for (List<Lists.Row> rows : Lists.walk(lang).values()) {
                // The set is new for each list, so the same target may appear in different lists.
                Set<String> targets = new HashSet<>();
                for (Lists.Row row : rows) {
                    // A row's target is its page URL if it has one, otherwise the list it opens.
                    // HashSet.add returns false for a target this list has already used.
                    String target = row.started.hasExtra("WebUrl") ? row.started.getStringExtra("WebUrl") : row.started.getStringExtra("topicName");
                    assertTrue(lang + " " + row.list + ": " + row.label + " opens " + target, targets.add(target));
                }
            }
        }
    }

    @Test
    public void everySearchLinkLeadsToAListOrAPageWithATitle() throws Exception {
        for (String lang : new String[] {"en", "fr"}) {
            NSDictionary titles = titles(lang);
            String page = PagesTest.asset("search_" + lang + ".html");
            List<String> folders = folders(lang);
            // Matches every double-quoted string that begins with documents/, whatever its role in
            // the page.
            Matcher link = Pattern.compile("\"(documents/[^\"]*)\"").matcher(page);
            int links = 0;
            while (link.find()) {
                links++;
                String path = link.group(1);
                // A path ending in / is a folder link and must be one of the folders opened as
                // lists. Any other path must be an existing asset.
                assertTrue(path, path.endsWith("/") ? folders.contains(path) : assetExists(path));
                // the WebView hands the link on with its spaces as %20
                String url = (ASSETS + path).replace(" ", "%20");
                // Folder links skip the title check; they open lists, not pages.
                assertTrue(url, path.endsWith("/") || titles.get(url.substring(32)) != null);
            }
            // The total is pinned and is the same for both languages, so adding or dropping a link
            // in either search page fails here.
            assertEquals(659 + 22, links);
        }
    }
}
