/*
 * Immutable UI state for an input field: the current text may be null, but the hint is checked to
 * be non-null. The mask constructor and copy$default fill in omitted arguments, so callers can
 * build or change a state by giving only some of the fields.
 */
package inputfield;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InputFieldUiState {
    private final String currentText;
    private final String hint;

    public InputFieldUiState(String currentText, String hint) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.currentText = currentText;
        this.hint = hint;
    }

    /**
     * Bit 1 of the mask sets the text to null and bit 2 sets the hint to an empty string.
     */
    public InputFieldUiState(String text, String hint, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : text, (i & 2) != 0 ? "" : hint);
    }

    public final String getCurrentText() {
        return this.currentText;
    }

    /**
     * Each set mask bit keeps this state's own field in place of the argument. For example, mask 2
     * with text "a" gives text "a" and keeps the old hint.
     */
    public static InputFieldUiState copy$default(InputFieldUiState self, String text, String hint, int i, Object obj) {
        return self.copy((i & 1) != 0 ? self.currentText : text, (i & 2) != 0 ? self.hint : hint);
    }

    /**
     * The non-null check on the hint is repeated here because the new state could otherwise carry
     * a null hint.
     */
    public final InputFieldUiState copy(String text, String hint) {
        Intrinsics.checkNotNullParameter(hint, "hint");

        return new InputFieldUiState(text, hint);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof InputFieldUiState)) {
            return false;
        }

        InputFieldUiState o = (InputFieldUiState) other;
        if (!Intrinsics.areEqual(this.currentText, o.currentText)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.hint, o.hint)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        String text = this.currentText;
        // A null text contributes 0. The hint is hashed directly because the constructor
        // guarantees it is non-null.
        return (text == null ? 0 : text.hashCode()) * 31 + this.hint.hashCode();
    }

    public String toString() {
        return "InputFieldUiState(currentText=" + this.currentText + ", hint=" + this.hint + ")";
    }

    /**
     * Mask 3 gives a null text and an empty hint.
     */
    public InputFieldUiState() {
        this(null, null, 3, null);
    }
}
