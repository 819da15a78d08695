/*
 * Maps each silent-push kind to a numeric code and a string key. The static lookup object turns a
 * key back into its code.
 */
package app.evdenia;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum EvdeNiaType {
    TESTING_SILENT(0, "silent_push_test"),
    LANDING_INBOX(1, "silent_push_inbox_landing");
    public static final EvdeNiaLookup lookup = new EvdeNiaLookup(null);
    private final int code;
    private final String key;

    private EvdeNiaType(int code, String key) {
        this.code = code;
        this.key = key;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getKey() {
        return this.key;
    }

    public static final class EvdeNiaLookup {
        private EvdeNiaLookup() {
        }

        public EvdeNiaLookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int codeForKey(String str) {
            Intrinsics.checkNotNullParameter(str, "value");
            EvdeNiaType[] values = EvdeNiaType.values();
            int length = values.length;
            // Scans values() in declaration order and returns the code of the first key that is
            // equal to the argument. For example, "silent_push_inbox_landing" gives 1, and any
            // unmatched string gives -1. A null argument throws before the scan.
            for (int i = 0; i < length; i++) {
                EvdeNiaType type = values[i];
                if (Intrinsics.areEqual(type.getKey(), str)) {
                    return type.getCode();
                }
            }
            return -1;
        }
    }
}
