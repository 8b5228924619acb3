/*
 * Collects, for one language, every row of every topic list the app can reach, together with the
 * intent that tapping each row starts. walk seeds a breadth-first queue with the lists named in
 * FOLDERS. It then builds each list's screen through rows, taps every row, and queues the lists
 * those rows open, until no new list turns up. Results go into a static map per language, so later
 * calls in the same run reuse them. The language is switched through Robolectric qualifiers and
 * the default Locale before any screen is built.
 */
package ca.telvato.oshanswers;

import android.content.Intent;
import android.widget.ListView;

import ca.telvato.oshanswers.model.RowItemMain;
import ca.telvato.oshanswers.ui.TopicListViewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Walks every topic list of the current language by tapping each row, as a reader would. */
final class Lists {

    /** The topic folders that the link handlers open as lists, and the list each one opens. */
    static final String[][] FOLDERS = {
            {"ergonomics/niosh/", "NIOSHLiftingEquation"}, {"prevention/ppe/", "PersonalProtectiveEquipmentFragment"},
            {"ergonomics/mmh/", "ManualMaterialsHandling"}, {"ergonomics/sitting/", "WorkingInSittingPosition"},
            {"ergonomics/standing/", "WorkingInStandingPosition"}, {"chemicals/glossary/", "GlossaryCommonTermInMsds"},
            {"chemicals/whmis_ghs/", "WHMIS2015"}, {"chemicals/whmis_ghs/glossary/", "LegislationWHMIS2015"},
            {"phys_agents/vibration/", "Vibration"}, {"chemicals/chem_profiles/", "ChemicalsProfile"},
            {"chemicals/biol_hazards/", "BiologicalHazards"}, {"chemicals/", "ChemicalsMaterials"},
            {"diseases/", "DiseasesDisordersInjuries"}, {"ergonomics/", "Ergonomics"},
            {"hsprograms/", "HealthSafetyPrograms"}, {"psychosocial/", "HealthPromotionWellnessPsychosocial"},
            {"information/", "InformationResourcesReferrals"}, {"legisl/", "Legislation"},
            {"occup_workplace/", "OccupationsWorkplaces"}, {"phys_agents/", "PhysicalAgents"},
            {"prevention/", "PreventionControlOfHazards"}, {"safety_haz/", "SafetyHazards"}};

    /** A tapped row: the list it is in, its label, and what the tap started (null for nothing). */
    static final class Row {
        final String list;
        final String label;
        final Intent started;

        Row(String list, String label, Intent started) {
            this.list = list;
            this.label = label;
            this.started = started;
        }
    }

    /**
     * Keyed by language, then by list name in walk order.
     */
    private static final Map<String, Map<String, List<Row>>> walked = new HashMap<>();

    /**
     * Every row of every list reached from the folders' lists, list by list, in the language "en"
     * or "fr". Walked once per language and kept for the tests that follow.
     */
    static Map<String, List<Row>> walk(String lang) {
        if (walked.containsKey(lang)) {
            return walked.get(lang);
        }
        // Both are set before the first screen is built, so the resources and any code that reads
        // the default Locale agree on the language.
        RuntimeEnvironment.setQualifiers(lang);
        Locale.setDefault(new Locale(lang));
        // LinkedHashMap keeps the lists in walk order, so tests report rows in a stable order.
        Map<String, List<Row>> lists = new LinkedHashMap<>();
        // The map is stored before the loop fills it, so a later call for the same language
        // returns this same map.
        walked.put(lang, lists);
        List<String> queue = new ArrayList<>();
        for (String[] folder : FOLDERS) {
            queue.add(folder[1]);
        }
        while (!queue.isEmpty()) {
            // remove(0) makes the queue first in, first out, so lists are walked level by level
            // outward from the folders' lists.
            String topic = queue.remove(0);
            // A list reached from several rows is walked only once. This also ends the loop if
            // rows lead back to a list already walked.
            if (lists.containsKey(topic)) {
                continue;
            }
            List<Row> rows = rows(topic);
            lists.put(topic, rows);
            for (Row row : rows) {
                // Only rows that open a list add to the queue; rows that open a page or start
                // nothing do not.
                if (row.started != null && row.started.hasExtra("topicName")) {
                    queue.add(row.started.getStringExtra("topicName"));
                }
            }
        }
        return lists;
    }

    static List<Row> rows(String topic) {
        // The topic name doubles as the title; the tests that use these rows check only what each
        // row starts.
        Intent intent = new Intent().putExtra("topicName", topic).putExtra("title", topic);
        ActivityController<TopicListViewActivity> controller =
                Robolectric.buildActivity(TopicListViewActivity.class, intent).setup();
        TopicListViewActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.listView);
        List<Row> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // Any item that is not a RowItemMain is labelled by its toString.
            String label = item instanceof RowItemMain ? ((RowItemMain) item).getTitle() : item.toString();
            Intent started;
            try {
                // A NullPointerException during the tap is recorded as a row that started nothing.
                // DataTest then fails on that row by name, instead of the whole walk stopping.
                started = BrowseTest.tapRow(activity, i);
            } catch (NullPointerException noIntentYet) {
                started = null;
            }
            // A copy of the started intent is kept with the row.
            rows.add(new Row(topic, label, started == null ? null : new Intent(started)));
        }
        // Each screen is torn down before the next list's screen is built, so only one topic
        // screen is live at a time.
        controller.pause().stop().destroy();
        return rows;
    }
}
