/*
 * Holds the text hint state: showHint replaces text, show time and visibility together, while
 * hideHint only turns visibility off, so the last text and time stay in state until the next
 * showHint.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ugc.state.TextHintState;

public final class UgcTextHintVM extends AssemViewModel<TextHintState> {
    public static final Companion Companion = new Companion(null);

    @Override
    protected TextHintState defaultState() {
        // Mask 7 leaves all three fields at their defaults.
        return new TextHintState(null, 0L, false, 7, null);
    }

    public final void showHint(String text, long showTime) {
        setState(new ShowHintAction(text, showTime));
    }

    public final void hideHint() {
        setState(ResetHintAction.INSTANCE);
    }

    // Kotlin companion object holder.
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
