/*
 * Runs only the FetchAbTestRequest tasks among the launch tasks, with snail.data naming a
 * temporary JSON file and snail.api.host set to what AppBackend.start returns. It then polls
 * AbTestManager until the ab_cache_opt experiment reads the file's value of 3. The finally block
 * erases the stored value and clears the data property, so later tests don't see them.
 */
package abtest.fetch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.abtest2.AbTestManager;
import app.init.LaunchTasks;

import com.bytedance.keva.Keva;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class FetchAbTestRequestTest {

    /** The start's A/B fetch asks the backend for the device's experiments; their values are then what AbTestManager answers. */
    @Test
    public void theStartsFetchStoresTheBackendsExperimentValues() throws Exception {
        File data = File.createTempFile("snail-data", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), "{\"experiments\": {\"ab_cache_opt\": 3}}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("snail.data", data.getPath());
        System.setProperty("snail.api.host", backend.AppBackend.start());
        try {
            for (Task task : LaunchTasks.all()) {
                if (task instanceof FetchAbTestRequest) {
                    task.run(RuntimeEnvironment.getApplication());
                }
            }
            // Tries up to 500 times, sleeping 20 ms and advancing the main looper by the same
            // amount each time, which is about 10 seconds in all. It stops as soon as the value
            // reads 3.
            for (int i = 0; i < 500 && AbTestManager.getInstance().getInt(true, "ab_cache_opt", 31744, 0) != 3; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }

            assertEquals(3, AbTestManager.getInstance().getInt(true, "ab_cache_opt", 31744, 0));
        } finally {
            // Removes the fetched value from the ab_test_values store so that a later read does
            // not find the 3 left here.
            Keva.getRepo("ab_test_values").erase("ab_cache_opt");
            System.clearProperty("snail.data");
            backend.AppBackend.start();
        }
    }
}
