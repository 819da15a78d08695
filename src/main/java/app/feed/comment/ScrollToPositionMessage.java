/*
 * Debug log text for a plain scroll, handed to the logger as a Function0 rather than a ready
 * string; position 7 gives scrollToPosition(7).
 */
package app.feed.comment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ScrollToPositionMessage extends Lambda<String> implements Function0<String> {
    final int position;

    @Override
    public final String invoke() {
        return "scrollToPosition(" + position + ")";
    }

    ScrollToPositionMessage(int i) {
        super(0);
        this.position = i;
    }
}
