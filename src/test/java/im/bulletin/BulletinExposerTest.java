/*
 * Tests BulletinExposer.checkReportReadBulletin on messages whose ext "a:src" marks them as
 * bulletin_board posts or not. A 100 by 100 view is used as the exposed view. The first test
 * checks that only the bulletin gains a local ext entry. The second swaps IMInitializer's lazily
 * created api for a fake through reflection and restores it afterwards. It exposes message 32
 * while the report for 31 is in flight and waits for a later batch holding only 32.
 */
package im.bulletin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.im.common.api.TikTokImApi;

import im.api.IMInitializer;
import kotlin.coroutines.Continuation;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BulletinExposerTest {

    private static Message2 message(long id, String src) {
        // Each message gets a uuid built from its id, so the two messages in a test never share
        // one.
        Message2 msg = new Message2.Builder(id, "me").uuid("b-" + id).content("{}").build();
        Map<String, String> ext = new HashMap<>();
        ext.put("a:src", src);
        msg.setExt(ext);
        return msg;
    }

    @Test
    public void onlyAnExposedBulletinPostIsMarkedReported() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Gives the view a 100 by 100 frame. A view that was never laid out has zero width and
        // height.
        view.layout(0, 0, 100, 100);
        Message2 bulletin = message(1L, "bulletin_board");
        Message2 other = message(2L, "user");

        BulletinExposer.INSTANCE.checkReportReadBulletin(bulletin, view);
        BulletinExposer.INSTANCE.checkReportReadBulletin(other, view);

        // After exposure, the bulletin's local ext holds exactly one entry.
        assertEquals(1, bulletin.getLocalExt().size());
        assertNull(other.getLocalExtValue("a:bulletin_seen_reported"));
    }

    @Test
    public void aBulletinExposedWhileABatchIsInFlightIsSentWithTheNextBatch() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 100);
        Message2 first = message(31L, "bulletin_board");
        Message2 late = message(32L, "bulletin_board");
        // These msg ids are what reach the fake api, as the strings "31" and "32".
        first.setMsgId(31L);
        late.setMsgId(32L);
        // The fake api writes this list while the loop below reads it, so a list that tolerates
        // concurrent reads and writes is used.
        List<String> sent = new CopyOnWriteArrayList<>();
        TikTokImApi api = new TikTokImApi() {
            @Override
            public Object batchReportMsgHasSeen(String msgIds, Continuation<? super BaseResponse> completion) {
                sent.add(msgIds);
                if (msgIds.contains("31")) {
                    // exposed while this request is out
                    BulletinExposer.INSTANCE.checkReportReadBulletin(late, view);
                }
                return new BaseResponse();
            }

            @Override
            public Object markNoticeRead(String noticeCode, String scene, int pushScene, String conversationId,
                                         Continuation<? super BaseResponse> completion) {
                return new BaseResponse();
            }
        };
        // IMInitializer's api is a lazy property held in api$delegate. Setting the lazy's _value
        // makes the property return the fake without running its initializer.
        Field delegate = IMInitializer.class.getDeclaredField("api$delegate");
        delegate.setAccessible(true);
        Object lazy = delegate.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        // The previous value is kept and put back in finally, so later tests see the lazy as it
        // was, initialized or not.
        Object before = value.get(lazy);
        value.set(lazy, api);
        try {
            BulletinExposer.INSTANCE.checkReportReadBulletin(first, view);
            // Reporting does not finish within this call, so the test polls every 50 ms for up to
            // 5 s and stops as soon as "32" has been sent.
            long end = System.currentTimeMillis() + 5000;
            while (!sent.contains("32") && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
        } finally {
            value.set(lazy, before);
        }
        // contains looks for an element equal to "32", that is, a batch holding message 32 alone,
        // sent after the one for 31. The message lists every batch sent if the assert fails.
        assertTrue("sent: " + sent, sent.contains("32"));
    }
}
