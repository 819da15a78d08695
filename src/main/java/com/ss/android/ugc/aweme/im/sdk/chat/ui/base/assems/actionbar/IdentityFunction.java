/*
 * Single-argument function that hands back the AssemFragmentState it receives;
 * ActionBarWrapperAssem passes the shared INSTANCE as the state mapping for its
 * PanelStateViewModel lookup.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements Function1 {

    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast runs first, so a wrong type throws ClassCastException and a null fails the
        // not-null check.
        return identity((AssemFragmentState) o);
    }

    public final AssemFragmentState identity(AssemFragmentState it) {
        Intrinsics.checkNotNullParameter(it, "$this$null");
        return it;
    }
}
