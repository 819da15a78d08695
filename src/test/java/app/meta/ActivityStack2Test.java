package app.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityStack2Test {

    @Test
    public void tracksTheTopActivityAndBackgroundChanges() {
        ActivityStack2.register(RuntimeEnvironment.getApplication());
        List<Boolean> background = new ArrayList<>();
        ActivityStack2.observeBackground().subscribe(background::add);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), ActivityStack2.getTopActivity());
        assertSame(controller.get(), ActivityStack2.getCurrentActivity());
        assertFalse(ActivityStack2.isBackground());

        controller.pause().stop();
        assertTrue(ActivityStack2.isBackground());
        controller.start();
        assertEquals(List.of(false, true, false), background);
    }
}
