package app.im.visibility;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UnsupportedCardTypes {
    private static final List<MessageType2> unsupportedTypes = CollectionsKt.listOf(MessageType2.UNSUPPORTED_RECEIVE, MessageType2.UNSUPPORTED_SEND);
    private static final List<MessageType2> unavailableTypes = CollectionsKt.listOf(MessageType2.UNAVAILABLE_TEMPLATE_SEND, MessageType2.UNAVAILABLE_TEMPLATE_RECEIVE, MessageType2.UNAVAILABLE_CARD_SEND, MessageType2.UNAVAILABLE_CARD_RECEIVE);
    private static final List<MessageType2> hiddenTypes = CollectionsKt.plus((Collection) unsupportedTypes, (Collection) unavailableTypes);
    private static final List<Integer> snailUnsupportedCodes;

    static {
        // The codes are MessageType2 ordinals, so reordering or inserting constants in that enum
        // changes them.
        List<MessageType2> snailTypes = CollectionsKt.listOf(MessageType2.SNAIL_UNSUPPORTED_SEND, MessageType2.SNAIL_UNSUPPORTED_RECEIVE);
        ArrayList codes = new ArrayList(CollectionsKt.collectionSizeOrDefault(snailTypes, 10));
        Iterator<MessageType2> it = snailTypes.iterator();
        while (it.hasNext()) {
            codes.add(Integer.valueOf(((MessageType2) it.next()).ordinal()));
        }
        snailUnsupportedCodes = codes;
    }

    /**
     * Returns the shared static list itself, so a change made by one caller is seen by every later
     * caller.
     */
    public static final List<Integer> getSnailUnsupportedCodes() {
        return snailUnsupportedCodes;
    }
}
