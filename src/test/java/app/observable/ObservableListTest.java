/*
 * Checks that ObservableList delivers items set on a worker thread to its state observers on the
 * main looper's thread. Delivery is posted, so nothing is seen until the main looper runs.
 */
package app.observable;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import diff.DiffItem;

/** A list's items set on a worker (as the chat page's message list sets them) reach its observers on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ObservableListTest {

    @Test
    public void itemsSetOnAWorkerReachTheObserverOnTheMainThread() throws InterruptedException {
        ObservableList<DiffItem> list = new ObservableList<>();
        List<List<DiffItem>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner. The assertion inside fails the test if a
        // delivery ever runs on the worker thread.
        list.getState().observeForever(content -> {
            assertEquals(Looper.getMainLooper().getThread(), Thread.currentThread());
            // Copies the items so later changes to the list cannot alter what was recorded.
            seen.add(new ArrayList<>(content.getItems()));
        });
        DiffItem item = new DiffItem() {
        };

        // setAll runs off the main thread, the case the list must hand over to the main looper.
        Thread worker = new Thread(() -> list.setAll(Collections.singletonList(item)));
        worker.start();
        // join makes sure setAll has finished before the main looper is idled.
        worker.join();
        // Runs the posted delivery, so seen should hold exactly one snapshot with the single item.
        ShadowLooper.idleMainLooper();

        assertEquals(Collections.singletonList(Collections.singletonList(item)), seen);
    }
}
