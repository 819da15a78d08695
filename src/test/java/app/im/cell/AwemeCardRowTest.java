package app.im.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.protocol.SkeletonMessageListProtocol;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.base.SkeletonLayoutAssembler;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.im.session.ImConversation;
import assem.vm.AssemblyKt;
import chat.content.ChatContentParser;
import chat.session.SessionState;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import protocol.ProtocolRegistry;
import skeleton.SkeletonData;
import skeleton.SkeletonResult;
import ui.ViewTexts;

/**
 * A shared post received in a chat: the chat page's skeleton layout offers the list's row kinds,
 * the one that takes the message builds its row: the card, or the unavailable-post row for a post
 * that is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class AwemeCardRowTest {

    /** The row the chat page's list shows for a card received from Ann (uid 42) with this content. */
    private static View receivedCard(String content) {
        SkeletonRowPage page = SkeletonRowPage.open();
        AssemblyKt.assemble(page, assembler -> {
            assembler.hierarchyData(page, data -> {
                data.set(new SessionState(new ImConversation("0:1:42:7"), true, null, null));
                return Unit.INSTANCE;
            });
            assembler.logicAssem(page, builder -> {
                builder.addAssem(Reflection.getOrCreateKotlinClass(SkeletonLayoutAssembler.class));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        Message2 card = new Message2();
        card.setMsgType(1809);
        card.setSender(42L);
        card.setConversationId("0:1:42:7");
        card.setContent(content);
        List<Message2> messages = Collections.singletonList(card);

        // As the message list does: the first row kind offered for the type that takes the message.
        SkeletonMessageListProtocol<?, ?> kind = null;
        for (SkeletonMessageListProtocol<?, ?> protocol : ProtocolRegistry.getProtocols(page, SkeletonMessageListProtocol.class, false)) {
            if (kind == null && protocol.getSkeletonConfig().getTypes().contains(1809) && protocol.matchesMessage(card)) {
                kind = protocol;
            }
        }
        SkeletonData row = kind.buildSkeleton(new SkeletonResult(card, ChatContentParser.parse(card)), messages, card, 0);
        return page.show(kind.getReceiveCellClass(), row);
    }

    @Test
    public void aReceivedSharedPostShowsAsACard() {
        View shown = receivedCard("{\"user\":{\"nickname\":{\"text\":\"Bea\"}}}");

        List<String> texts = ViewTexts.texts(shown);
        // Binding the row's quoted area (no story quoted) hides only its story reaction, not the row.
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertTrue(texts.toString(), texts.contains("Bea") && texts.contains(shown.getContext().getString(com.bytedance.snail.R.string.im_share_video_title)));
    }

    @Test
    public void aSharedStoryThatExpiredShowsAsUnavailable() {
        View shown = receivedCard("{\"user\":{\"nickname\":{\"text\":\"Bea\"}},\"status\":{\"status\":\"STORY_EXPIRED\"},\"image_content\":{\"item_id\":\"77\"}}");

        assertTrue(ViewTexts.texts(shown).toString(), ViewTexts.texts(shown).toString().contains("This story by @Bea has expired"));
    }
}
