/*
 * Adds the service assem as a logic assem. ChatAssembler uses it only for visible supported-type
 * sessions when both the screenshot-notify switch and strategy one are on.
 */
package app.chat.assembly;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import service.ServiceAssem;
import store.AssemBuilder;

final class ServiceAssemConfig extends Lambda implements Function1 {

    public static final ServiceAssemConfig INSTANCE = new ServiceAssemConfig();

    ServiceAssemConfig() {
        super(1);
    }

    public void configure(AssemBuilder assem) {
        assem.addAssem(Reflection.getOrCreateKotlinClass(ServiceAssem.class));
    }

    @Override
    public Object invoke(Object obj) {
        // The cast fails for any input that is not an AssemBuilder.
        this.configure((AssemBuilder) obj);
        return Unit.INSTANCE;
    }
}
