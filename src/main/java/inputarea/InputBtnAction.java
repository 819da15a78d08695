/*
 * Wraps an input button's click callback as an MVI action. Equality, hash and text depend only on
 * the callback object, so two actions are equal exactly when their callbacks are equal.
 */
package inputarea;

import android.view.View;

import app.state.ui.MviAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputBtnAction implements MviAction {
    private final Function1<View, Unit> onClick;

    public InputBtnAction(Function1<? super View, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The unchecked cast narrows the parameter type; the same function object is stored, not
        // copied.
        this.onClick = (Function1<View, Unit>) onClick;
    }

    public final Function1<View, Unit> getOnClick() {
        return (Function1) this.onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InputBtnAction)) return false;
        InputBtnAction that = (InputBtnAction) other;
        if (!Intrinsics.areEqual(this.onClick, that.onClick)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.onClick.hashCode();
    }

    @Override
    public String toString() {
        return "InputBtnAction(onClick=" + this.onClick + ")";
    }
}
