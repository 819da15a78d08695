/*
 * Runs MomentPublishQueue, built with 1, over real files in the cache directory on a Robolectric
 * device marked as having internet. Each status event is logged as publish id and type, plus the
 * result message when there is one. The first test shows the second moment waiting as PENDING
 * while the first runs, then each ending in FAIL with its own reason once the main looper is
 * idled. The second test shows cancelAll freeing the running slot so a newly queued moment starts
 * at once.
 */
package moment.publish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import model.PublishModel;

@RunWith(RobolectricTestRunner.class)
public class MomentPublishQueueTest {

    /** Puts the device online and writes a photo to publish. */
    private static File onlineWithPhoto(Context app) throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        // The active network is given the INTERNET capability through the shadow
        // ConnectivityManager, so the device reads as online.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // The file only has to exist with some content; the other test moment points at
        // missing.jpg, which is never written.
        File photo = new File(app.getCacheDir(), "moment.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3});
        }
        return photo;
    }

    @Test
    public void queuedMomentsRunOneAtATimeAndEachEndsWithItsOutcome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File photo = onlineWithPhoto(app);

        List<String> events = new ArrayList<>();
        // The listener is a Kotlin function, so it returns Unit.INSTANCE.
        MomentPublishQueue queue = new MomentPublishQueue(1, event -> {
            events.add(event.getPublishModel().getPublishId() + ":" + event.getType()
                    + (event.getResult() != null ? ":" + event.getResult().getMsg() : ""));
            return Unit.INSTANCE;
        });
        // a is enqueued first and takes the single running slot at once.
        queue.enqueue(new PublishModel("a", photo.getPath()));
        // b points at a path that was never created, which is the case expected to end in
        // file_check.
        queue.enqueue(new PublishModel("b", new File(app.getCacheDir(), "missing.jpg").getPath()));

        // One runs at a time: b waits until a is done.
        assertEquals(Arrays.asList("a:PENDING", "a:ACTIVE", "b:PENDING"), events);
        // Idling the main looper lets the posted work run, so the outcomes below appear only after
        // this call.
        shadowOf(Looper.getMainLooper()).idle();

        // a reaches the publish service, which cannot post it; b's file is gone, so it fails before.
        assertEquals(Arrays.asList("a:PENDING", "a:ACTIVE", "b:PENDING", "a:FAIL:retry_limit", "b:ACTIVE", "b:FAIL:file_check"), events);
        // Both moments have ended, so none is still counted as running.
        assertEquals(0, queue.getRunningCount());
    }

    @Test
    public void aMomentQueuedAfterCancellingAllStarts() throws Exception {
        // onlineWithPhoto is called again here because each test sets up its own device state.
        File photo = onlineWithPhoto(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        MomentPublishQueue queue = new MomentPublishQueue(1, event -> {
            events.add(event.getPublishModel().getPublishId() + ":" + event.getType());
            return Unit.INSTANCE;
        });
        queue.enqueue(new PublishModel("a", photo.getPath()));

        // a is running when everything is cancelled; the next moment gets the freed slot.
        queue.cancelAll();
        queue.enqueue(new PublishModel("c", photo.getPath()));

        // No event for a is logged by cancelAll before c is queued, and c becomes ACTIVE without
        // waiting.
        assertEquals(Arrays.asList("a:PENDING", "a:ACTIVE", "c:PENDING", "c:ACTIVE"), events);
        // The looper is idled at the end so posted work runs within this test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
