/*
 * Registers the chat-room open-ability assem as a logic assem. ChatAssembler passes this singleton
 * to logicAssem for every session, and configure adds the class to the AssemBuilder.
 */
package app.chat.assembly;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ability.ChatRoomOpenAbilityAssem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import store.AssemBuilder;

final class ChatRoomOpenAbilityConfig extends Lambda implements Function1 {

    public static final ChatRoomOpenAbilityConfig INSTANCE = new ChatRoomOpenAbilityConfig();

    ChatRoomOpenAbilityConfig() {
        super(1);
    }

    public void configure(AssemBuilder assem) {
        assem.addAssem(Reflection.getOrCreateKotlinClass(ChatRoomOpenAbilityAssem.class));
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((AssemBuilder) obj);
        return Unit.INSTANCE;
    }
}
