/*
 * Checks that ActiveStatusTextFormatter.createStatus turns a user's last-active time into display
 * text, a threshold type and a view level. Every case uses one fixed set of thresholds. statusOf
 * builds each last-active time as a number of minutes before the current clock, then hands it to
 * createStatus.
 */
package app.im.activestatus;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.activestatus.ActivityStatusTextWithType;
import app.activestatus.ActivityStatusViewLevel;
import app.activestatus.model.ActiveStatusItem;
import app.activestatus.model.UserActiveStatus;
import app.activestatus.type.ActivityStatusThreshold;
import app.im.config3.ActiveStatusThresholds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActiveStatusTextFormatterTest {
    /**
     * One minute in milliseconds; every threshold below is given in milliseconds.
     */
    private static final long MINUTE = 60_000L;

    /** Active for 2 minutes after the last activity, minutes shown up to an hour, recently active for 10. */
    private static final ActiveStatusThresholds THRESHOLDS = new ActiveStatusThresholds() {
        @Override public long getActiveThreshold() { return 2 * MINUTE; }
        @Override public long getStatusCopyDisplayHourThreshold() { return 24 * 60 * MINUTE; }
        @Override public long getStatusCopyDisplayMinThreshold() { return 60 * MINUTE; }
        // The inactive threshold is 5 minutes; neither case below depends on it directly.
        @Override public long getInactiveThreshold() { return 5 * MINUTE; }
        @Override public long getRecentlyActiveThreshold() { return 10 * MINUTE; }
    };

    private static ActivityStatusTextWithType statusOf(long minutesAgo) {
        // Converts to epoch seconds. For 5 minutes ago: now minus 300000 ms, then divided by 1000.
        long seconds = (System.currentTimeMillis() - minutesAgo * MINUTE) / 1000L;
        // The second argument takes the seconds value computed above.
        UserActiveStatus status = new UserActiveStatus(new ActiveStatusItem("42", seconds, 0L), null);
        Context context = RuntimeEnvironment.getApplication();
        // The false flag is passed unchanged to the formatter.
        return ActiveStatusTextFormatter.createStatus(status, context, THRESHOLDS, false);
    }

    @Test
    public void aUserActiveAMomentAgoShowsAsActiveNow() {
        // 0 minutes falls within the 2-minute active threshold, so the formatter reports active
        // now.
        ActivityStatusTextWithType status = statusOf(0);
        assertEquals("Active now", status.getText());
        assertEquals(ActivityStatusThreshold.ACTIVE_NOW, status.getEventTypeEnum());
        assertEquals(ActivityStatusViewLevel.IS_ACTIVE, status.getActivityStatusViewLevel());
    }

    @Test
    public void minutesAgoShowAsMinutesAndRecentlyActive() {
        // 5 minutes is past the 2-minute active threshold but under the 60-minute minute display
        // and the 10-minute recently-active thresholds. The result is minute text, a RECENT_ACTIVE
        // level and a recent-active time of 5.
        ActivityStatusTextWithType status = statusOf(5);
        assertEquals("Active 5 mins ago", status.getText());
        assertEquals(ActivityStatusThreshold.MIN_THRESHOLD, status.getEventTypeEnum());
        assertEquals(ActivityStatusViewLevel.RECENT_ACTIVE, status.getActivityStatusViewLevel());
        assertEquals(5, status.getRecentActiveTime());
    }
}
