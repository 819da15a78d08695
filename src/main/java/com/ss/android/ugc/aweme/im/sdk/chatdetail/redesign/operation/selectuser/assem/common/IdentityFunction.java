/*
 * Function that hands back the AssemFragmentState it is given, unchanged; the search bar assem
 * passes it to assemViewModels. Kotlin's parameter check makes invoke throw on null instead of
 * returning it.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.assem.common;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class IdentityFunction extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    @Override
    // kotlin.jvm.functions.Function1
    public AssemFragmentState invoke(AssemFragmentState assemFragmentState) {
        Intrinsics.checkNotNullParameter(assemFragmentState, "$this$null");
        return assemFragmentState;
    }

    public IdentityFunction() {
        super(1);
    }
}
