package app.im.config;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.keva.Keva;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DraftPreviewGateTest {

    @Test
    public void draftPreviewNeedsBothTheFlagAndDraftSupportFromTheExperiments() {
        Keva experiments = Keva.getRepo("ab_test_values");
        experiments.storeBoolean("inbox_preview_draft_message_display", true);
        experiments.storeInt("tt_im_conversation_draft_behavior", 2);

        assertTrue(DraftPreviewGate.INSTANCE.isEnabled());
        assertTrue(DraftBehaviorHolder.INSTANCE.isDraftModeTwo());
    }
}
