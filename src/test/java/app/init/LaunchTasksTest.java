/*
 * Drives the launch task manager under Robolectric. One test runs the app's full launch task list
 * and checks that the account SDK config then holds the application as its context. The other runs
 * two small tasks to check that a main task waits for the background task it names as a
 * dependency. The two static flags are shared between the task classes and the test: the tasks
 * write them and the test reads them after start returns.
 */
package app.init;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.snail.common.scaffold.MyApp;

import app.user.AccountSdkInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import task.TaskManager;
import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskLifecycle;
import tasks.TaskType;

@RunWith(RobolectricTestRunner.class)
public class LaunchTasksTest {

    /** The start's main task TokenInitTask makes the app the account SDK's host before the start returns. */
    @Test
    public void theStartRegistersTheAppAsTheAccountSdkHost() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();

        TaskManager.INSTANCE.start(app, LaunchTasks.all());

        assertSame(app, AccountSdkInit.getConfig().getApplicationContext());
    }

    /**
     * Set by SlowBackgroundTask once its sleep ends, and read by the main task.
     */
    private static final AtomicBoolean backgroundDone = new AtomicBoolean();
    /**
     * Records what the main task saw when it ran; it is true only if the background task had
     * already finished.
     */
    private static final AtomicBoolean mainSawBackgroundDone = new AtomicBoolean();

    /**
     * Shared defaults for both test tasks: not blocking, run at application create, category
     * derived from each subclass's type, and name taken from the class.
     */
    private abstract static class TestTask implements Task {
        @Override
        public String name() {
            return getClass().getSimpleName();
        }

        @Override
        public boolean isBlocking() {
            return false;
        }

        @Override
        public TaskLifecycle lifecycle() {
            return TaskLifecycle.APPLICATION_CREATE;
        }

        @Override
        public TaskCategory category() {
            return TaskCategory.of(type());
        }
    }

    private static final class SlowBackgroundTask extends TestTask {
        @Override
        public void run(Context context) {
            try {
                // The delay gives a main task that ignored the dependency time to run before the
                // flag is set, so the ordering becomes visible in mainSawBackgroundDone.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the interruption is not lost; the flag is still
                // set afterwards.
                Thread.currentThread().interrupt();
            }
            backgroundDone.set(true);
        }

        @Override
        public TaskType type() {
            return TaskType.BACKGROUND;
        }

        @Override
        public List dependencies() {
            return Collections.emptyList();
        }
    }

    private static final class MainAfterBackgroundTask extends TestTask {
        @Override
        public void run(Context context) {
            mainSawBackgroundDone.set(backgroundDone.get());
        }

        @Override
        public TaskType type() {
            return TaskType.MAIN;
        }

        @Override
        public List dependencies() {
            // The dependency is given as a class object rather than a task instance.
            return Collections.singletonList(SlowBackgroundTask.class);
        }
    }

    /** A main task that names a background task as its dependency runs only once that task is done. */
    @Test
    public void aMainTaskRunsAfterTheBackgroundTaskItDependsOn() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();

        // The dependent task is listed first, so list order alone cannot put the background task
        // ahead; only the declared dependency can.
        TaskManager.INSTANCE.start(app, Arrays.asList(new MainAfterBackgroundTask(), new SlowBackgroundTask()));

        assertTrue(mainSawBackgroundDone.get());
    }
}
