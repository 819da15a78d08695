/*
 * Chooses which message view types a chat list renders, and recognises snail post messages by
 * their type code and scene string.
 */
package app.im.visibility;

import com.bytedance.im.core.model.Message2;

import kotlin.collections.CollectionsKt;

import im.entry.InviteLogger;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SnailMessageUtils {
    /**
     * Both variants share the fifteen base types; true adds profile and post or dynamic card
     * types, false adds template card and recalled types instead.
     */
    public static final List<MessageViewType> getMessageTypes(boolean includeProfileCards) {
        Collection baseTypes = CollectionsKt.listOf(MessageViewType.TEXT_BIG_EMOJI_SEND, MessageViewType.TEXT_BIG_EMOJI_RECEIVE, MessageViewType.TEXT_SEND, MessageViewType.TEXT_RECEIVE, MessageViewType.SYSTEM_RECEIVE, MessageViewType.DATE_SEPARATOR, MessageViewType.MESSAGE_VIOLATION_SEND, MessageViewType.MESSAGE_VIOLATION_RECEIVE, MessageViewType.SNAIL_UNAVAILABLE_SEND, MessageViewType.SNAIL_UNAVAILABLE_RECEIVE, MessageViewType.SNAIL_VIOLATION_SEND, MessageViewType.SNAIL_VIOLATION_RECEIVE, MessageViewType.CLIENT_FAKE_INLINE, MessageViewType.STORE_STICKER_SEND, MessageViewType.STORE_STICKER_RECEIVE);
        List profileTypes = CollectionsKt.plus(baseTypes, CollectionsKt.listOf(MessageViewType.PROFILE_ITEM, MessageViewType.SNAIL_FEED_POST_CARD_SEND, MessageViewType.SNAIL_FEED_POST_CARD_RECEIVE, MessageViewType.DYNAMIC_CARD_SEND, MessageViewType.DYNAMIC_CARD_RECEIVE));
        // Both lists are built on every call; true returns 20 entries, false returns 18.
        List templateTypes = CollectionsKt.plus(baseTypes, CollectionsKt.listOf(MessageViewType.AWEME_TEMPLATE_CARD_SEND, MessageViewType.AWEME_TEMPLATE_CARD_RECEIVE, MessageViewType.MESSAGE_RECALLED));
        return includeProfileCards ? profileTypes : templateTypes;
    }

    /**
     * Needs both message type 1809 and the scene "snail_post", so a matching type with any other
     * scene gives false; the logger lookup does not affect the result.
     */
    public static final boolean isSnailPost(Message2 message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        int msgType = message.getMsgType();
        InviteLogger.INSTANCE.getLogger();
        return msgType == 1809 && Intrinsics.areEqual(message.getScene(), "snail_post");
    }
}
