/*
 * Shows a received big-emoji row whose message carries one reaction, and checks that the reaction
 * panel and its list show it. The page gets its session as hierarchy data. The message gets a
 * PropertyItem under an "e:"-prefixed key, and the row is built with TextBigEmojiProtocol's
 * receive skeleton. The list is then measured and laid out, so the reaction list has views to
 * read.
 */
package app.im.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.PropertyItem;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.TextBigEmojiPowerCellReceive;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.TextBigEmojiProtocol;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.im.session.ImConversation;
import assem.vm.AssemblyKt;
import chat.content.ChatContentParser;
import chat.session.SessionState;
import kotlin.Unit;
import skeleton.SkeletonResult;
import ui.ViewTexts;

/**
 * A message that someone reacted to, in a chat: the row's reaction slot (the skeleton layout's
 * REACTION cell) shows the reaction panel under the message with the reaction.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactionRowTest {

    @Test
    public void aReactionOnAReceivedMessageShowsUnderItsRow() {
        SkeletonRowPage page = SkeletonRowPage.open();
        // Supplies the session the row belongs to; its conversation id matches the message's.
        AssemblyKt.assemble(page, assembler -> {
            assembler.hierarchyData(page, data -> {
                data.set(new SessionState(new ImConversation("0:1:42:7"), true, null, null));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        Message2 message = new Message2();
        message.setMsgType(7);
        message.setSender(42L);
        message.setConversationId("0:1:42:7");
        message.setContent("{\"text\":\"\uD83D\uDE00\uD83D\uDE00\"}");
        // Ann (uid 42) reacted with a laughing face.
        PropertyItem laugh = new PropertyItem("42", "\uD83D\uDE02", null);
        // The creation time is in microseconds, as the field name and the 16-digit value show.
        laugh.createTimeMicros = 1_700_000_000_000_000L;
        // The reaction key is "e:" followed by the same emoji text the PropertyItem holds, mapped
        // to the list of items for that reaction.
        message.getPropertyItemListMap().put("e:\uD83D\uDE02", Collections.singletonList(laugh));

        View row = page.show(TextBigEmojiPowerCellReceive.class, new TextBigEmojiProtocol().buildReceiveSkeleton(Collections.singletonList(message),
                message, 0, new SkeletonResult(message, ChatContentParser.parse(message))));
        // Runs the work posted to the main looper during binding before the layout pass.
        ShadowLooper.idleMainLooper();
        // A RecyclerView creates its item views only during layout, so the list is measured and
        // laid out at a fixed 480 by 800 px.
        page.list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.list.layout(0, 0, 480, 800);

        View panel = row.findViewById(com.bytedance.snail.R.id.reactionContainer);
        View reactions = row.findViewById(com.bytedance.snail.R.id.reaction_recycler_view);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, reactions.getVisibility());
        // The reaction list must show the same emoji text the PropertyItem was given.
        assertTrue(ViewTexts.texts(reactions).toString(), ViewTexts.texts(reactions).contains("\uD83D\uDE02"));
    }
}
