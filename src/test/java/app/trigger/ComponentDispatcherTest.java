package app.trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

import task.ProviderResponseContent;
import task.TaskManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentDispatcherTest {

    @Test
    public void addedItemIsCreatedOnTheMainThreadOnceTheSectionLoaded() {
        Application app = RuntimeEnvironment.getApplication();
        TaskManager.INSTANCE.start(app, Collections.emptyList());
        final List<Context> created = new ArrayList<>();
        ProviderResponseContent item = new ProviderResponseContent() {
            @Override public String getInflateName() { return "sticker_panel"; }
            @Override public String getId() { return "sticker_panel"; }
            @Override public String getSource() { return "test"; }
            @Override public int getThemeResId() { return 0; }
            @Override public Class<? extends Activity> getActivityClass() { return Activity.class; }
            @Override public void initialize(Context context, Activity activity) { created.add(context); }
        };

        ComponentDispatcher dispatcher = new ComponentDispatcher();
        dispatcher.onItemAdded(item);
        dispatcher.onItemsLoaded(Collections.singletonList(item));
        assertTrue(created.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList((Context) app), created);
        assertTrue(TaskManager.INSTANCE.getLazyTaskRegistry().isLoaded("sticker_panel"));
    }
}
