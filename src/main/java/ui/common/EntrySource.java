/*
 * Immutable holder of a source string. The constructor rejects null through Kotlin's parameter
 * check, so getSource never returns null.
 */
package ui.common;

import kotlin.jvm.internal.Intrinsics;

public final class EntrySource {
    private final String source;

    public EntrySource(String from) {
        Intrinsics.checkParameterIsNotNull(from, "from");
        this.source = from;
    }

    public final String getSource() {
        return this.source;
    }
}
