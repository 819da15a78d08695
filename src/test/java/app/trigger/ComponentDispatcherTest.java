/*
 * Checks that a service fetched from the task manager's registry hands on the components it
 * triggers, which are created later on the main looper rather than inside the fetch. The test sets
 * up the app context and a task manager started with an empty list. It registers a service whose
 * triggerOtherComponents returns one lazy component that records the context it is initialized
 * with. It then fetches the service and drains the main looper.
 */
package app.trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.meta.AppContext;
import app.meta.AppInfoBuilder;

import component.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import task.LazyComponent;
import task.Service;
import task.TaskManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentDispatcherTest {

    @Test
    public void itemThatAServiceHandsOnIsCreatedOnTheMainThread() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(new AppInfoBuilder(app, builder -> Unit.INSTANCE));
        TaskManager.INSTANCE.start(app, Collections.emptyList());
        final List<Context> created = new ArrayList<>();
        final LazyComponent item = new LazyComponent() {
            @Override public String getInflateName() { return "sticker_panel"; }
            @Override public String getId() { return "sticker_panel"; }
            @Override public String getSource() { return "test"; }
            @Override public int getThemeResId() { return 0; }
            @Override public Class<? extends Activity> getActivityClass() { return Activity.class; }
            @Override public void initialize(Context context, Activity activity) { created.add(context); }
        };
        TaskManager.INSTANCE.getServiceRegistry().register("stickers", new Service() {
            @Override public String getId() { return "stickers"; }
            @Override public String getSource() { return "test"; }
            @Override public void initialize(Context context) { }
            @Override public List<Component> triggerOtherComponents() { return Collections.singletonList(item); }
        });

        // Fetching the service is what hands its triggered item on. Right after the fetch nothing
        // has been created yet, so the creation has been queued on the main looper.
        TaskManager.INSTANCE.getServiceRegistry().getService("stickers");
        assertTrue(created.isEmpty());
        // Idling runs the queued creation. The item is then initialized exactly once, with the
        // application as its context, and "sticker_panel" counts as loaded in the lazy task
        // registry.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList((Context) app), created);
        assertTrue(TaskManager.INSTANCE.getLazyTaskRegistry().isLoaded("sticker_panel"));
    }
}
