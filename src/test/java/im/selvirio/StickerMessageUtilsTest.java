/*
 * Checks StickerMessageUtils.buildNicknameLink on a message from sender 88, stored as Robin in the
 * user service. Until setFlag508 marks the message the result is null. After that, the result must
 * contain the sender's name and carry exactly one ClickSpan that reaches the end of the text.
 */
package im.selvirio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spannable;

import app.message.ext.MessageExtKt;
import app.span.ClickSpan;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerMessageUtilsTest {

    @Test
    public void onlyTheAnchorMessageGetsTheSendersNameWithACreateLink() {
        Context context = RuntimeEnvironment.getApplication();
        IMUser sender = new IMUser();
        sender.setUid("88");
        sender.setNickName("Robin");
        // The sender must be in the user service under uid "88" for the link text to contain the
        // name.
        IMContactApi.getInstance().getUserService().updateUsers(Collections.singletonList(sender));
        Message2 message = new Message2();
        message.setSender(88L);

        // Without the flag no link is built, even though the sender is known.
        assertNull(StickerMessageUtils.buildNicknameLink(message, context));

        MessageExtKt.setFlag508(message, true);
        Spannable link = StickerMessageUtils.buildNicknameLink(message, context);

        assertTrue(link.toString(), link.toString().contains("Robin"));
        ClickSpan[] spans = link.getSpans(0, link.length(), ClickSpan.class);
        assertEquals(1, spans.length);
        // The one span ends at the text's length, so the clickable part runs to the very end.
        assertEquals(link.length(), link.getSpanEnd(spans[0]));
    }
}
