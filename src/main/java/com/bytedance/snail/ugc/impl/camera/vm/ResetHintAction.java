/*
 * Reducer that hides the text hint; its single shared INSTANCE is passed to setState by
 * UgcTextHintVM.hideHint.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ugc.state.TextHintState;

final class ResetHintAction extends Lambda<TextHintState> implements Function1<TextHintState, TextHintState> {
    public static final ResetHintAction INSTANCE = new ResetHintAction();

    ResetHintAction() {
        super(1);
    }

    @Override
    public final TextHintState invoke(TextHintState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // Mask 3 marks the first two arguments as defaults, so the null and 0L are ignored, the
        // old text and time stay, and only the third field becomes false.
        return TextHintState.copy$default(state, null, 0L, false, 3, null);
    }
}
