/*
 * Checks ChatAnalytics in two ways. reportReceiveMessage on a received text must hand a
 * receive_message event with the expected parameters to the supplied logger. The non-public
 * dmPermissionLabel must map each permission level from 0 to 3 to its own label. Because the
 * logger may run on another thread, its results pass through atomic references and a latch.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatAnalyticsTest {

    @Test
    public void aReceivedTextIsLoggedAsReceiveMessageWithItsKindSenderAndChat() throws Exception {
        Message2 message = new Message2();
        message.setUuid("m-1");
        // Sender 42 and this conversation id give the from_user_id and the private chat_type
        // asserted below. Type 7 with a text body is reported as message_type text.
        message.setConversationId("0:1:5:42");
        message.setMsgType(7);
        message.setSender(42L);
        message.setContent("{\"text\":\"hello\"}");
        AtomicReference<String> event = new AtomicReference<>();
        AtomicReference<Map<String, String>> params = new AtomicReference<>();
        // The logger counts this down once. The await below waits up to ten seconds and fails the
        // test if the logger never runs.
        CountDownLatch logged = new CountDownLatch(1);

        // The message carries no reference info, and is_reply comes out as 0.
        ChatAnalytics.INSTANCE.reportReceiveMessage(message, 0, BusinessID.SNAIL_IM, new ChatAnalytics.DefaultMessageDeps(), (name, map) -> {
            event.set(name);
            params.set(map);
            logged.countDown();
        });

        // Reading the references only after await returns makes the logger's writes visible here,
        // because countDown happens-before a successful await.
        assertTrue(logged.await(10, TimeUnit.SECONDS));
        assertEquals("receive_message", event.get());
        assertEquals("text", params.get().get("message_type"));
        assertEquals("42", params.get().get("from_user_id"));
        assertEquals("private", params.get().get("chat_type"));
        assertEquals("m-1", params.get().get("message_id"));
        assertEquals("0", params.get().get("is_reply"));
    }

    @Test
    public void eachDmPermissionLevelGetsItsOwnLabel() throws Exception {
        // dmPermissionLabel is not public, so it is reached by reflection with an int parameter
        // and invoked on the INSTANCE singleton.
        java.lang.reflect.Method label = ChatAnalytics.class.getDeclaredMethod("dmPermissionLabel", int.class);
        label.setAccessible(true);
        assertEquals("everyone", label.invoke(ChatAnalytics.INSTANCE, 0));
        assertEquals("suggested_friends", label.invoke(ChatAnalytics.INSTANCE, 1));
        assertEquals("friends", label.invoke(ChatAnalytics.INSTANCE, 2));
        assertEquals("no_one", label.invoke(ChatAnalytics.INSTANCE, 3));
    }
}
