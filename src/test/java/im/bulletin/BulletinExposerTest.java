package im.bulletin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.im.core.model.Message2;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BulletinExposerTest {

    private static Message2 message(long id, String src) {
        Message2 msg = new Message2.Builder(id, "me").uuid("b-" + id).content("{}").build();
        Map<String, String> ext = new HashMap<>();
        ext.put("a:src", src);
        msg.setExt(ext);
        return msg;
    }

    @Test
    public void onlyAnExposedBulletinPostIsMarkedReported() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 100);
        Message2 bulletin = message(1L, "bulletin_board");
        Message2 other = message(2L, "user");

        BulletinExposer.INSTANCE.checkReportReadBulletin(bulletin, view);
        BulletinExposer.INSTANCE.checkReportReadBulletin(other, view);

        assertEquals(1, bulletin.getLocalExt().size());
        assertNull(other.getLocalExtValue("a:bulletin_seen_reported"));
    }
}
