/*
 * Builds reply messages whose reference info carries a hint made from quoted content and a message
 * type, and checks how MessageExtKt.resolveContent turns them into content objects. A text quote
 * of type 7 resolves to TextContent, and the next call returns the same object. A quote of unknown
 * type, or a message with no reference info, resolves to null.
 */
package app.message.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.im.common.model.ReferenceHint;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.TextContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import reference.ReferenceHintHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageExtKtTest {

    /**
     * The quoted type is a parameter: the first test passes 7 and gets text content back, while
     * the second passes 9999 and gets null.
     */
    private static Message2 replyQuoting(String content, int msgType) {
        Message2 reply = new Message2();
        reply.setMsgType(7);
        String hint = ReferenceHintHelper.buildHint(new ReferenceHint(content, "42", "", msgType, null, content, "", null));
        reply.setReferenceInfo(new ReferenceInfo.Builder().referenced_message_id(1L).hint(hint).build());
        return reply;
    }

    @Test
    public void aReplyResolvesTheQuotedTextOnceAndKeepsIt() {
        Message2 reply = replyQuoting("{\"text\":\"see you\"}", 7);

        BaseContent content = MessageExtKt.resolveContent(reply);

        assertEquals("see you", ((TextContent) content).getText());
        // assertSame rather than assertEquals: the second call must return the identical object,
        // not a fresh decode.
        assertSame(content, MessageExtKt.resolveContent(reply));
    }

    @Test
    public void quotedContentOfNoKnownTypeOrNoReferenceResolvesToNothing() {
        assertNull(MessageExtKt.resolveContent(replyQuoting("{\"text\":\"x\"}", 9999)));
        assertNull(MessageExtKt.resolveContent(new Message2()));
    }
}
