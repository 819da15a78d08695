/*
 * Adds the imported ability assem class as a logic assem. ChatAssembler registers it for every
 * session, right after the open-ability assem.
 */
package app.chat.assembly;

import app.chat4.SyriBexAbilityAssem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import store.AssemBuilder;

final class SimpleAssemConfig extends Lambda implements Function1 {

    public static final SimpleAssemConfig INSTANCE = new SimpleAssemConfig();

    SimpleAssemConfig() {
        super(1);
    }

    public void configure(AssemBuilder assem) {
        assem.addAssem(Reflection.getOrCreateKotlinClass(SyriBexAbilityAssem.class));
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((AssemBuilder) obj);
        return Unit.INSTANCE;
    }
}
