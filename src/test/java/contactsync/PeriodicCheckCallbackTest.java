package contactsync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.meta.AppContext;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The schedule of the synced-contacts removal checks (SyncContactUtil's one-second ticks). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PeriodicCheckCallbackTest {

    @Before
    public void setUp() {
        // The checks ask the API host (none answers here: a failed check calls nothing back).
        AppContext.setHosts("backend.example");
        SyncContactUtil.INSTANCE.reset();
    }

    @After
    public void tearDown() {
        SyncContactUtil.INSTANCE.reset();
    }

    @Test
    public void theRemovalIsCheckedAtOnceThenAfterEachDrawnGapAndTenTimesAtMost() {
        PeriodicCheckCallback tick = new PeriodicCheckCallback(remaining -> Unit.INSTANCE);

        tick.invoke(1L);
        assertEquals(0, SyncContactUtil.getCheckCount());
        tick.invoke(0L);
        assertEquals(1, SyncContactUtil.getCheckCount());

        for (int check = 2; check <= 10; check++) {
            long gap = SyncContactUtil.getNextDelay();
            assertTrue("gap " + gap, gap >= 5 && gap < 10);
            long due = SyncContactUtil.getTotalDelay() + gap;
            // A tick before the due one checks nothing.
            tick.invoke(due - 1);
            assertEquals(check - 1, SyncContactUtil.getCheckCount());
            tick.invoke(due);
            assertEquals(check, SyncContactUtil.getCheckCount());
            assertEquals(due, SyncContactUtil.getTotalDelay());
        }

        // After the tenth check the next due tick ends the series instead of checking again.
        tick.invoke(SyncContactUtil.getTotalDelay() + SyncContactUtil.getNextDelay());
        assertEquals(0, SyncContactUtil.getCheckCount());
        assertEquals(0L, SyncContactUtil.getTotalDelay());
    }
}
