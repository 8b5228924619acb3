/*
 * Starts the main screen in Robolectric and reports what it shows: the title, the tab labels with
 * the selected one bracketed, every category row with its counter, and a PNG of the whole window.
 * When the lang system property is fr, the locale is switched to French before the screen is
 * built; otherwise the default resources are used. It asserts nothing, so it passes unless a step
 * throws.
 */
package ca.telvato.oshanswers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import ca.telvato.oshanswers.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

/**
 * Starts the app in Robolectric, its host here: prints what the main screen shows and saves a
 * picture of it to target/main-screen.png. Run with mvn -B -q test -Dtest=RunApp (add -Dlang=fr
 * for French).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        // The property comes from the command line, as -Dlang=fr. Any other value, or none, keeps
        // English.
        if ("fr".equals(System.getProperty("lang"))) {
            RuntimeEnvironment.setQualifiers("fr-rFR");
            Locale.setDefault(Locale.FRANCE);
        }
        MainActivity activity = BrowseTest.start(MainActivity.class, null);

        System.out.println("Title: " + BrowseTest.text(activity, R.id.titleTextView));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // With tab 0 selected the output reads Tabs: [Topic]  Search  About. The selected
            // label is bracketed, and each other label is set off by two spaces.
            labels.append(i == tabs.getSelectedTabPosition() ? " [" : "  ").append(tabs.getTabAt(i).getText())
                    .append(i == tabs.getSelectedTabPosition() ? "]" : "");
        }
        System.out.println("Tabs:" + labels);
        ListView list = activity.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Each row is built fresh; its counter is printed in parentheses after the title.
            System.out.println("  " + ((TextView) row.findViewById(R.id.title)).getText()
                    + "  (" + ((TextView) row.findViewById(R.id.counter_txt)).getText() + ")");
        }

        View window = activity.getWindow().getDecorView();
        // After setup the decor view has the window's size. createBitmap rejects a zero width or
        // height, and the NATIVE graphics mode makes draw fill in real pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getPath());
    }
}
