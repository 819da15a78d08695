/*
 * Checks that a reply keeps the content of the message it quotes. Both messages are inserted into
 * the SNAIL_IM store, and one QuotedMessageViewModel handles a loaded event for them. A second,
 * fresh view model then reads the quoted template for the reply.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.controller.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.im.core.internal.utils.ChangeReason;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.ReferenceInfo;

import im.client2.MessageOperator;
import im.event.MessageEvent;
import im.template.QuotedTemplate;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuotedMessageViewModelTest {

    /**
     * Inserts each message into the store under conversation 0:1:7:9, so the quoted one can be
     * looked up by its message id.
     */
    private static Message2 stored(String uuid, long msgId, int type, String content, ReferenceInfo reference) {
        Message2 msg = new Message2();
        msg.setUuid(uuid);
        msg.setMsgId(msgId);
        msg.setConversationId("0:1:7:9");
        msg.setMsgType(type);
        msg.setContent(content);
        msg.setReferenceInfo(reference);
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).insertMessage(msg, null);
        return msg;
    }

    @Test
    public void aReplyKeepsTheTemplateOfTheMessageItQuotes() {
        Message2 quoted = stored("q-1", 901, 7, "{\"text\":\"the original\"}", null);
        Message2 reply = stored("r-1", 902, 7, "{\"text\":\"an answer\"}",
                new ReferenceInfo.Builder().referenced_message_id(901L).ref_message_type(7L).build());

        // The same two messages are passed both as the event's list and as the second argument.
        new QuotedMessageViewModel().onMessageEvent(new MessageEvent(new ChangeReason("loaded"), Arrays.asList(quoted, reply), null), Arrays.asList(quoted, reply));
        // Runs the tasks posted to the main looper while the event was handled, so that work
        // finishes before the next view model reads the reply.
        shadowOf(Looper.getMainLooper()).idle();

        // A new view model (no cache) reads the template that the reply keeps in its local ext.
        QuotedTemplate template = new QuotedMessageViewModel().getRepliedTemplate(reply, QuotedTemplate.class);
        assertNotNull(template);
        assertEquals(7, template.getMsgType());
        // Type 7 and the original text come from the quoted message, not from the reply's own
        // content.
        assertEquals("{\"text\":\"the original\"}", template.getContent());
    }
}
