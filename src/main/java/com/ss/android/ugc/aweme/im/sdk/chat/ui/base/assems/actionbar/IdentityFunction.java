package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import assemvm.VMArguments;

import ya2.l_2;

import za2.o_2;
import za2.q_2;

public final class IdentityFunction extends q_2 implements l_2 {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public Object f(Object o) {
        return identity((VMArguments) o);
    }

    /**
     * Returns the given arguments unchanged, so the view model receives them as built.
     */
    public final VMArguments identity(VMArguments it) {
        o_2.h(it, "$this$null");
        return it;
    }
}
