package app.init;

import static org.junit.Assert.assertSame;

import com.bytedance.snail.common.scaffold.MyApp;

import app.user.FetchLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import task.TaskManager;

@RunWith(RobolectricTestRunner.class)
public class LaunchTasksTest {

    /** The start's main task TokenInitTask makes the app the account SDK's host before the start returns. */
    @Test
    public void theStartRegistersTheAppAsTheAccountSdkHost() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();

        TaskManager.INSTANCE.start(app, LaunchTasks.all());

        assertSame(app, FetchLogger.getConfig().getApplicationContext());
    }
}
