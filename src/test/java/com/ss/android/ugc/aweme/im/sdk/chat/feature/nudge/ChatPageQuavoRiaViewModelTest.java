/*
 * Feeds the same incoming nudge message to the chat page view model twice. It counts the
 * StreakEvent posts on the default EventBus and expects exactly one, with event type 1. The test
 * object itself is the subscriber and collects events into a list. It is registered only around
 * the two calls, so events posted at other times are not counted.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.nudge;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.im.session.ImConversationWithUser;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import streak.StreakEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatPageQuavoRiaViewModelTest {
    private final List<StreakEvent> played = new ArrayList<>();

    @Subscribe
    public void onEvent(StreakEvent event) {
        played.add(event);
    }

    @Test
    public void anIncomingNudgeIsPlayedOnce() {
        ImConversationWithUser session = new ImConversationWithUser("0:1:7:9");
        session.setConversationId("0:1:7:9");
        session.setBusinessId(BusinessID.SNAIL_IM);
        ChatPageQuavoRiaViewModel vm = new ChatPageQuavoRiaViewModel(session);
        Message2 nudge = new Message2();
        nudge.setUuid("n1");
        nudge.setConversationId("0:1:7:9");
        nudge.setSender(9);
        nudge.setIndex(5);
        // The sender and conversation id match the session's id, and the ext entry carries the
        // interaction name under test.
        nudge.setExt(Collections.singletonMap("a:light_interaction_name", "v1_basic_nudge_src"));
        EventBus.getDefault().register(this);
        try {
            // Same message and uuid on both calls, so the second handleNewMessage must post
            // nothing new.
            vm.handleNewMessage(nudge);
            vm.handleNewMessage(nudge);
        } finally {
            // Unregistering in finally keeps this subscriber off the shared default bus even if a
            // call throws. Without it, later tests could post into this list.
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, played.size());
        assertEquals(1, played.get(0).getEventType());
    }
}
