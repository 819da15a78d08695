package app.feed;

import java.util.List;

import app.base.TimelineItem;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holds the list itself, so size is read when the message is built. After an append, that equals
 * the card's index + 1.
 */
final class SecondPositionLog extends Lambda<String> implements Function0<String> {
    final List<TimelineItem> items;

    SecondPositionLog(List<TimelineItem> list) {
        super(0);
        this.items = list;
    }

    @Override
    public final String invoke() {
        return "insert friend recommend card success, second position = " + this.items.size();
    }
}
