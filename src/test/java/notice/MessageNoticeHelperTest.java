/*
 * Checks MessageNoticeHelper.findSystemNotice on messages whose local ext holds a send-response
 * check message: JSON with a body type and a tips text. Body type 7 yields a notice with that tip,
 * and 1022 yields null. When the message is also a type 1802 picture card whose response base
 * carries an ext entry with its own tips, that tip is returned instead of the check message's.
 */
package notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.message.card.BaseResp;
import app.message.card.MessageContent;
import app.message.card.PictureCard;

import com.bytedance.im.core.model.Message2;

import java.util.Collections;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageNoticeHelperTest {

    private static Message2 withCheckMessage(int bodyType) {
        Message2 message = new Message2();
        // The JSON is built by concatenation, so only the body type varies. check_status stays 2
        // and the tip text stays the same in every call.
        message.addLocalExt("s:send_response_check_msg",
                "{\"check_status\":2,\"body\":{\"type\":" + bodyType + ",\"content\":{\"tips\":\"Message not delivered\"}}}");
        return message;
    }

    @Test
    public void aFailedSendShowsTheCheckMessageTipUnlessItIsATopTip() {
        assertEquals("Message not delivered", MessageNoticeHelper.INSTANCE.findSystemNotice(withCheckMessage(7)).getTips());
        // Same JSON with only the body type changed, so the type alone decides that no notice is
        // returned.
        assertNull(MessageNoticeHelper.INSTANCE.findSystemNotice(withCheckMessage(1022)));
    }

    @Test
    public void aTemplateCardsResponseExtTakesPrecedenceOverTheCheckMessage() {
        Message2 message = withCheckMessage(7);
        message.setMsgType(1802);
        // The BaseResp map holds an ext key whose value is itself JSON with a tips field; the
        // other arguments are null or empty.
        BaseResp resp = new BaseResp(null, Collections.emptyList(), null, Collections.singletonMap("ext", "{\"tips\":\"From the card\"}"), ByteString.EMPTY);
        PictureCard card = new PictureCard.PictureCardBuilder().setRespBase(resp).build();
        // The card is set as the PictureCard of a MessageContent and stored as encoded bytes, next
        // to the check message already in local ext.
        message.setContentPB(MessageContent.ADAPTER.encodeByteString(new MessageContent.MessageContentBuilder().setPictureCard(card).build()));

        // The card's tip wins even though the check message alone would have produced a notice.
        assertEquals("From the card", MessageNoticeHelper.INSTANCE.findSystemNotice(message).getTips());
    }
}
