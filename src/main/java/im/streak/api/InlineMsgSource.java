/*
 * Enumerates the sources of an inline message, each constant holding a lowercase string. The
 * companion's fromValue maps a string back to a constant by linear search over values() and falls
 * back to UNKNOWN, so it never returns null.
 */
package im.streak.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum InlineMsgSource {
    UNKNOWN("unknown"),
    CHAT("chat"),
    /**
     * INBOX's string is "notification_page", not its own name, so lookups must pass that string
     * rather than name().
     */
    INBOX("notification_page"),
    SHARE_PANEL("share_panel"),
    INNER_PUSH("inner_push"),
    STREAK_PANEL("streak_panel"),
    OUTER_PUSH("outer_push");

    public static final Companion COMPANION = new Companion(null);
    private final String value;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Matching is exact and case-sensitive: "chat" returns CHAT, but "Chat" matches nothing
         * and returns UNKNOWN. A null argument fails the not-null check before the search starts.
         */
        public final InlineMsgSource fromValue(String strVal) {
            Object obj;
            Intrinsics.checkNotNullParameter(strVal, "strVal");
            InlineMsgSource[] values = InlineMsgSource.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    obj = values[i];
                    if (!Intrinsics.areEqual(((InlineMsgSource) obj).getValue(), strVal)) {
                        i++;
                    } else {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            InlineMsgSource inlineMsgSource = (InlineMsgSource) obj;
            return inlineMsgSource == null ? InlineMsgSource.UNKNOWN : inlineMsgSource;
        }
    }

    InlineMsgSource(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
