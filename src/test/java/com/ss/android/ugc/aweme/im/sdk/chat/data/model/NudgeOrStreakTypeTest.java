/*
 * Checks how NudgeOrStreakType.fromChatMessage types a received message from the light-interaction
 * name in its ext. A basic nudge and a nudge back map to different types, and the boolean picks
 * the push variant. A name that matches no type throws NoSuchElementException.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.data.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bytedance.im.core.model.Message2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NudgeOrStreakTypeTest {

    /**
     * Builds a message from another sender whose ext holds one entry, the interaction name under
     * a:light_interaction_name.
     */
    private static Message2 received(String interaction) {
        Message2 message = new Message2();
        message.setSender(987654321L);
        message.setExt(Collections.singletonMap("a:light_interaction_name", interaction));
        return message;
    }

    @Test
    public void aReceivedNudgeIsTypedByHowItArrived() {
        Message2 nudge = received("v1_basic_nudge_src");
        assertEquals(NudgeOrStreakType.RECEIVE_NUDGE, NudgeOrStreakType.Companion.fromChatMessage(nudge, false));
        // The same nudge with true as the second argument comes out as the push type.
        assertEquals(NudgeOrStreakType.RECEIVE_NUDGE_PUSH, NudgeOrStreakType.Companion.fromChatMessage(nudge, true));
        assertEquals(NudgeOrStreakType.RECEIVE_NUDGE_BACK,
                NudgeOrStreakType.Companion.fromChatMessage(received("v1_basic_nudge_back_src"), false));
    }

    @Test(expected = java.util.NoSuchElementException.class)
    public void aPlainMessageHasNoType() {
        // wave matches no type, so the lookup throws instead of returning null.
        NudgeOrStreakType.Companion.fromChatMessage(received("wave"), false);
    }
}
