/*
 * Holds the current input mode in a Compose MutableState seeded from the default mode, and setMode
 * replaces that value. Outside callers construct through the three-argument constructor, because
 * the two-argument one is private.
 */
package app.inputmode;

import app.feed.callbacks.OneArgFunction;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the current mode in a MutableState. setMode always stores a fresh InputMode, so a repeated
 * value yields an equal but distinct instance.
 */
public final class InputModeState implements InputModeHolder {
    private final OneArgFunction<InputMode, Boolean> onRequestInputModeChange;
    private final MutableState<InputMode> modeState;

    private InputModeState(int defaultMode, OneArgFunction<? super InputMode, Boolean> onRequestInputModeChange) {
        // A null callback throws here, before any state is created.
        Intrinsics.checkNotNullParameter(onRequestInputModeChange, "onRequestInputModeChange");
        this.onRequestInputModeChange = (OneArgFunction<InputMode, Boolean>) onRequestInputModeChange;
        // With the structural policy, setting an InputMode equal to the current one is not treated
        // as a change, because InputMode.equals compares only the int value.
        this.modeState = SnapshotStateKt.mutableStateOf(InputMode.of(defaultMode), SnapshotStateKt.structuralEqualityPolicy());
    }

    public void setMode(int mode) {
        this.modeState.setValue(InputMode.of(mode));
    }

    /**
     * The marker argument is ignored, and the call forwards to the private constructor.
     */
    public InputModeState(int defaultMode, OneArgFunction onRequestInputModeChange, DefaultConstructorMarker defaultConstructorMarker) {
        this(defaultMode, onRequestInputModeChange);
    }
}
