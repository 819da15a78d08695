/*
 * Shows a sent big-emoji text row for a given message status and checks the status view under it.
 * sentRow opens a SkeletonRowPage and supplies the session as hierarchy data. It builds the
 * message, makes a send skeleton with TextBigEmojiProtocol and shows it in
 * TextBigEmojiPowerCellSend. Status 3 shows the not-sent text with its resend tags, and status 2
 * hides the view.
 */
package app.im.cell;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.TextBigEmojiPowerCellSend;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.TextBigEmojiProtocol;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.im.session.ImConversation;
import assem.vm.AssemblyKt;
import chat.content.ChatContentParser;
import chat.session.SessionState;
import kotlin.Unit;
import skeleton.SkeletonResult;

/** A sent message that failed says so under it and offers to send it again; a sent one says nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageStatusCellTest {

    /**
     * msgStatus is the only input that varies, so any difference between the two tests comes from
     * it.
     */
    private static View sentRow(int msgStatus) {
        SkeletonRowPage page = SkeletonRowPage.open();
        // The chat page hands its cells the session it shows (as ChatAssembler does).
        AssemblyKt.assemble(page, assembler -> {
            assembler.hierarchyData(page, data -> {
                // The session's conversation id matches the message's conversation id set below.
                data.set(new SessionState(new ImConversation("0:1:7:42"), true, null, null));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        Message2 message = new Message2();
        message.setMsgType(7);
        message.setSender(7L);
        message.setConversationId("0:1:7:42");
        message.setMsgStatus(msgStatus);
        // The content is JSON with a text field; ChatContentParser parses it into the
        // SkeletonResult passed below.
        message.setContent("{\"text\":\"\uD83D\uDE00\uD83D\uDE00\"}");

        // The send skeleton takes the one-message list, the message itself, its index 0 and the
        // parsed result.
        return page.show(TextBigEmojiPowerCellSend.class, new TextBigEmojiProtocol().buildSendSkeleton(Collections.singletonList(message),
                message, 0, new SkeletonResult(message, ChatContentParser.parse(message))));
    }

    @Test
    public void aFailedMessageSaysItWasNotSentAndCarriesItsResend() {
        TextView status = sentRow(3).findViewById(R.id.message_status_view);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(status.getContext().getString(R.string.message_status_not_sent), status.getText().toString());
        // What the chat's click handler reads on a tap: click kind 6 (resend) and the message.
        assertEquals(6, status.getTag(50331648));
        // The message tag must carry status 3, the same status the row was built with.
        assertEquals(3, ((Message2) status.getTag(134217728)).getMsgStatus());
    }

    @Test
    public void aSentMessageShowsNoStatus() {
        // Status 2 leaves the status view GONE, so a sent message takes no space under the row.
        assertEquals(View.GONE, sentRow(2).findViewById(R.id.message_status_view).getVisibility());
    }
}
