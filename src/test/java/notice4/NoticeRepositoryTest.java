package notice4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.snail.notice.NoticeApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.notice.NoticeCountResponse;
import notice.tracking.PositionListener;

@RunWith(RobolectricTestRunner.class)
public class NoticeRepositoryTest {

    private static final List<String> paths = new ArrayList<>();

    /**
     * Before the app of the first test starts, the API host is a server here that answers each notice endpoint with
     * an empty success (counts: 2 + 1 unread) and notes the paths asked.
     */
    @BeforeClass
    public static void startNoticeServer() throws Exception {
        NoticeServer.start(path -> {
            synchronized (paths) {
                paths.add(path);
                paths.notifyAll();
            }
            return path.endsWith("/count/v1")
                    ? "{\"status_code\":0,\"notice_count\":[{\"group\":1,\"count\":2},{\"group\":2,\"count\":1}]}"
                    : "{\"status_code\":0}";
        });
    }

    @AfterClass
    public static void stopNoticeServer() throws Exception {
        NoticeServer.stop();
    }

    /** Waits (at most 10 s) until the server has been asked each of the paths. */
    private static void awaitPaths(List<String> expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        synchronized (paths) {
            while (!paths.containsAll(expected) && System.currentTimeMillis() < end) {
                paths.wait(200);
            }
            assertTrue(paths.toString(), paths.containsAll(expected));
        }
    }

    @Test
    public void aCountFetchGivesTheUnreadCountsAndTellsTheListeners() throws Exception {
        awaitPaths(Arrays.asList("/tiktok/notice/count/v1"));
        NoticeApi api = NoticeApi.get();
        // This test's app start fetches the counts in the background: wait until they are in.
        long end = System.currentTimeMillis() + 10_000;
        while (api.getUnreadCount() != 3 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        List<String> changes = new ArrayList<>();
        PositionListener listener = (before, after) -> changes.add(before + "->" + after);
        api.registerNoticeCountChangeListener(listener);
        api.resetCounts();

        NoticeCountResponse response = NoticeRepository.INSTANCE.fetchNotice(0, null, null);

        assertNotNull(response);
        assertEquals(3, api.getUnreadCount());
        assertEquals("0->3", changes.get(changes.size() - 1));
        api.resetCounts();
        assertEquals(0, api.getUnreadCount());
        api.unregisterNoticeCountChangeListener(listener);
    }

    @Test
    public void theAppStartMarksTheNoticesReadFetchesTheCountsAndPreloadsTheList() throws Exception {
        // Only the start's NoticeInitTask asks the status and list endpoints.
        awaitPaths(Arrays.asList("/tiktok/notice/status/v1", "/tiktok/notice/count/v1", "/tiktok/notice/multi/v1"));
        NoticeApi.get().resetCounts();
    }
}
