/*
 * Checks which read-status notice codes ReadStatusUtils shows. msg_read_status_notice resolves to
 * style O18 and is shown, as is msg_read_status_guide, while every other code tried is not shown.
 * Once the notice code is added to NoticeRegistry, it stops showing. Both repos are cleared first,
 * and the answered-notices repo is cleared again in finally so later tests start without the
 * answer.
 */
package readstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.keva.Keva;

import notice.NoticeRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadStatusUtilsTest {

    @Test
    public void theReadStatusGuideShowsForItsTwoCodesUntilTheNoticeIsAnswered() {
        // The guide's counts and the answered notices that a chat test before may have left behind.
        Keva.getRepo("read_status_guide_controller").clear();
        Keva.getRepo("im_answered_notices").clear();
        try {
            assertEquals(ReadStatusStyle.O18, ReadStatusUtils.resolveStyle("msg_read_status_notice"));
            assertTrue(ReadStatusUtils.shouldShowNotice("msg_read_status_notice"));
            assertTrue(ReadStatusUtils.shouldShowNotice("msg_read_status_guide"));
            // Any other code is the default style, which shows nothing.
            assertFalse(ReadStatusUtils.shouldShowNotice("msg_read_status_default"));
            assertFalse(ReadStatusUtils.shouldShowNotice("some_other_notice"));

            // Recording the notice as answered is what makes the next check return false.
            NoticeRegistry.INSTANCE.add("msg_read_status_notice");
            assertFalse(ReadStatusUtils.shouldShowNotice("msg_read_status_notice"));
        } finally {
            Keva.getRepo("im_answered_notices").clear();
        }
    }
}
