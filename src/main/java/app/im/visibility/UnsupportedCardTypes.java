/*
 * Groups message view types that show as unsupported or unavailable cards, and exposes the
 * ordinals of the two snail unsupported types as integer codes.
 */
package app.im.visibility;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UnsupportedCardTypes {
    private static final List<MessageViewType> unsupportedTypes = CollectionsKt.listOf(MessageViewType.UNSUPPORTED_RECEIVE, MessageViewType.UNSUPPORTED_SEND);
    private static final List<MessageViewType> unavailableTypes = CollectionsKt.listOf(MessageViewType.UNAVAILABLE_TEMPLATE_SEND, MessageViewType.UNAVAILABLE_TEMPLATE_RECEIVE, MessageViewType.UNAVAILABLE_CARD_SEND, MessageViewType.UNAVAILABLE_CARD_RECEIVE);
    /**
     * Joins the two unsupported and four unavailable types into six hidden types, unsupported
     * first.
     */
    private static final List<MessageViewType> hiddenTypes = CollectionsKt.plus((Collection) unsupportedTypes, (Collection) unavailableTypes);
    private static final List<Integer> snailUnsupportedCodes;

    static {
        // The codes are MessageViewType ordinals, so reordering or inserting constants in that enum
        // changes them.
        List<MessageViewType> snailTypes = CollectionsKt.listOf(MessageViewType.SNAIL_UNSUPPORTED_SEND, MessageViewType.SNAIL_UNSUPPORTED_RECEIVE);
        // The capacity is the source list's size, two here, so the list holds exactly two codes in
        // listed order, send before receive.
        ArrayList codes = new ArrayList(CollectionsKt.collectionSizeOrDefault(snailTypes, 10));
        Iterator<MessageViewType> it = snailTypes.iterator();
        while (it.hasNext()) {
            codes.add(Integer.valueOf(it.next().ordinal()));
        }
        snailUnsupportedCodes = codes;
    }

    /**
     * Returns the list built once at class load, so every caller gets the same instance.
     */
    public static final List<Integer> getSnailUnsupportedCodes() {
        return snailUnsupportedCodes;
    }
}
