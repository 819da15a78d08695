/*
 * Robolectric test of the chat action bar's emoji button, driven by stored config. It writes a
 * one-button action bar config into the abmock_settings Keva repo and opens a chat whose page
 * hosts ActionBarPowerListAssem. It then finds the button by its title, taps it through
 * ChatInputPage.sendAndWait and checks the single message sent. The @After step erases the config
 * key again.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import actionbar.config.ActionBarConfSettings;
import com.bytedance.im.core.model.Message2;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ChatInputPage;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat's action bar (the ActionBarPowerListAssem slot) shows the buttons of the action bar
 * config; ActionBarFactoryAssem makes each one: a tap on an emoji button sends its emoji to the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionBarFactoryAssemTest {
    private static final String CONF_KEY = "im_action_bar_conf";

    @After
    public void dropConfig() {
        Keva.getRepo("abmock_settings").erase(CONF_KEY);
        // Fetches the config again after the erase, on Unconfined dispatchers, with a callback
        // that keeps nothing.
        ActionBarConfSettings.INSTANCE.fetchConf(Dispatchers.getUnconfined(), Dispatchers.getUnconfined(), conf -> Unit.INSTANCE);
    }

    @Test
    public void anEmojiButtonSendsItsEmoji() {
        // One shown button whose title is the same emoji string that the lookup and the assertions
        // below use.
        Keva.getRepo("abmock_settings").storeString(CONF_KEY,
                "{\"action_bar_button_conf\":[{\"type\":2,\"title\":\"\uD83D\uDC4B\",\"is_show\":true}]}");
        ViewGroup bar = ChatInputPage.openChat(0, "4471", ActionBarPowerListAssem.class);
        View cell = ChatInputPage.actionBarButton(bar, "\uD83D\uDC4B");
        assertNotNull("the emoji button is shown", cell);

        List<Message2> sent = ChatInputPage.sendAndWait(cell);

        assertEquals(1, sent.size());
        // The message content is also the failure text, so a failing run shows what was actually
        // sent.
        assertTrue(sent.get(0).getContent(), sent.get(0).getContent().contains("\uD83D\uDC4B"));
    }
}
