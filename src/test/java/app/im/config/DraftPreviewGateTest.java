package app.im.config;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.keva.Keva;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// Its own sandbox (instrumentedPackages makes another one): the gate keeps the first value read for as long as its
// class is loaded, and a chat page opened by an earlier test reads it before this test stores the experiment values.
@Config(application = Application.class, instrumentedPackages = "app.im.config")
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
