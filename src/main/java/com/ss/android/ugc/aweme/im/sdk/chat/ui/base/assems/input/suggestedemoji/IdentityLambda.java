/*
 * Singleton state mapper that returns its AssemFragmentState unchanged.
 * SuggestedEmojiViewModel.Companion passes it to assemViewModels, so the view model receives the
 * fragment state as is.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class IdentityLambda extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
    public static final IdentityLambda INSTANCE;

    @Override
    public final AssemFragmentState invoke(AssemFragmentState assemFragmentState) {
        // A null state throws here instead of being passed through.
        Intrinsics.checkNotNullParameter(assemFragmentState, "$this$null");
        return assemFragmentState;
    }
    static {
        IdentityLambda identityLambda = new IdentityLambda();
        INSTANCE = identityLambda;
    }
    public IdentityLambda() {
        super(1);
    }
}
