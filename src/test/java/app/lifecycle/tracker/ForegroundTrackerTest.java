/*
 * Checks that a ForegroundTracker tells each registered delayed task exactly once after the app
 * stays in the background longer than that task's delay. It uses a counting task and fast-forwards
 * Robolectric's main looper clock by 31 seconds.
 */
package app.lifecycle.tracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTrackerTest {

    private static final class CountingTask extends ForegroundTracker.DelayedTask {
        int delayed;

        CountingTask(int delayMillis) {
            super(delayMillis);
        }

        @Override
        public void onDelayed() {
            delayed++;
        }

        @Override
        public void onResumed() {
        }
    }

    /** A stay in the background longer than every delay tells each task once. */
    @Test
    public void aLongBackgroundStayTellsEveryTask() {
        ForegroundTracker tracker = new ForegroundTracker();
        // Resumes the tracker first, so the later pause is a move from foreground to background.
        tracker.onActivityResumed(null);
        CountingTask short10s = new CountingTask(10_000);
        CountingTask long30s = new CountingTask(30_000);
        tracker.addListener(short10s);
        tracker.addListener(long30s);

        tracker.onActivityPaused(null);
        // 31 seconds passes both delays, 10 s and 30 s, with one second to spare for the longer
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        assertEquals(1, short10s.delayed);
        assertEquals(1, long30s.delayed);
    }
}
