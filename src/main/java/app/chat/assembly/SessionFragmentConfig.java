/*
 * Registers the SessionFragment class as a logic assem for every session. It is the last of the
 * three logic assems added in addChatRoomAssem.
 */
package app.chat.assembly;

import chat.session.SessionFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import store.AssemBuilder;

final class SessionFragmentConfig extends Lambda implements Function1 {

    public static final SessionFragmentConfig INSTANCE = new SessionFragmentConfig();

    SessionFragmentConfig() {
        super(1);
    }

    public void configure(AssemBuilder assem) {
        assem.addAssem(Reflection.getOrCreateKotlinClass(SessionFragment.class));
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((AssemBuilder) obj);
        return Unit.INSTANCE;
    }
}
