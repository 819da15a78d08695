/*
 * Robolectric tests that put MainFragment into a bare FragmentActivity and check which tab
 * fragment is current, read by its tag. The tab is switched first by a bottom-bar click and then
 * by MainTabEvents sent on the bus. After each step the main looper is idled, so the posted work
 * has run before the asserts.
 */
package com.bytedance.snail.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.snail.R;
import com.bytedance.snail.common.base.constant.MainTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.main.MainTabService;
import events.MainTabEvent;
import events.MainTabExtra;
import org.greenrobot.eventbus.EventBus;
import service.locator.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @Test
    public void theMainScreenOpensOnTheCameraTabAndSwitchesTabsFromTheBottomBar() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        // The theme is set before commitNow adds the fragment, so its views inflate under the app
        // theme.
        host.setTheme(R.style.AppTheme);
        MainFragment main = new MainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The tag matches the MainTab name, so the tag shows which tab is on screen.
        assertEquals("CAMERA", main.currentTabFragment().getTag());

        host.findViewById(R.id.main_tab_inbox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("INBOX", main.currentTabFragment().getTag());
        // The click also sets the current tab in the MainTabService from the ServiceLocator, which
        // other code reads.
        assertEquals(MainTab.INBOX, ServiceLocator.instance().get(MainTabService.class).currentTab());
        // the tab bar keeps collecting the app-wide drafts flow until the screen is destroyed
        controller.destroy();
    }

    /**
     * A tab asked for on the bus is shown: a moments_page / inbox_page link while the main screen shows (the
     * router's ask), and the empty Moments page's "Open camera" (FeedEmptyCell's ask for the camera).
     */
    @Test
    public void aTabAskedForOnTheBusIsShown() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().setTheme(R.style.AppTheme);
        MainFragment main = new MainFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        new MainTabEvent(MainTab.INBOX, MainTabExtra.NONE).send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("INBOX", main.currentTabFragment().getTag());
        // The EMPTY_MOMENTS extra still ends with the CAMERA tab shown.
        new MainTabEvent(MainTab.CAMERA, MainTabExtra.EMPTY_MOMENTS).send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CAMERA", main.currentTabFragment().getTag());
        // Any sticky MainTabEvent left on the default bus is removed, so a subscriber that
        // registers in a later test is not handed the last tab asked for.
        EventBus.getDefault().removeStickyEvent(MainTabEvent.class);
        controller.destroy();
    }
}
