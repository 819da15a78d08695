/*
 * Shared, stateless slot description: applied to a UiSlotBuilder, it sets the emoji button slot id
 * and ChatRoomInputEmojiButtonUIAssem as the class to place in it.
 */
package chat.input.emoji;

import app.resources.Ids;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.button.emojibutton.ChatRoomInputEmojiButtonUIAssem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import kotlin.Unit;

import store.UiSlotBuilder;

final class EmojiButtonSlot extends Lambda implements Function1 {
    public static final EmojiButtonSlot INSTANCE = new EmojiButtonSlot();

    EmojiButtonSlot() {
        // Arity 1: the function takes the builder as its only argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped argument must be a UiSlotBuilder; anything else fails the cast.
        configure((UiSlotBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void configure(UiSlotBuilder uiSlotAssem) {
        Intrinsics.checkNotNullParameter(uiSlotAssem, "$this$uiSlotAssem");
        uiSlotAssem.slotId(Ids.emojiButtonSlot);
        uiSlotAssem.setAssemClass(Reflection.getOrCreateKotlinClass(ChatRoomInputEmojiButtonUIAssem.class));
    }
}
