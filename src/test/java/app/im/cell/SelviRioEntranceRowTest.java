package app.im.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.base.SkeletonLayoutAssembler;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.im.session.ImConversation;
import assem.vm.AssemblyKt;
import chat.session.SessionState;
import diff.DiffItem;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import protocol.ProtocolRegistry;
import ui.ViewTexts;

/**
 * The sticker creation entrance in a chat: the chat page's skeleton layout offers the list the
 * entrance card's row kind; its close control turns the card into its inline create line and marks
 * the message closed, so the list shows it that way from then on.
 */
@RunWith(RobolectricTestRunner.class)
public class SelviRioEntranceRowTest {

    @Test
    public void theEntranceCardClosedShowsItsInlineCreateLine() {
        SkeletonRowPage page = SkeletonRowPage.open();
        AssemblyKt.assemble(page, assembler -> {
            assembler.hierarchyData(page, data -> {
                data.set(new SessionState(new ImConversation("0:1:42:8"), true, null, null));
                return Unit.INSTANCE;
            });
            assembler.logicAssem(page, builder -> {
                builder.addAssem(Reflection.getOrCreateKotlinClass(SkeletonLayoutAssembler.class));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        Message2 entrance = new Message2();
        entrance.setMsgType(4012);
        entrance.setConversationId("0:1:42:8");
        List<Message2> messages = Collections.singletonList(entrance);

        // As the message list does: the row kind that owns the message's type makes its row.
        IMMessageListProtocol<?> kind = null;
        for (IMMessageListProtocol<?> protocol : ProtocolRegistry.getProtocols(page, IMMessageListProtocol.class, false)) {
            for (int type : protocol.getCellDelegate().getTypes()) {
                if (type == 4012) {
                    kind = protocol;
                }
            }
        }
        DiffItem row = kind.createCell(messages, entrance, 0);
        View shown = page.show(kind.getCellClass(), row);
        assertFalse(ViewTexts.texts(shown).toString(), ViewTexts.texts(shown).toString().contains("Make your own stickers to send in this chat"));

        shown.findViewById(com.bytedance.snail.R.id.intro_card_close).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(ViewTexts.texts(shown).toString(), ViewTexts.texts(shown).toString().contains("Make your own stickers to send in this chat"));
        assertEquals("true", entrance.getLocalExt().get("dismiss"));
    }
}
