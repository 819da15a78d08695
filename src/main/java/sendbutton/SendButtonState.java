/*
 * Immutable value with two send-button flags: whether the button is shown and whether its size is
 * adjusted. It offers Kotlin-style default-argument construction, a copy helper, and equality and
 * hashing based on both flags.
 */
package sendbutton;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SendButtonState {
    private final boolean isShow;
    private final boolean isAdjustSize;

    /**
     * Mask 3 sets both default bits, so the no-argument state has both flags true even though
     * false is passed.
     */
    public SendButtonState() {
        this(false, false, 3, null);
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final boolean isAdjustSize() {
        return this.isAdjustSize;
    }

    public SendButtonState(boolean isShow, boolean isAdjustSize) {
        this.isShow = isShow;
        this.isAdjustSize = isAdjustSize;
    }

    // Bits of mask select which arguments fall back to their default of true.
    public SendButtonState(boolean isShow, boolean isAdjustSize, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? true : isShow, (mask & 2) != 0 ? true : isAdjustSize);
    }

    /**
     * Each set mask bit keeps that flag from the source object. For example, mask 1 keeps isShow
     * and takes the new isAdjustSize.
     */
    public static SendButtonState copy$default(SendButtonState sendButtonState, boolean isShow, boolean isAdjustSize, int mask, Object obj) {
        if ((mask & 1) != 0) {
            isShow = sendButtonState.isShow;
        }
        if ((mask & 2) != 0) {
            isAdjustSize = sendButtonState.isAdjustSize;
        }
        return sendButtonState.copy(isShow, isAdjustSize);
    }

    public final SendButtonState copy(boolean isShow, boolean isAdjustSize) {
        return new SendButtonState(isShow, isAdjustSize);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendButtonState)) {
            return false;
        }
        SendButtonState sendButtonState = (SendButtonState) obj;
        // Two states are equal exactly when both flags match, consistent with hashCode.
        return this.isShow == sendButtonState.isShow && this.isAdjustSize == sendButtonState.isAdjustSize;
    }

    @Override
    public int hashCode() {
        // The hash is 31 × show + adjust, giving 0, 1, 31 or 32, so each of the four states hashes
        // differently.
        int showHash = this.isShow ? 1 : 0;
        int result = showHash * 31;
        int adjustHash = this.isAdjustSize ? 1 : 0;
        return result + adjustHash;
    }

    @Override
    public String toString() {
        return "SendButtonUiState(isShow=" + this.isShow + ", isAdjustSize=" + this.isAdjustSize + ")";
    }
}
