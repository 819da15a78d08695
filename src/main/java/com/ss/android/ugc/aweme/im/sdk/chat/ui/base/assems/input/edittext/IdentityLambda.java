/*
 * Identity function over AssemFragmentState, passed to assemViewModels so the view model's
 * fragment state is used unchanged.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class IdentityLambda extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState>{
    /**
     * Holds no state, so one shared instance serves every lookup.
     */
    public static final IdentityLambda INSTANCE = new IdentityLambda(); 

    public IdentityLambda() {
        super(1);
    }

    @Override
    public final AssemFragmentState invoke(AssemFragmentState $this$viewModel) {
        // A null state throws before anything is returned.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$null");
        return $this$viewModel;
    }

}
