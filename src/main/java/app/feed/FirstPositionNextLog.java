/*
 * Builds the debug log message for a card placed after the user's own post; it reports one more
 * than the index of the matched post.
 */
package app.feed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FirstPositionNextLog extends Lambda<String> implements Function0<String> {
    final int position;

    FirstPositionNextLog(int i) {
        super(0);
        this.position = i;
    }

    @Override
    public final String invoke() {
        // The stored index is the matched post's index, so the logged value is that index plus one
        // and is not read back from the list.
        return "insert friend recommend card success, first position = " + (this.position + 1);
    }
}
