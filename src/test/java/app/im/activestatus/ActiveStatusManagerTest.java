package app.im.activestatus;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Field;
import java.util.Set;

import kotlin.LazyKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A screen's status client takes part in the shared status service while its screen shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActiveStatusManagerTest {

    @Test
    public void aClientResumedAfterAPauseIsAmongTheSharedServicesListeners() throws Exception {
        ActiveStatusManager client = new ActiveStatusManager();
        // No SDK client behind it: the calls reach only the shared service's bookkeeping.
        Field statusManager = ActiveStatusManager.class.getDeclaredField("statusManagerLazy");
        statusManager.setAccessible(true);
        statusManager.set(client, LazyKt.lazy(() -> null));
        Field listeners = ActiveStatusManager.class.getDeclaredField("sharedListeners");
        listeners.setAccessible(true);

        client.pause();
        client.resume();

        assertTrue(((Set<?>) listeners.get(null)).contains(client.toString()));
        client.pause();
    }
}
