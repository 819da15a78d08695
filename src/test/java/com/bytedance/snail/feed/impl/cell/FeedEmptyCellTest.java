/*
 * Builds the empty-moments cell's view inside a plain activity and taps its camera button. It then
 * checks the sticky MainTabEvent on the default EventBus: it must name the camera tab with the
 * empty-moments extra.
 */
package com.bytedance.snail.feed.impl.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.snail.R;
import com.bytedance.snail.common.base.constant.MainTab;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import events.MainTabEvent;
import events.MainTabExtra;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedEmptyCellTest {

    @Test
    public void theCameraButtonAsksForTheCameraTabFromTheEmptyMoments() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedEmptyCell cell = new FeedEmptyCell();
        View view = cell.createView(new FrameLayout(activity));
        cell.onViewCreated();
        // Clearing any earlier sticky MainTabEvent means the read below can only find the one this
        // click posts; a leftover from another test could otherwise satisfy the assertions.
        EventBus.getDefault().removeStickyEvent(MainTabEvent.class);

        view.findViewById(R.id.feed_empty_camera_button).performClick();

        MainTabEvent event = EventBus.getDefault().getStickyEvent(MainTabEvent.class);
        assertNotNull(event);
        assertEquals(MainTab.CAMERA, event.getTab());
        assertEquals(MainTabExtra.EMPTY_MOMENTS, event.getExtra());
    }
}
