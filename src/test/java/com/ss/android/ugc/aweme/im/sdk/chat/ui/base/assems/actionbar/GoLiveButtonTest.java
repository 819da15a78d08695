package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import actionbar.config.ActionBarConfSettings;
import app.livebutton.LiveButtonRepo;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ChatInputPage;
import im.client2.StoredConversations;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A chat's action bar shows the go-live button of the action bar config (ActionBarFactoryAssem makes it a
 * app.chat.actionbar.GoLiveAction); a tap counts the click and stores its time for the live button's placement rules.
 */
@RunWith(RobolectricTestRunner.class)
public class GoLiveButtonTest {
    private static final String CONF_KEY = "im_action_bar_conf";

    @After
    public void dropState() {
        Keva.getRepo("abmock_settings").erase(CONF_KEY);
        ActionBarConfSettings.INSTANCE.fetchConf(Dispatchers.getUnconfined(), Dispatchers.getUnconfined(), conf -> Unit.INSTANCE);
        Keva.getRepo("recommended_chats_with_low_active_users").clear();
        // The chat that openChat made stays in the IM store otherwise.
        StoredConversations chats = new StoredConversations(BusinessID.SNAIL_IM);
        chats.make(0, "4473");
        chats.removeAll();
    }

    @Test
    public void aTapOnGoLiveCountsTheClick() throws InterruptedException {
        Keva.getRepo("abmock_settings").storeString(CONF_KEY,
                "{\"action_bar_button_conf\":[{\"type\":11,\"title\":\"Go LIVE\",\"is_show\":true}]}");
        ViewGroup bar = ChatInputPage.openChat(0, "4473", ActionBarPowerListAssem.class);
        View cell = ChatInputPage.actionBarButton(bar, "Go LIVE");
        assertNotNull("the go-live button is shown", cell);

        // Counted per account: an earlier test of the process may have counted one for the same account.
        int before = LiveButtonRepo.getClickCount$default(LiveButtonRepo.INSTANCE, null, null, 3, null);
        cell.performClick();
        int clicks = before;
        for (int i = 0; i < 250 && clicks == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            clicks = LiveButtonRepo.getClickCount$default(LiveButtonRepo.INSTANCE, null, null, 3, null);
            Thread.sleep(20);
        }

        assertEquals(before + 1, clicks);
        assertNotEquals(0L, LiveButtonRepo.getClickTime$default(LiveButtonRepo.INSTANCE, null, null, 3, null));
    }
}
