/*
 * Stateless builder block that adds MessageDraftAssem to an AssemBuilder with no arguments; the
 * one shared INSTANCE serves every caller.
 */
package app.assembly;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;


import store.AssemBuilder;

final class DefaultTypeBindingBlock extends Lambda implements Function1 {
    public static final DefaultTypeBindingBlock INSTANCE = new DefaultTypeBindingBlock();

    DefaultTypeBindingBlock() {
        // Arity 1: the block takes the AssemBuilder as its single argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        assemble((AssemBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * A null builder throws before MessageDraftAssem is added.
     */
    public final void assemble(AssemBuilder assemScope) {
        Intrinsics.checkNotNullParameter(assemScope, "$this$assem");
        assemScope.addAssem(Reflection.getOrCreateKotlinClass(MessageDraftAssem.class));
    }
}
