package chat.feedback;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tests how the AwemeFetchManager singleton records a failed fetch. The suspend getAwemeCacheItem
 * is called from Java through runBlocking and returns null. The cache flow for "7" is then
 * expected to hold CacheState.Failed, and reading the entry drops it. clearCache runs after each
 * test so the singleton's entries don't carry over.
 */
@RunWith(RobolectricTestRunner.class)
public class AwemeFetchManagerTest {

    @After
    public void clear() {
        AwemeFetchManager.INSTANCE.clearCache();
    }

    @Test
    public void aFetchThatFailsIsRecordedAsFailedAndDroppedOnTheNextRead() throws InterruptedException {
        // No backend answers here, so the post's fetch fails.
        Object entry = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AwemeFetchManager.INSTANCE.getAwemeCacheItem("7", Dispatchers.getIO(), cont));

        assertNull(entry);
        assertTrue(AwemeFetchManager.INSTANCE.getCacheFlow("7").getValue() instanceof AwemeFetchManager.CacheState.Failed);
        // Reading a failed entry drops it, so the next request fetches again.
        assertNull(AwemeFetchManager.INSTANCE.getCachedAweme("7"));
        // After the failed entry is read, no flow is kept for "7" at all.
        assertNull(AwemeFetchManager.INSTANCE.getCacheFlow("7"));
    }
}
