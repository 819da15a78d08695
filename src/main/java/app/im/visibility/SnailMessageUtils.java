package app.im.visibility;

import com.bytedance.im.core.model.Message2;

import kotlin.collections.CollectionsKt;

import im.entry.InviteLogger;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SnailMessageUtils {
    /**
     * Both candidate lists start from the same 15 base types. True adds 5 profile and card types,
     * for 20; false adds the 3 template and recall types, for 18.
     */
    public static final List<MessageType2> getMessageTypes(boolean includeProfileCards) {
        Collection baseTypes = CollectionsKt.listOf(MessageType2.TEXT_BIG_EMOJI_SEND, MessageType2.TEXT_BIG_EMOJI_RECEIVE, MessageType2.TEXT_SEND, MessageType2.TEXT_RECEIVE, MessageType2.SYSTEM_RECEIVE, MessageType2.DATE_SEPARATOR, MessageType2.MESSAGE_VIOLATION_SEND, MessageType2.MESSAGE_VIOLATION_RECEIVE, MessageType2.SNAIL_UNAVAILABLE_SEND, MessageType2.SNAIL_UNAVAILABLE_RECEIVE, MessageType2.SNAIL_VIOLATION_SEND, MessageType2.SNAIL_VIOLATION_RECEIVE, MessageType2.CLIENT_FAKE_INLINE, MessageType2.STORE_STICKER_SEND, MessageType2.STORE_STICKER_RECEIVE);
        List profileTypes = CollectionsKt.plus(baseTypes, CollectionsKt.listOf(MessageType2.PROFILE_ITEM, MessageType2.SNAIL_FEED_POST_CARD_SEND, MessageType2.SNAIL_FEED_POST_CARD_RECEIVE, MessageType2.DYNAMIC_CARD_SEND, MessageType2.DYNAMIC_CARD_RECEIVE));
        List templateTypes = CollectionsKt.plus(baseTypes, CollectionsKt.listOf(MessageType2.AWEME_TEMPLATE_CARD_SEND, MessageType2.AWEME_TEMPLATE_CARD_RECEIVE, MessageType2.MESSAGE_RECALLED));
        return includeProfileCards ? profileTypes : templateTypes;
    }

    public static final boolean isSnailPost(Message2 message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        // The type is read and InviteLogger is initialised on every call, before either condition
        // is tested.
        int msgType = message.getMsgType();
        InviteLogger.INSTANCE.getLogger();
        return msgType == 1809 && Intrinsics.areEqual(message.getScene(), "snail_post");
    }
}
