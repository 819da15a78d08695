/*
 * Stateless Function1 that registers TitleBarLeftAssem in a SlotRegistry, and is passed to
 * bindSlot for the title bar's left slot.
 */
package app.titlebar;

import app.assem.SlotRegistry;

import com.ss.android.ugc.aweme.im.chatroom.common.titlebar.TitleBarLeftAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class TitleBarLeftSlotRegistration extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final TitleBarLeftSlotRegistration INSTANCE = new TitleBarLeftSlotRegistration();

    TitleBarLeftSlotRegistration() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((SlotRegistry) obj);
        return Unit.INSTANCE;
    }

    public final void register(SlotRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, "$this$registerSlots");
        // Mask 2 tells register$default to replace the null second argument with its default.
        SlotRegistry.register$default(registry, Reflection.getOrCreateKotlinClass(TitleBarLeftAssem.class), null, 2, null);
    }
}
