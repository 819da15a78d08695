/*
 * Builds the debug log message for a card placed under unread posts; it reports the index where
 * the card was inserted.
 */
package app.feed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FirstPositionLog extends Lambda<String> implements Function0<String> {
    final int position;

    FirstPositionLog(int i) {
        super(0);
        this.position = i;
    }

    @Override
    public final String invoke() {
        return "insert friend recommend card success, first position = " + this.position;
    }
}
