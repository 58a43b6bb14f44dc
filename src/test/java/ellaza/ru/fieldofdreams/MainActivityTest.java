/*
 * Robolectric tests for MainActivity. One test checks that all nine window views are laid out and
 * visible. The other clicks windows in a fixed order and checks each log entry from the ninth
 * window against a reference VeryInterestingClass that is fed the same indices and shifts.
 */
package ellaza.ru.fieldofdreams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final int[] WINDOWS = {R.id.window1, R.id.window2, R.id.window3, R.id.window4,
            R.id.window5, R.id.window6, R.id.window7, R.id.window8, R.id.window9};
    /**
     * Kept parallel to WINDOWS: SHIFTS[i] is the shift the test pairs with window index i.
     */
    private static final int[] SHIFTS = {7, 5, 1, 4, 0, 3, 2, 8, 6};

    @Test
    public void screenShowsNineWindows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : WINDOWS) {
            View window = activity.findViewById(id);
            // A view can be shown yet have zero size, so the width and height checks confirm that
            // layout gave it space.
            assertTrue(window.isShown() && window.getWidth() > 0 && window.getHeight() > 0);
        }
    }

    @Test
    public void windowNineLogsOneCharacterPerClickInOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reference decoder: after the same calls, its output must match the activity's logged
        // text.
        VeryInterestingClass expected = new VeryInterestingClass("x?4IHGodd+`01]j4i1wc/vp1lgs");
        // Every window, windows 1, 8 and 9 twice: together these tell every wrong index or shift apart.
        int[] clicks = {0, 3, 7, 1, 4, 0, 7, 6, 2, 5, 8, 8};
        // Counts clicks on the ninth window (index 8), since only those should add a log entry.
        int logged = 0;
        for (int i = 0; i < clicks.length; i++) {
            activity.findViewById(WINDOWS[clicks[i]]).performClick();
            expected.decodeAt(clicks[i], SHIFTS[clicks[i]]);
            if (clicks[i] == 8) {
                logged++;
            }
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(MainActivity.TAG);
            assertEquals(logged, logs.size());
            if (logged > 0) {
                // Every click on any window adds one character, so after click i the message holds
                // i+1 characters; the first log comes at i=10 with 11.
                assertEquals(i + 1, logs.get(logged - 1).msg.length());
                assertEquals(expected.getOutput(), logs.get(logged - 1).msg);
            }
        }
    }
}
