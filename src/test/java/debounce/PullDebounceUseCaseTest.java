/*
 * Tests the order of PullDebounceUseCase.isDebounced's checks. The debouncer records in retryInits
 * every inbox it starts retry-init for, reads the current time as 10_000 and uses an all-zero
 * frequency config. A PullBufferState is built from three SparseArrays, and the first one holds
 * buffered pulls keyed by inbox. A pull for a buffered inbox is held without retry-init starting.
 * With an empty state, each pull is held and starts retry-init again.
 */
package debounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.SparseArray;

import org.robolectric.RuntimeEnvironment;

import app.config2.PullMsgFrequencyConfig;

import com.bytedance.im.core.internal.utils.ImLogger;
import com.bytedance.im.core.internal.utils.SpUtils;
import com.bytedance.im.core.proto.BusinessID;

import dravivio.PullBufferState;
import dravivio.PullRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pull debouncer's rule order: a buffered pull is held before retry-init is started, and retry-init holds every other pull until it is recorded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullDebounceUseCaseTest {
    /**
     * JUnit makes a new test object for each test, so this list starts empty in every test.
     */
    private final List<Integer> retryInits = new ArrayList<>();

    private PullDebounceUseCase debouncer() {
        // The retry-init callback is the second lambda. It returns Unit.INSTANCE because it
        // implements a Kotlin function type returning Unit.
        return new PullDebounceUseCase(new SpUtils(RuntimeEnvironment.getApplication(), BusinessID.SNAIL_IM), inbox -> false,
                inbox -> {
                    retryInits.add(inbox);
                    return Unit.INSTANCE;
                },
                new PullMsgFrequencyConfig(false, 0, 0, 0), new ImLogger(), () -> 10_000L);
    }

    /**
     * A new request for each call, so no test relies on passing the same instance twice.
     */
    private static PullRequest pull() {
        return new PullRequest(1, null, 0, 0L);
    }

    @Test
    public void aPullForAnInboxTheBufferHoldsIsHeldWithoutStartingRetryInit() {
        SparseArray<PullRequest> buffered = new SparseArray<>();
        buffered.put(3, pull());

        // Inbox 3 is in the first array, so this check returns true before retry-init could start.
        assertTrue(debouncer().isDebounced(3, pull(), new PullBufferState(buffered, new SparseArray<>(), new SparseArray<>())));
        assertTrue(retryInits.isEmpty());
    }

    @Test
    public void untilRetryInitIsRecordedEachPullIsHeldAndStartsItForItsInbox() {
        PullDebounceUseCase debouncer = debouncer();
        PullBufferState empty = new PullBufferState(new SparseArray<>(), new SparseArray<>(), new SparseArray<>());

        assertTrue(debouncer.isDebounced(0, pull(), empty));
        assertTrue(debouncer.isDebounced(0, pull(), empty));
        // Both calls were held and both started retry-init for inbox 0. Starting it once does not
        // stop the next pull from starting it again.
        assertEquals(java.util.Arrays.asList(0, 0), retryInits);
    }
}
