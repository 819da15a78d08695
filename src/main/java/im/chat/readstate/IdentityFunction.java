/*
 * A one-argument function that returns its AssemFragmentState unchanged, shared through the single
 * INSTANCE. ReadStateAssem passes it as the state transform for its TextWatcherViewModel. A null
 * argument throws from the parameter check.
 */
package im.chat.readstate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class IdentityFunction extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
    public static final IdentityFunction INSTANCE;

    static {
        INSTANCE = new IdentityFunction();
    }

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final AssemFragmentState invoke(AssemFragmentState assemState0) {
        Intrinsics.checkNotNullParameter(assemState0, "$this$null");
        return assemState0;
    }
}
