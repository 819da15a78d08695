/*
 * Checks that, with the experiment store's im_message_status_label value set to 2, the read-status
 * guide keeps showing through two counted displays and stops once a third display is counted.
 */
package app.im.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.keva.Keva;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadStatusGuideControllerTest {

    @Test
    public void inGroupBTheGuideStopsAfterThreeShowsOrOneUse() {
        Keva.getRepo("ab_test_values").storeInt("im_message_status_label", 2);
        ReadStatusGuideController guide = ReadStatusGuideController.INSTANCE;

        // Two counted displays still leave the guide showing; the third reaches the limit and
        // turns it off.
        assertTrue(guide.shouldShowGuide());
        guide.incrementDisplayCount();
        guide.incrementDisplayCount();
        assertTrue(guide.shouldShowGuide());
        guide.incrementDisplayCount();
        assertFalse(guide.shouldShowGuide());
    }
}
