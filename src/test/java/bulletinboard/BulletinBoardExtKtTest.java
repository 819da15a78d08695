/*
 * Tests two helpers on bulletin board data. getBulletinIdFromMessage reads "bulletin_id" from the
 * query-data extra of a PictureCard inside a message's encoded content. For type 1802 it yields
 * "77", while for type 1805 the same content yields "". parseBulletinId and parseCreatorId read
 * the fourth and fifth colon-separated fields of a board ID whose second field is 4. Another
 * second field gives "".
 */
package bulletinboard;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.message.card.BaseReq;
import app.message.card.MessageContent;
import app.message.card.PictureCard;
import app.message.card.QueryData;

import com.bytedance.im.core.model.Message2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BulletinBoardExtKtTest {

    /**
     * The nesting is QueryData extra, then BaseReq, then PictureCard, then MessageContent, encoded
     * into contentPB. Only the message type varies between calls.
     */
    private static Message2 pictureMessage(int type) {
        QueryData queryData = new QueryData.QueryDataBuilder().setExtra(Collections.singletonMap("bulletin_id", "77")).build();
        PictureCard card = new PictureCard.PictureCardBuilder().setReqBase(new BaseReq.Builder().setQueryData(queryData).build()).build();
        Message2 message = new Message2();
        message.setMsgType(type);
        message.setContentPB(MessageContent.ADAPTER.encodeByteString(new MessageContent.MessageContentBuilder().setPictureCard(card).build()));
        return message;
    }

    @Test
    public void bulletinIdIsReadFromThePictureCardOfAPictureMessageOnly() {
        assertEquals("77", BulletinBoardExtKt.getBulletinIdFromMessage(pictureMessage(1802)));
        // The content is identical, so the message type alone decides whether the ID is read.
        assertEquals("", BulletinBoardExtKt.getBulletinIdFromMessage(pictureMessage(1805)));
    }

    @Test
    public void bulletinIdAndCreatorAreTheFourthAndFifthFieldsOfABoardId() {
        // "0:4:0:99:12" splits into 0, 4, 0, 99, 12; the fourth field is 99 and the fifth is 12.
        assertEquals("99", BulletinBoardExtKt.parseBulletinId("0:4:0:99:12"));
        assertEquals("12", BulletinBoardExtKt.parseCreatorId("0:4:0:99:12"));
        // The second field is 1, not 4, so the same layout yields "".
        assertEquals("", BulletinBoardExtKt.parseBulletinId("0:1:0:99:12"));
    }
}
