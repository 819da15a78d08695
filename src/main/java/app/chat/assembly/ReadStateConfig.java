/*
 * Adds the read-state assem as a logic assem. ChatAssembler registers it through addDefaultAssem
 * for visible sessions only, after the type-specific assems.
 */
package app.chat.assembly;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import im.chat.readstate.ReadStateAssem;
import store.AssemBuilder;

final class ReadStateConfig extends Lambda implements Function1 {

    public static final ReadStateConfig INSTANCE = new ReadStateConfig();

    ReadStateConfig() {
        super(1);
    }

    public void configure(AssemBuilder assem) {
        assem.addAssem(Reflection.getOrCreateKotlinClass(ReadStateAssem.class));
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((AssemBuilder) obj);
        return Unit.INSTANCE;
    }
}
