package app.chatlist;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.inbox.InboxEntranceWrapper;
import app.inbox.MessageCategory;
import app.inboxsection.InboxSection;
import session.SessionVO;

import app.im.session2.ConversationExtra;
import session.DotBadge;

import kotlin.jvm.internal.Intrinsics;

import app.entrance.EntranceItem;
import app.entrance.SingleChatEntranceItem;
import app.entrance.MessageRequestEntranceItem;
import app.entrance.TiktokMessageEntranceItem;

import inboxitem.InboxItem;

import app.bulletin.MessageRequestCellVO;
import app.bulletin.SingleChatSessionVOWrapper;

public final class ChatEntranceMapper {
    public static final ChatEntranceMapper INSTANCE = new ChatEntranceMapper();
    private ChatEntranceMapper() {}
    public final EntranceItem createEntranceItem(InboxEntranceWrapper entranceWrapper) {
        Intrinsics.checkNotNullParameter(entranceWrapper, "entranceWrapper");
        int m = entranceWrapper.getType();
        if (m != 0) {
            return m != 2 ? m != 60 ? null : new TiktokMessageEntranceItem(entranceWrapper.getOriginal(), entranceWrapper) : new MessageRequestEntranceItem(entranceWrapper.getOriginal(), entranceWrapper);
        }
        return new SingleChatEntranceItem(entranceWrapper.getOriginal(), entranceWrapper);
    }
    public final kotlin.Pair<Integer, Boolean> calcUnreadState(InboxSection section) {
        boolean currentItemIsGroup;
        Intrinsics.checkNotNullParameter(section, "<this>");
        Iterator entrances = section.getEntrances().iterator();
        List<SessionVO> sessions = new ArrayList<>();
        // only entrances of type 0, 60 and 2 contribute to the unread state
        while (entrances.hasNext()) {
            InboxEntranceWrapper wrapper = (InboxEntranceWrapper) entrances.next();
            if (CollectionsKt.listOf(new Integer[]{0, 60, 2}).contains(wrapper.getType())) {
                sessions.add(wrapper.getOriginal());
            }
        }
        Iterator iterable2 = sessions.iterator();
        int i = 0;
        while (iterable2.hasNext()) {
            SessionVO it2 = (SessionVO) iterable2.next();
            i += INSTANCE.countUnread(it2);
        }
        Iterator itr = sessions.iterator();
        while (itr.hasNext()) {
            SessionVO it3 = (SessionVO) itr.next();
            currentItemIsGroup = INSTANCE.isGroupMessage(it3);
            if (currentItemIsGroup) {
                return new kotlin.Pair<>(i, Boolean.TRUE);
            }
        }
        return new kotlin.Pair<>(i, Boolean.FALSE);
    }
    public final List<EntranceItem> buildEntranceItems(List<InboxEntranceWrapper> list) {
        Iterable<InboxEntranceWrapper> iterable;
        Collection collection;
        Intrinsics.checkNotNullParameter(list, "<this>");
        iterable = list;
        collection = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        EntranceItem item;
        InboxEntranceWrapper next;
        while (iterator.hasNext()) {
            next = (InboxEntranceWrapper) iterator.next();
            item = INSTANCE.createEntranceItem(next);
            if (item != null) {
                collection.add(item);
            }
        }
        return CollectionsKt.sortedWith(collection, new EntranceOrderComparator<>());
    }
    /** A DM data item is usable when it carries a list of sessions of the DM list (the ALL tab; a box's are its own). */
    public final boolean isValid(InboxItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return item.sessions() != null && item.tabType() == MessageCategory.ALL.getCode();
    }
    public final boolean isAllEntrance(InboxSection section) {
        Intrinsics.checkNotNullParameter(section, "<this>");
        return section.getCategory() == MessageCategory.ALL.getCode() && (!section.isHiddenWhenEmpty() || !section.getEntrances().isEmpty());
    }
    private final int countUnread(SessionVO sessionVO) {
        if (sessionVO instanceof SingleChatSessionVOWrapper) {
            int unreadCount = 0;
            if (((SingleChatSessionVOWrapper) sessionVO).isUnreadHidden() || sessionVO.isMute()) {
                unreadCount = 0;
            } else {
                ConversationExtra convInfo = sessionVO.getConversationExtra();
                if (convInfo != null) {
                    unreadCount = convInfo.getUnreadCount();
                }
            }
            return unreadCount;
        }
        if (sessionVO instanceof MessageRequestCellVO) {
            int unreadCount = 0;
            ConversationExtra convInfo = sessionVO.getConversationExtra();
            if (convInfo != null) {
                unreadCount = convInfo.getUnreadCount();
            }
            return unreadCount;
        }
        return 0;
    }
    private final boolean isGroupMessage(SessionVO sessionVO) {
        return (sessionVO != null ? sessionVO.getConversationExtra() : null) instanceof DotBadge;
    }
}
