/*
 * Exercises the set, get and remove local-data bridge methods against a message inserted into the
 * SNAIL_IM local store. The call helper polls because these methods may answer after invoke
 * returns, idling the main looper until an answer arrives or five seconds pass. The main test
 * inserts message 9101 and stores {"color":3} in its local data. It then reads "3" back, removes
 * the key, reads "" and finally deletes the message. A non-numeric msgId must fail with "msg
 * doesn't exist in db".
 */
package bridge.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bridge.BridgeType;
import bridgemethod.BaseBridgeMethod;
import im.client2.MessageOperator;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalMsgDataMethodsTest {

    private static Map<String, Object> call(BaseBridgeMethod method, Map<String, String> params) throws Exception {
        AtomicReference<Map<String, Object>> answer = new AtomicReference<>();
        // params::get answers null for any key the map lacks, which is how absent parameters reach
        // the method.
        method.invoke(params::get, answer::set, BridgeType.LYNX);
        // 5000 ms with a 20 ms sleep per round gives roughly 250 rounds at most. On timeout the
        // helper returns null, and the caller's get then throws.
        long deadline = System.currentTimeMillis() + 5000;
        while (answer.get() == null && System.currentTimeMillis() < deadline) {
            // Idling runs work posted to the main thread, where the callback may be delivered.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return answer.get();
    }

    private static Object localColor() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("msgId", "9101");
        // localKeys is a JSON array held in a string, naming which keys of the local data to read.
        params.put("localKeys", "[\"color\"]");
        Map<String, Object> answer = call(new GetLocalMsgDataMethod(), params);
        assertEquals(1, answer.get("code"));
        // The value sits at data.localData.color in the answer.
        return ((Map<?, ?>) ((Map<?, ?>) answer.get("data")).get("localData")).get("color");
    }

    @Test
    public void aKeptLocalValueIsReadBackUntilItIsRemoved() throws Exception {
        Message2 msg = new Message2();
        msg.setUuid("local-data-msg");
        msg.setConversationId("0:1:7:8");
        msg.setMsgId(9101);
        // The message must be in the store before any bridge call, since each call looks it up by
        // msgId.
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).insertMessage(msg, null);
        // try/finally removes the inserted message even when an assertion fails, so later tests
        // don't find it.
        try {
            keepReadAndRemove();
        } finally {
            MessageOperator.forBusiness(BusinessID.SNAIL_IM).deleteLocalMessage(msg, false);
        }
    }

    private static void keepReadAndRemove() throws Exception {
        Map<String, String> set = new HashMap<>();
        set.put("conversationId", "0:1:7:8");
        set.put("msgId", "9101");
        // Set takes conversationId, msgId and a JSON object, while get and remove take only msgId.
        set.put("localExt", "{\"color\":3}");
        assertEquals(1, call(new SetLocalMsgDataMethod(), set).get("code"));
        // The stored number 3 reads back as the string "3".
        assertEquals("3", localColor());

        Map<String, String> remove = new HashMap<>();
        remove.put("msgId", "9101");
        remove.put("localKeys", "[\"color\"]");
        assertEquals(1, call(new RemoveLocalMsgDataMethod(), remove).get("code"));
        // A removed key reads as empty.
        assertEquals("", localColor());
    }

    @Test
    public void anUnknownMessageFailsTheCall() throws Exception {
        Map<String, String> params = new HashMap<>();
        // A msgId that is not a number matches no stored message, so the call answers code 0.
        params.put("msgId", "not-a-number");
        Map<String, Object> answer = call(new GetLocalMsgDataMethod(), params);
        assertEquals(0, answer.get("code"));
        assertEquals("msg doesn't exist in db", answer.get("msg"));
    }
}
