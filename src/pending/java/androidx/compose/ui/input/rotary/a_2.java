/*
 * Appends to a modifier chain a rotary input element built from the given handler, with null as
 * the element's second argument. Both arguments are checked as non-null, so passing null throws.
 */
package androidx.compose.ui.input.rotary;

import composeui.ComposeModifier;

import app.feed.callbacks.OneArgFunction;

import rotaryinput.RotaryScrollEvent;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    public static final ComposeModifier a(ComposeModifier modifier, OneArgFunction<? super RotaryScrollEvent, Boolean> onRotaryScrollEvent) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(onRotaryScrollEvent, "onRotaryScrollEvent");
        return modifier.then(new RotaryInputElement(onRotaryScrollEvent, null));
    }
}
