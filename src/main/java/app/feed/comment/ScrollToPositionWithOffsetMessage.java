/*
 * Debug log text for offset scrolls, built from the values ScrollInfoSubscriber captured; position
 * 3 with offset 120 gives scrollToPositionWithOffset(3, offset: 120).
 */
package app.feed.comment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ScrollToPositionWithOffsetMessage extends Lambda<String> implements Function0<String> {
    final int offset;
    final int position;

    @Override
    public final String invoke() {
        return "scrollToPositionWithOffset(" + position + ", offset: " + offset + ")";
    }

    ScrollToPositionWithOffsetMessage(int i, int i2) {
        super(0);
        this.position = i;
        this.offset = i2;
    }
}
