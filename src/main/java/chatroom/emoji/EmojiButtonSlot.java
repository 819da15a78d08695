/*
 * Stateless singleton that configures one UI slot. Invoked with a UiSlotBuilder, it sets the
 * target container id and the assem class to place in that container.
 */
package chatroom.emoji;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.button.emojibutton.ChatRoomInputEmojiButtonUIAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import resources.Ids;

import store.UiSlotBuilder;

final class EmojiButtonSlot extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every panel that uses it.
     */
    public static final EmojiButtonSlot INSTANCE = new EmojiButtonSlot();

    EmojiButtonSlot() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        buildUi((UiSlotBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void buildUi(UiSlotBuilder buildUiSlot) {
        Intrinsics.checkNotNullParameter(buildUiSlot, "$this$uiSlotAssem");
        buildUiSlot.setContainerId(Ids.emojiButtonContainer);
        // Takes the assem type as a Kotlin class reference obtained through Reflection, not as a
        // Java Class.
        buildUiSlot.setAssemClass(Reflection.getOrCreateKotlinClass(ChatRoomInputEmojiButtonUIAssem.class));
    }
}
