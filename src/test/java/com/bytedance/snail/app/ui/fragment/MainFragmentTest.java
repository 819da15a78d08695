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
import service.locator.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @Test
    public void theMainScreenOpensOnTheCameraTabAndSwitchesTabsFromTheBottomBar() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        host.setTheme(R.style.AppTheme);
        MainFragment main = new MainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CAMERA", main.currentTabFragment().getTag());

        host.findViewById(R.id.main_tab_inbox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("INBOX", main.currentTabFragment().getTag());
        assertEquals(MainTab.INBOX, ServiceLocator.instance().get(MainTabService.class).currentTab());
        // the tab bar keeps collecting the app-wide drafts flow until the screen is destroyed
        controller.destroy();
    }
}
