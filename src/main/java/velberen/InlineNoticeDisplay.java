/*
 * A three-state display flag in which UNKNOWN means no decision has been made.
 * Companion.fromBoolean converts a boolean decision into SHOW or HIDE.
 */
package velberen;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum InlineNoticeDisplay {
    UNKNOWN,
    SHOW,
    HIDE;

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        /**
         * This method never returns UNKNOWN, which is reachable only by naming the constant
         * directly.
         */
        public final InlineNoticeDisplay fromBoolean(boolean show) {
            return show ? InlineNoticeDisplay.SHOW : InlineNoticeDisplay.HIDE;
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
