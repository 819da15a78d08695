/*
 * Builds messages of type 1805 whose protobuf content holds a StickerCard. The sticker type sits
 * in the request query data's extra map under a:sticker_type. The test then checks how
 * JalteNoTracker.classifyStickerType labels each message. The value 5 is expected to yield
 * selvirio, while another number and a non-numeric value both yield sticker.
 */
package jalteno;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.message.card.BaseReq;
import app.message.card.MessageContent;
import app.message.card.QueryData;
import app.message.card.StickerCard;

import com.bytedance.im.core.model.Message2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JalteNoTrackerTest {

    private static Message2 stickerCard(String stickerType) {
        // The type travels as a string, so a non-numeric value such as x can reach the classifier.
        QueryData queryData = new QueryData.QueryDataBuilder().setExtra(Collections.singletonMap("a:sticker_type", stickerType)).build();
        // The query data is nested in the card's request base, which is built before the card.
        StickerCard card = new StickerCard.StickerCardBuilder().setReqBase(new BaseReq.Builder().setQueryData(queryData).build()).build();
        Message2 message = new Message2();
        message.setMsgType(1805);
        // The card is wrapped in MessageContent and encoded to bytes with its ADAPTER, which is
        // the form setContentPB stores on the message.
        message.setContentPB(MessageContent.ADAPTER.encodeByteString(new MessageContent.MessageContentBuilder().setStickerCard(card).build()));
        return message;
    }

    @Test
    public void aStickerCardIsASelviRioStickerOnlyWhenItsQueryDataSaysSo() {
        assertEquals("selvirio", JalteNoTracker.INSTANCE.classifyStickerType(stickerCard("5")));
        assertEquals("sticker", JalteNoTracker.INSTANCE.classifyStickerType(stickerCard("1")));
        // A value that is not a number falls back to sticker rather than failing.
        assertEquals("sticker", JalteNoTracker.INSTANCE.classifyStickerType(stickerCard("x")));
    }
}
