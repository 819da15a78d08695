package androidx.compose.ui.input.rotary;

import composeui.ComposeModifier;

import app.feed.callbacks.OneArgFunction;

import rotaryinput.RotaryScrollEvent;
import rotaryinput.RotaryScrollHandler;

import kotlin.jvm.internal.Intrinsics;

final class b_2 extends ComposeModifier.Node implements RotaryScrollHandler {
    private OneArgFunction<? super RotaryScrollEvent, Boolean> I;
    private OneArgFunction<? super RotaryScrollEvent, Boolean> H;

    /**
     * Replaces the main-pass handler; passing null makes onRotaryScroll return false.
     */
    public final void c0(OneArgFunction<? super RotaryScrollEvent, Boolean> onEvent) {
        this.H = onEvent;
    }

    /**
     * Replaces the pre-pass handler; passing null makes onPreRotaryScroll return false.
     */
    public final void d0(OneArgFunction<? super RotaryScrollEvent, Boolean> onPreEvent) {
        this.I = onPreEvent;
    }

    public b_2(OneArgFunction<? super RotaryScrollEvent, Boolean> onEvent, OneArgFunction<? super RotaryScrollEvent, Boolean> onPreEvent) {
        this.H = onEvent;
        this.I = onPreEvent;
    }

    @Override // rotaryinput.RotaryScrollHandler
    public boolean onRotaryScroll(RotaryScrollEvent rotaryScrollEvent) {
        Intrinsics.checkNotNullParameter(rotaryScrollEvent, "event");
        OneArgFunction<? super RotaryScrollEvent, Boolean> oneArgFunction = this.H;
        return oneArgFunction != null ? oneArgFunction.invoke(rotaryScrollEvent).booleanValue() : false;
    }

    @Override // rotaryinput.RotaryScrollHandler
    public boolean onPreRotaryScroll(RotaryScrollEvent rotaryScrollEvent) {
        Intrinsics.checkNotNullParameter(rotaryScrollEvent, "event");
        OneArgFunction<? super RotaryScrollEvent, Boolean> oneArgFunction = this.I;
        return oneArgFunction != null ? oneArgFunction.invoke(rotaryScrollEvent).booleanValue() : false;
    }
}
