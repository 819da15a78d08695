/*
 * Maps a GroupSession into a GroupChatSessionVOWrapper for a group row. mapToVo first builds the
 * seen-status text from the message status, the seen user ids and the member count, looking up a
 * contact name when there is a single reader. It then copies the session's fields, derives the
 * unread flag and gets the badge through SessionVoMapper.Converter. The mapper itself is created
 * once, lazily, by MultiMapperFactory, and its GroupChatViewData is built on the first getViewData
 * call via MultiViewDataFactory.
 */
package app.im.session3;

import android.content.Context;

import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;


import com.bytedance.im.core.model.Conversation;
import app.activestatus.ActivityStatusTextWithType;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import imres.ImStrings;

import app.im.session2.ConversationExtra;
import app.im.session2.ConversationItem;
import session.GroupSession;
import app.im.session2.BaseConversationItem.ConversationType2;

import im.util.AppContextHolder;

import viewdata.GroupChatViewData;

import app.bulletin.GroupChatSessionVOWrapper;

public final class MultiSessionMapper implements SessionVoMapper<GroupSession, GroupChatSessionVOWrapper> {

    public static final Companion companion = new Companion(null);

    /**
     * Static holder of the one shared mapper; Kotlin's default lazy mode runs MultiMapperFactory
     * at most once, even when getInstance is first called from several threads.
     */
    private static final Lazy<MultiSessionMapper> mapperLazy = LazyKt.lazy(MultiMapperFactory.INSTANCE);

    private final Lazy viewDataLazy = LazyKt.lazy(MultiViewDataFactory.INSTANCE);

    private MultiSessionMapper() {
    }

    public static final Lazy getMapperLazy() {
        return mapperLazy;
    }

    /**
     * Narrowing cast: an item that is not a GroupSession throws ClassCastException here.
     */
    public ConversationExtra convertSession(ConversationItem conversationItem, boolean enabled) {
        return convertChatSession((GroupSession) conversationItem, enabled);
    }

    /**
     * Both convert methods end in SessionVoMapper.Converter.convert, which picks the badge from
     * the session's red point info or falls back to its own extra info.
     */
    public ConversationExtra convertChatSession(GroupSession session, boolean enabled) {
        return SessionVoMapper.Converter.convert(this, session, enabled);
    }

    public GroupChatViewData getViewData() {
        return (GroupChatViewData) viewDataLazy.getValue();
    }

    /**
     * Strings in this mapper always come from the application context held by AppContextHolder,
     * not from an activity.
     */
    private Context getContext() {
        Context c = AppContextHolder.getContext();
        return c;
    }

    public GroupChatSessionVOWrapper mapToVo(GroupSession session, boolean enabled) {
        // "Seen" text is only shown for partly or fully seen messages
        String str;
        if (session.getMessageStatus() != ConversationType2.PART_SEEN
                && session.getMessageStatus() != ConversationType2.ALL_SEEN) {
            str = "";
        } else if (session.getSeenUserIds().size() == 1) {
            BaseContact baseContact = IMContactApi.getInstance().getUserService().getUser(
                    String.valueOf(((Number) CollectionsKt.first(session.getSeenUserIds())).longValue()), null);
            Object nickName = baseContact != null ? baseContact.getNickName() : null;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = getContext().getString(ImStrings.seenOneToManySingle);
            Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.stri\u2026hat_seenOneToMany_single)");
            Object[] args = new Object[]{nickName == null ? Integer.valueOf(1) : nickName};
            str = String.format(format, Arrays.copyOf(args, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        } else if (session.getSeenUserIds().size() == session.getMemberCount() - 1) {
            str = getContext().getString(ImStrings.seenAll);
        } else {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = getContext().getString(ImStrings.seenOneToManySingle);
            Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.stri\u2026hat_seenOneToMany_single)");
            Object[] args = new Object[]{Integer.valueOf(session.getSeenUserIds().size())};
            str = String.format(format, Arrays.copyOf(args, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        }
        String sessionKey = session.getSessionKey();
        String title = session.getTitle();
        CharSequence charSequence = session.getDisplayContent();
        if (charSequence == null) {
            charSequence = "";
        }
        ConversationType2 statusType = session.getMessageStatus();
        List<Long> seenUserIds = session.getSeenUserIds();
        // True only when a last message exists, is not hidden and its type is not 1; if any of
        // these fails, the flag stays false.
        boolean isUnreadMessage = session.hasLastMessage() && !session.isLastMessageHidden()
                && session.getLastMessageType() != 1;
        boolean isLastReadMessageTopTimestamp = session.isLastReadMessageTopTimestamp();
        boolean isKeepOnTop = session.isConversation();
        boolean isDraft = session.isShowBadge();
        boolean mentioned = session.isMentioned();
        String effectiveTime = String.valueOf(session.getEffectiveTime());
        int sortOrder = session.getSortOrder();
        long refreshSessionTime = session.getSeqId();
        // The badge comes from the red point info when present, otherwise from the session's own
        // extra info, and is null for a NONE red point.
        ConversationExtra conversationExtra = convertSession(session, enabled);
        Object payload = session.getPayload();
        // Only a String payload reaches the wrapper; any other payload type, or null, is passed as
        // null.
        String payloadText = null;
        if (payload instanceof String) {
            payloadText = (String) payload;
        }
        boolean isDraftMentioned = session.isDraftMentioned();
        long updateTime = session.getUpdateTime();
        boolean isGroup = session.isGroup();
        // getConversation must return non-null here, or reading its id throws a
        // NullPointerException.
        String conversationId = session.getConversation().getConversationId();
        Conversation conversation = session.getConversation();
        List<String> mentionMessageIds = session.getMentionMessageIds();
        String type1 = session.getConversationType();
        boolean isBlocked = session.isBlocked();
        boolean isSupport = session.isSupport();
        // The member role is passed as its boxed int value.
        int value = session.getMemberRole().getValue();
        CharSequence description = session.getDescription();
        GroupChatSessionVOWrapper wrapper = new GroupChatSessionVOWrapper(
                isDraftMentioned,
                seenUserIds,
                isUnreadMessage,
                statusType,
                str,
                sessionKey,
                title,
                charSequence,
                payloadText,
                conversationExtra,
                isLastReadMessageTopTimestamp,
                isKeepOnTop,
                isDraft,
                mentioned,
                effectiveTime,
                sortOrder,
                refreshSessionTime,
                updateTime,
                isGroup,
                conversationId,
                // The row's online status: a group has none.
                ActivityStatusTextWithType.Companion.getEmpty(),
                mentionMessageIds,
                isBlocked,
                false,
                Integer.valueOf(value),
                type1,
                isSupport,
                null,
                description,
                null,
                null,
                null,
                null,
                false,
                -394264576,
                3,
                null
        );
        return wrapper;
    }

    public MultiSessionMapper(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {

        public final MultiSessionMapper getInstance() {
            return (MultiSessionMapper) MultiSessionMapper.getMapperLazy().getValue();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
