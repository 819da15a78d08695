/*
 * Immutable state for a text hint: its text (possibly null), a showTime value and a show flag. It
 * provides value equality, a copy, and copy$default, which keeps the current value of each field
 * whose mask bit is set.
 */
package app.ugc.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.compat.CompatHelper;
import app.subscribe.AssemFragmentState;

public final class TextHintState implements AssemFragmentState {
    private final String text;
    private final long showTime;
    private final boolean show;

    public String getText() {
        return this.text;
    }

    public long getShowTime() {
        return this.showTime;
    }

    public boolean getShow() {
        return this.show;
    }

    public TextHintState(String text, long showTime, boolean show) {
        this.text = text;
        this.showTime = showTime;
        this.show = show;
    }

    // Default-arguments constructor: each set bit in mask selects the default value.
    public TextHintState(String text, long showTime, boolean show, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults text to null, bit 2 sets showTime to 2000 and bit 4 sets show to false.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? 2000L : showTime, (mask & 4) != 0 ? false : show);
    }

    public TextHintState() {
        // Mask 7 defaults all three fields, so showTime becomes 2000 rather than the 0 passed.
        this((String)null, 0L, false, 7, (DefaultConstructorMarker)null);
    }

    /**
     * The marker is unused. E.g. mask 3 with show true keeps the text and showTime and sets only
     * the flag.
     */
    public static TextHintState copy$default(TextHintState state, String text, long showTime, boolean show, int mask, Object marker) {
        if ((mask & 1) != 0) {
            text = state.text;
        }

        if ((mask & 2) != 0) {
            showTime = state.showTime;
        }

        if ((mask & 4) != 0) {
            show = state.show;
        }

        return state.copy(text, showTime, show);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextHintState)) {
            return false;
        } else {
            TextHintState otherState = (TextHintState)other;
            // Intrinsics.areEqual lets two null texts compare equal.
            if (!Intrinsics.areEqual(this.text, otherState.text)) {
                return false;
            } else if (this.showTime != otherState.showTime) {
                return false;
            } else {
                return this.show == otherState.show;
            }
        }
    }

    public TextHintState copy(String text, long showTime, boolean show) {
        return new TextHintState(text, showTime, show);
    }

    public int hashCode() {
        // A null text contributes 0. The long showTime is folded into an int with
        // CompatHelper.longToHash before the final multiply-and-add with the show flag.
        int fieldHash = this.text == null ? 0 : this.text.hashCode();
        int result = fieldHash*  31;
        result = result + CompatHelper.longToHash(this.showTime);
        result *= 31;
        fieldHash = this.show ? 1 : 0;
        return result + fieldHash;
    }

    public String toString() {
        return "UgcTextHintState(text=" + this.text + ", showTime=" + this.showTime + ", show=" + this.show + ")";
    }
}
