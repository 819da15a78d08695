/*
 * Checks that a LynxSeekerManager built from the application context creates its view, and that
 * setDuration becomes that view's maximum: a duration of 5000 gives a max of 5000.
 */
package com.bytedance.ies.xelement;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LynxSeekerManagerTest {
    @Test
    public void theSeekerBuiltWithAContextHasAViewThatTakesTheDuration() {
        LynxSeekerManager seeker = new LynxSeekerManager(RuntimeEnvironment.getApplication());

        seeker.setDuration(5000);

        assertEquals(5000, seeker.getView().getMax());
    }
}
