/*
 * Tests that RewriteMsgDataMethod merges a JSON extra into the raw data of a card stored in a
 * message. store() inserts a Message2 with the given uuid, msgId, type and encoded content into
 * the SNAIL_IM store. rewrite() invokes the method and polls the main looper until an answer
 * arrives or five seconds pass. A poll card of type 2000 with raw data {"votes":1,"title":"Lunch"}
 * is rewritten with {"votes":2}. After re-reading and parsing, it must hold votes 2 and still hold
 * title "Lunch". A type 7 message with no content must fail with "msg parse error". Each test
 * deletes its message in a finally block.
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

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.message.card.DynamicInfo;
import app.message.card.MessageContent;
import app.message.card.SyriBex;
import app.message.parser.MessageContentParser;
import bridge.BridgeType;
import im.client2.MessageOperator;
import okio.ByteString;
import template.DynamicCardContent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewriteMsgDataMethodTest {

    private static Map<String, Object> rewrite(long msgId, String extra) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("conversationId", "0:1:7:9");
        params.put("msgId", String.valueOf(msgId));
        params.put("extra", extra);
        AtomicReference<Map<String, Object>> answer = new AtomicReference<>();
        new RewriteMsgDataMethod().invoke(params::get, answer::set, BridgeType.LYNX);
        // 5000 ms, polled every 20 ms; on timeout the helper returns null.
        long deadline = System.currentTimeMillis() + 5000;
        while (answer.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return answer.get();
    }

    private static Message2 store(String uuid, long msgId, int type, ByteString content) {
        Message2 msg = new Message2();
        msg.setUuid(uuid);
        msg.setConversationId("0:1:7:9");
        msg.setMsgId(msgId);
        msg.setMsgType(type);
        // content may be null, as for the type 7 message that carries no card.
        msg.setContentPB(content);
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).insertMessage(msg, null);
        return msg;
    }

    @Test
    public void theCardsDataTakesTheExtraAndTheMessageCarriesIt() throws Exception {
        // The card nests DynamicInfo, with its card_key and raw_data JSON, inside a SyriBex. That
        // SyriBex is then wrapped in MessageContent and encoded to bytes.
        SyriBex card = new SyriBex.SyriBexBuilder()
                .setDynamicInfo(new DynamicInfo.Builder().card_key("poll").raw_data("{\"votes\":1,\"title\":\"Lunch\"}").build())
                .build();
        ByteString content = MessageContent.ADAPTER.encodeByteString(new MessageContent.MessageContentBuilder().setSyriBex(card).build());
        Message2 msg = store("rewrite-card", 9201, 2000, content);
        try {
            // The extra names only votes, so it replaces that key and leaves the others. Merged
            // with {"votes":1,"title":"Lunch"} it gives {"votes":2,"title":"Lunch"}.
            assertEquals(1, rewrite(9201, "{\"votes\":2}").get("code"));
            // The message is fetched again by uuid, so the assertions see what the method saved,
            // not the local msg object.
            Message2 stored = MessageOperator.forBusiness(BusinessID.SNAIL_IM).getMessageByUuid("rewrite-card");
            DynamicCardContent template = MessageContentParser.parseTemplate(stored);
            // The template's content string is the card's raw JSON data.
            JSONObject data = new JSONObject(template.getMessageContent().getContent());
            assertEquals(2, data.getInt("votes"));
            assertEquals("Lunch", data.getString("title"));
        } finally {
            MessageOperator.forBusiness(BusinessID.SNAIL_IM).deleteLocalMessage(msg, false);
        }
    }

    @Test
    public void aMessageWithNoCardFailsWithAParseError() throws Exception {
        // Type 7 with null content gives the method no card to rewrite.
        Message2 msg = store("rewrite-text", 9202, 7, null);
        try {
            Map<String, Object> answer = rewrite(9202, "{\"votes\":2}");
            assertEquals(0, answer.get("code"));
            assertEquals("msg parse error", answer.get("msg"));
        } finally {
            MessageOperator.forBusiness(BusinessID.SNAIL_IM).deleteLocalMessage(msg, false);
        }
    }
}
