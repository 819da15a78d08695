/*
 * Checks that reporting the start of a page built with id "b8637" passes exactly one
 * btm_page_start event to the callback set on BtmPageTracker. The test waits on ExecutorHolder's
 * executor before counting, and clears the callback afterwards.
 */
package app.btm;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.albedor.PageRecord;
import app.ralrirel.PageInfo;
import executor.ExecutorHolder;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageStartReporterTest {

    /** An allowed page's start reaches the report callback the tracker was given. */
    @Test
    public void allowedPageStartReachesTheTrackersCallback() throws Exception {
        List<String> events = new ArrayList<>();
        // Records only the event names; the data map is ignored.
        BtmPageTracker.INSTANCE.setCallback((String name, Map<String, String> data) -> {
            events.add(name);
            return Unit.INSTANCE;
        });
        PageRecord.Builder builder = new PageRecord.Builder();
        builder.setPageId("b8637");
        PageStartReporter.reportPageStart(new PageInfo(builder.build()));
        // Blocks until an empty task submitted to ExecutorHolder's executor has run before events
        // are counted.
        ExecutorHolder.getExecutor().submit(() -> { }).get();
        // Cleared so that the singleton keeps no reference to this test's list after the test.
        BtmPageTracker.INSTANCE.setCallback(null);
        assertEquals(1, events.size());
        assertEquals("btm_page_start", events.get(0));
    }
}
