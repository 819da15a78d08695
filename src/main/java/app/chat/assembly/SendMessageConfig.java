/*
 * Adds the send-message assem to the logic assems of every chat that ChatAssembler builds,
 * whatever the session type.
 */
package app.chat.assembly;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sendmsg.SendMessageAssem;
import store.AssemBuilder;

final class SendMessageConfig extends Lambda implements Function1 {

    public static final SendMessageConfig INSTANCE = new SendMessageConfig();

    SendMessageConfig() {
        super(1);
    }

    public void configure(AssemBuilder assem) {
        assem.addAssem(Reflection.getOrCreateKotlinClass(SendMessageAssem.class));
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((AssemBuilder) obj);
        return Unit.INSTANCE;
    }
}
