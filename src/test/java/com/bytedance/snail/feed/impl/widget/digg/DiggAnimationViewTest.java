/*
 * Checks that DiggAnimationView's first setSelected(true) only records the state and loads no
 * composition, while a later unselect-then-select loads one.
 */
package com.bytedance.snail.feed.impl.widget.digg;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiggAnimationViewTest {

    @Test
    public void theFirstLikeStateIsSetQuietlyAndALaterLikePlaysTheTapAnimation() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DiggAnimationView view = new DiggAnimationView(activity, null);

        view.setSelected(true);
        assertTrue(view.isSelected());
        // A null composition shows that no animation was loaded for the first state.
        assertNull(view.getComposition());

        view.setSelected(false);
        view.setSelected(true);
        // The tap animation comes from the app's assets.
        for (int i = 0; i < 100 && view.getComposition() == null; i++) {
            // 100 tries of 20 ms sleep bound the wait near two seconds. Each idle delivers work
            // posted to the main thread.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getComposition());
        assertTrue(view.isSelected());
    }
}
