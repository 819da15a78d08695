/*
 * Identity mapper handed to assemViewModels for InputFieldVM. After a null check it returns the
 * AssemFragmentState it receives. A single shared INSTANCE is used.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class InputFieldMapper extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
    public static final InputFieldMapper INSTANCE = new InputFieldMapper();

    public InputFieldMapper() {
        super(1);
    }

    @Override
    public final AssemFragmentState invoke(AssemFragmentState state) {
        Intrinsics.checkNotNullParameter(state, "");
        return state;
    }
}
