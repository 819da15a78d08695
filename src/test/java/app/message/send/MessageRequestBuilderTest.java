/*
 * Creates a conversation through the IM client, then builds a send request with text content and
 * one extra parameter, sends it, and checks the message passed to the callback. That message must
 * carry the conversation id and the extra value, and it must be the same object the message
 * operator returns for its uuid. The assertions read the lists right after the calls, so they rely
 * on both listeners being called before those calls return.
 */
package app.message.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import app.chat.uid.UidUtilsKt;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;
import im.client2.EventTracker;
import im.client2.ImClient;
import im.client2.MessageOperator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import payload.MessageContent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageRequestBuilderTest {

    @Test
    public void aBuiltRequestIsSentIntoItsConversation() {
        List<Conversation> made = new ArrayList<>();
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, "4401", new Listener<Conversation>() {
            @Override
            public void onItem(Conversation data) {
                made.add(data);
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
        // The id used for sending is read from the conversation the listener received; made.get(0)
        // throws if onItem was not called.
        String conversationId = made.get(0).getConversationId();
        List<Message2> sent = new ArrayList<>();

        EventTracker.newSendBuilder(BusinessID.SNAIL_IM)
                .withTextContent(conversationId)
                .withContent(new MessageContent() {
                    @Override
                    public int getMsgType() {
                        return 7;
                    }

                    @Override
                    public String encode() {
                        return "{\"text\":\"hi\"}";
                    }
                })
                .withExtraParams(Collections.singletonMap("a:mentioned_uids", "5"))
                .sendWithCallback(UidUtilsKt.createEventListener(null, null, (c, m) -> {
                    sent.add(m);
                    return null;
                }, null, null, null));

        assertEquals(1, sent.size());
        Message2 message = sent.get(0);
        assertEquals(conversationId, message.getConversationId());
        assertEquals("5", message.getExtValue("a:mentioned_uids"));
        assertSame(message, MessageOperator.forBusiness(BusinessID.SNAIL_IM).getMessageByUuid(message.getUuid()));
    }
}
