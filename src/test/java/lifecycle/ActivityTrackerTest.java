/*
 * Drives two Robolectric activities through start and stop. ActivityTracker must report the app as
 * foreground while either of them is started, and tell its listeners of each edge exactly once.
 * The tracker receives lifecycle callbacks from the application. The finally block unregisters it
 * so it does not keep observing activities in later tests.
 */
package lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.lifecycle.EmptyActivityListener;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    /** The app is in the foreground from the first start to the last stop; listeners hear both edges once. */
    @Test
    public void foregroundFollowsTheStartedActivities() {
        // The tracker is created before any activity starts, so it sees both starts.
        ActivityTracker tracker = new ActivityTracker();
        List<String> events = new ArrayList<>();
        // Only the two edge callbacks are overridden, and each appends a word to events.
        tracker.addListener(new EmptyActivityListener() {
            @Override
            public void onForeground(Activity activity) {
                events.add("foreground");
            }

            @Override
            public void onBackground(Activity activity) {
                events.add("background");
            }
        });
        try {
            ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create().start().resume();
            // A second activity is started while the first is still running; the state must not
            // change because of it.
            ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start().resume();
            assertTrue(tracker.isForeground());
            // getTag is expected to equal the canonical name of the activity class.
            assertEquals(Activity.class.getCanonicalName(), tracker.getTag());

            // Stopping one of two started activities must leave the app in the foreground.
            first.pause().stop();
            assertTrue(tracker.isForeground());
            second.pause().stop();

            assertFalse(tracker.isForeground());
            // Exactly one foreground entry and one background entry: the second start and the
            // first stop added nothing.
            assertEquals(List.of("foreground", "background"), events);
        } finally {
            RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker);
        }
    }
}
