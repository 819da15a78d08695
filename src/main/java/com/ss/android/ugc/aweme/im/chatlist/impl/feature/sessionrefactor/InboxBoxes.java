package com.ss.android.ugc.aweme.im.chatlist.impl.feature.sessionrefactor;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;

import java.util.ArrayList;
import java.util.List;

import app.bulletin.MessageRequestCellVO;
import app.bulletin.TiktokMessageCellVO;
import app.im.delegate.ConversationDelegate;
import app.im.session2.SessionPage;
import app.im.session3.SimpleSessionConverter;
import app.im.session3.StrangerSessionMapper;
import app.im.summary.ImSessionSummary;
import app.inbox.InboxEntranceWrapper;
import app.session.handler.SessionHandler;
import chatlist.datasource.TiktokMessageData;
import im.callback.Listener;
import im.client2.ImClient;
import im.util.AppContextHolder;
import session.MessageRequestSession;
import session.NumberBadge;
import session.SessionVO;
import sessionlist.MessageRequestList;
import sessionlist.TiktokSessionList;

/**
 * The inbox's two boxes: the message requests (the app's conversations that sessionlist.MessageRequestList takes) and
 * the TikTok messages (the TikTok message box's conversations that sessionlist.TiktokSessionList takes). While a box
 * holds a conversation, the inbox's main list shows its entrance row (type 2, type 60): the box's title, its newest
 * conversation's last message and time, its unread total as the badge.
 */
final class InboxBoxes {
    static final SessionPage REQUESTS = new MessageRequestList().getSessionPage();
    static final SessionPage TIKTOK_MESSAGES = new TiktokSessionList().getSessionPage();

    private InboxBoxes() {
    }

    /** The TikTok message box's stored conversations that its list takes. */
    static List<Conversation> tiktokMessages() {
        List<Conversation> stored = new ArrayList<>();
        ImClient.companion.forBusiness(BusinessID.TIKTOK_MESSAGE_BOX).getConversationList(new Listener<List<Conversation>>() {
            @Override
            public void onItem(List<Conversation> conversations) {
                stored.addAll(conversations);
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
        return taken(TIKTOK_MESSAGES, stored);
    }

    /** The conversations but those of a box. */
    static List<Conversation> without(List<Conversation> conversations, List<Conversation> boxed) {
        List<Conversation> rest = new ArrayList<>(conversations);
        rest.removeAll(boxed);
        return rest;
    }

    /** Each box's entrance row, for a box that holds a conversation. */
    static void addEntrances(List<InboxEntranceWrapper> entrances, List<Conversation> requests, List<Conversation> tiktokMessages,
            List<SessionHandler> handlers) {
        InboxEntranceWrapper requestRow = requestEntrance(requests, handlers);
        if (requestRow != null) {
            entrances.add(requestRow);
        }
        InboxEntranceWrapper tiktokRow = tiktokEntrance(tiktokMessages, handlers);
        if (tiktokRow != null) {
            entrances.add(tiktokRow);
        }
    }

    /** The conversations that the page's list takes. */
    static List<Conversation> taken(SessionPage page, List<Conversation> conversations) {
        List<Conversation> taken = new ArrayList<>();
        if (conversations != null) {
            for (Conversation conversation : conversations) {
                if (page.filterConversation(conversation)) {
                    taken.add(conversation);
                }
            }
        }
        return taken;
    }

    /** The message-request entrance row (type 2) of the requests, null when there are none. */
    private static InboxEntranceWrapper requestEntrance(List<Conversation> requests, List<SessionHandler> handlers) {
        TiktokMessageData data = TiktokMessageData.Companion.fromConversations(requests);
        if (data.getConversationCount() == 0) {
            return null;
        }
        Requests summary = new Requests();
        summary.setSessionId(data.getLatestConversationId());
        summary.setTitle(AppContextHolder.getString(R.string.inbox_message_requests_title));
        summary.setDisplayContent(data.getLatestContent() == null ? "" : data.getLatestContent());
        summary.setUpdateTime(data.getLatestUpdatedTime());
        summary.setUnreadCount(data.getUnreadCount());
        summary.setRead(data.getUnreadCount() == 0);
        summary.setExtraInfo(data.getUnreadCount() > 0 ? new NumberBadge(data.getUnreadCount()) : null);
        MessageRequestCellVO row = StrangerSessionMapper.companion.getInstance().mapToVo(summary, false);
        return entrance(row, 2, summary.getUpdateTime(), data.getUnreadCount() > 0, handlers);
    }

    /** The TikTok-messages entrance row (type 60) of the box's conversations, null when there are none. */
    private static InboxEntranceWrapper tiktokEntrance(List<Conversation> messages, List<SessionHandler> handlers) {
        TiktokMessageData data = TiktokMessageData.Companion.fromConversations(messages);
        ImSessionSummary summary = ImSessionSummary.fromTiktokMessageData(data);
        if (summary == null) {
            return null;
        }
        summary.setTitle(AppContextHolder.getString(R.string.inbox_tiktok_messages_title));
        TiktokMessageCellVO row = SimpleSessionConverter.Companion.getInstance().convert(summary, false);
        return entrance(row, 60, summary.getUpdateTime(), data.getUnreadCount() > 0, handlers);
    }

    private static InboxEntranceWrapper entrance(SessionVO row, int type, long time, boolean unread, List<SessionHandler> handlers) {
        for (SessionHandler handler : handlers) {
            handler.updateSessionVO(row);
        }
        return new InboxEntranceWrapper(row.getPriority(), time, type, unread, row);
    }

    /** The message-request box as one row of the list. */
    private static final class Requests extends MessageRequestSession {
        @Override
        public int getType() {
            return 2;
        }

        @Override
        public ConversationDelegate createDelegate() {
            return null;
        }
    }
}
