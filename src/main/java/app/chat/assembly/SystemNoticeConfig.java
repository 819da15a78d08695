/*
 * Adds the system and client notice protocol as a logic assem. ChatAssembler registers it for
 * every session through addNoticeProtocol, just after the chat-room assems.
 */
package app.chat.assembly;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.inlinenotice.SystemAndClientNoticeProtocol;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import store.AssemBuilder;

final class SystemNoticeConfig extends Lambda implements Function1 {

    public static final SystemNoticeConfig INSTANCE = new SystemNoticeConfig();

    SystemNoticeConfig() {
        super(1);
    }

    public void configure(AssemBuilder assem) {
        assem.addAssem(Reflection.getOrCreateKotlinClass(SystemAndClientNoticeProtocol.class));
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((AssemBuilder) obj);
        return Unit.INSTANCE;
    }
}
