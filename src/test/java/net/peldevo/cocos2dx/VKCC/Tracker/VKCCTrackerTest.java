/*
 * Tests VKCCTracker.trackLog: a "ContentView" type sends a screen view named by the second
 * argument, and any other type sends an event from the other three arguments, checked in the hits
 * the tracker records.
 */
package net.peldevo.cocos2dx.VKCC.Tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.analytics.Tracker;

import net.peldevo.cocos2dx.PartTimeHero.PartTimeHero;
import net.peldevo.cocos2dx.PartTimeHero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VKCCTrackerTest {
    /**
     * Picks hit type, screen name, category, action and label; a missing key gives null.
     */
    private static List<String> eventFields(Map<String, String> hit) {
        return Arrays.asList(hit.get("&t"), hit.get("&cd"), hit.get("&ec"), hit.get("&ea"), hit.get("&el"));
    }

    @Test
    public void trackLogSendsScreenViewOrEvent() {
        PartTimeHero activity = Robolectric.buildActivity(PartTimeHero.class).setup().get();
        Tracker tracker = VKCCTracker.tracker;

        VKCCTracker.trackLog("ContentView", "Title", "unused", "unused");
        assertEquals(1, tracker.hits.size());
        Map<String, String> screenView = tracker.hits.get(0);
        assertEquals("screenview", screenView.get("&t"));
        assertEquals("Title", screenView.get("&cd"));
        assertEquals(activity.getString(R.string.ga_trackingId), screenView.get("&tid"));
        // The screen name must not stay on the tracker, or it would be added to every later hit.
        assertNull(tracker.get("&cd"));

        VKCCTracker.trackLog("Share", "category", "action", "label");
        // A type outside the known names still sends an event, the same as "Share".
        VKCCTracker.trackLog("Unlisted", "category2", "action2", "label2");
        assertEquals(3, tracker.hits.size());
        assertEquals(Arrays.asList("event", null, "category", "action", "label"), eventFields(tracker.hits.get(1)));
        assertEquals(Arrays.asList("event", null, "category2", "action2", "label2"), eventFields(tracker.hits.get(2)));
    }
}
