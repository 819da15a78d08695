/*
 * Builds one outgoing message from a send task and checks two ways of sending it through the
 * message operator. A plain send reports the message back and makes it findable by uuid and by id.
 * A send given an error code reports that error and leaves the message without an id. Results of
 * the conversation lookup and of the sends land in one shared list, read in order.
 */
package app.im.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.im.core.internal.utils.Tracer;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;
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
import task.SendMessageTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageOperatorTest {

    /**
     * Holds onItem values and errors alike in arrival order; JUnit makes a new test instance per
     * test, so each test starts with an empty list.
     */
    private final List<Object> results = new ArrayList<>();

    private <T> Listener<T> collect() {
        return new Listener<T>() {
            @Override
            public void onItem(T data) {
                results.add(data);
            }

            @Override
            public void onStatus(IMError error) {
                results.add(error);
            }
        };
    }

    /**
     * Removing the conversation from results leaves the later send's outcome at entry 0.
     */
    private Message2 buildOne(MessageOperator operator) {
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, "42", collect());
        Conversation conversation = (Conversation) results.remove(0);
        // An inline content of type 7 with fixed JSON, so the built message's type can be checked
        // against it.
        MessageContent text = new MessageContent() {
            @Override
            public int getMsgType() {
                return 7;
            }

            @Override
            public String encode() {
                return "{\"text\":\"hi\"}";
            }
        };
        // One content item and an ext map holding a:src; the built message carries that ext value
        // and gets order index 1, as the test asserts.
        List<Message2> built = operator.buildMessagesFromTask(new SendMessageTask(conversation.getConversationId(), Collections.emptyList(),
                Collections.singletonList(text), null, null, Collections.singletonMap("a:src", "chat"), null, "chat", null, "t1"));
        assertEquals(1, built.size());
        return built.get(0);
    }

    @Test
    public void aMessageBuiltFromASendTaskIsSentAndFoundByItsUuid() {
        MessageOperator operator = MessageOperator.forBusiness(BusinessID.SNAIL_IM);
        Message2 msg = buildOne(operator);
        assertEquals(7, msg.getMsgType());
        assertEquals("chat", msg.getExtValue("a:src"));
        assertEquals(1, msg.getOrderIndex());

        operator.sendMessage(new Tracer(), msg, collect());

        assertSame(msg, results.get(0));
        assertEquals(2, msg.getMsgStatus());
        assertSame(msg, operator.getMessageByUuid(msg.getUuid()));
        assertTrue(operator.containsMessage(msg.getMsgId()));
    }

    @Test
    public void aSendWithAnErrorCodeFailsLocallyAndSendsNothing() {
        MessageOperator operator = MessageOperator.forBusiness(BusinessID.SNAIL_IM);
        Message2 msg = buildOne(operator);
        IMError error = IMError.builder().code(-7).build();

        // The code -7 is passed alongside an error with the same code, and that very error
        // instance comes back through onStatus.
        operator.sendMessageOrFail(new Tracer(), msg, collect(), -7, error);

        assertSame(error, results.get(0));
        // A message id still at 0 shows that nothing was sent.
        assertEquals(0, msg.getMsgId());
        assertNotEquals(2, msg.getMsgStatus());
    }
}
