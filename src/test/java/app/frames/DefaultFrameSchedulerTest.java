/*
 * Runs a DefaultFrameScheduler built with 3 over a fake ten-frame backend and records each frame
 * it asks to prepare. Starting from frame 8, it prepares 9, wraps to 0, gets false for 0 and asks
 * for nothing after that.
 */
package app.frames;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.facebook.fresco.animation.backend.AnimationBackend;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultFrameSchedulerTest {
    @Test
    public void preparesTheNextFramesWrappingAroundUntilOneFails() {
        // A dynamic proxy answers getFrameCount with 10 and every other method with null.
        AnimationBackend tenFrames = (AnimationBackend) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnimationBackend.class},
                (proxy, method, args) -> method.getName().equals("getFrameCount") ? 10 : null);
        List<Integer> prepared = new ArrayList<>();
        // The callback succeeds for every frame except 0, which is where the walk stops.
        new DefaultFrameScheduler(3).schedule((cache, backend, frame) -> {
            prepared.add(frame);
            return frame != 0;
        }, null, tenFrames, 8);
        assertEquals(Arrays.asList(9, 0), prepared);
    }
}
