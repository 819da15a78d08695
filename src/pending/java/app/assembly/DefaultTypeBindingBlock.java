package app.assembly;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.feed.callbacks.OneArgFunction;


import store.AssemScope;

/**
 * It is stateless, so a single shared instance serves every registration. It sets only the assem
 * class and passes no arguments.
 */
final class DefaultTypeBindingBlock extends Lambda implements OneArgFunction {
    public static final DefaultTypeBindingBlock INSTANCE = new DefaultTypeBindingBlock();

    DefaultTypeBindingBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        assemble((AssemScope) obj);
        return Unit.INSTANCE;
    }

    public final void assemble(AssemScope assemScope) {
        Intrinsics.checkNotNullParameter(assemScope, "$this$assem");
        assemScope.setAssemClass(Reflection.getOrCreateKotlinClass(MessageDraftAssem.class));
    }
}
