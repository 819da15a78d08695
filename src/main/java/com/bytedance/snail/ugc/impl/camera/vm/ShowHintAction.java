/*
 * Reducer that replaces all three TextHintState fields at once with the captured text, the
 * captured show time and a visible flag of true; UgcTextHintVM builds one per showHint call.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ugc.state.TextHintState;

final class ShowHintAction extends Lambda<TextHintState> implements Function1<TextHintState, TextHintState> {
    final String text;
    final long showTime;

    ShowHintAction(String text, long showTime) {
        super(1);
        this.text = text;
        this.showTime = showTime;
    }

    @Override
    public final TextHintState invoke(TextHintState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        return state.copy(this.text, this.showTime, true);
    }
}
