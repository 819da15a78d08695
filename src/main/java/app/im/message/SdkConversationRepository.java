/*
 * Implements ImClient by fetching the conversation manager from the SDK proxy on each call and
 * passing the arguments on, sometimes to a manager method whose name differs from the interface
 * method. A few methods check their input first. Null or empty ids return null or report null
 * without a manager call, and uid strings are parsed to numeric ids, with a non-positive or empty
 * result ending the call early. Observers of observer.ConversationObserver go through addObserver
 * and removeObserver, and those of the SDK model's ConversationObserver go through
 * registerObserver and unregisterObserver.
 */
package app.im.message;

import im.callback.ExtendedListener;
import im.callback.Listener;
import im.callback.ListenerAdapter;

import im.client2.ImClient;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationQueryPage;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageSendResult;
import com.bytedance.im.core.proto.GroupRole;
import com.bytedance.im.core.proto.SortType;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import observer.ConversationObserver;

import proxy.ImSdkProxy;

import app.conversation.ConversationQuery;

import unread.UnreadCountCalculator;

import app.chat.uid.UidUtilsKt;

/**
 * Conversation list model that delegates every call to the conversation manager of the SDK proxy.
 */
public final class SdkConversationRepository implements ImClient {
    /**
     * The conversation manager is looked up through this proxy on every call rather than stored.
     */
    private final ImSdkProxy imSDKProxy;
    public SdkConversationRepository(ImSdkProxy imSDKProxy) {
        Intrinsics.checkNotNullParameter(imSDKProxy, "imSDKProxy");
        this.imSDKProxy = imSDKProxy;
    }

    @Override
    public void addMessageCallback(ConversationObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        imSDKProxy.getConversationManager().addObserver(observer);
    }

    @Override
    public void removeMessageCallback(ConversationObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        imSDKProxy.getConversationManager().removeObserver(observer);
    }

    @Override
    public Conversation getConversation(String conversationId) {
        // A null id returns null without asking the manager.
        return conversationId == null ? null : imSDKProxy.getConversationManager().getConversation(conversationId);
    }

    @Override
    public void getConversationList(Listener<List<Conversation>> listener) {
        imSDKProxy.getConversationManager().getAllConversations(listener);
    }

    @Override
    public boolean hasLocalMessage(long cursor, int count, ConversationQuery query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Answered by the manager's hasConversation for the same cursor, count and query.
        return imSDKProxy.getConversationManager().hasConversation(cursor, count, query);
    }

    @Override
    public ConversationQueryPage getUnreadInfo(long cursor, int count, ConversationQuery query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Returns the page from the manager's queryConversations for the same cursor, count and
        // query.
        return imSDKProxy.getConversationManager().queryConversations(cursor, count, query);
    }

    @Override
    public Conversation getConversationLocal(Long shortId) {
        // A null short id returns null; otherwise the value is unboxed and boxed again before the
        // lookup.
        if (shortId != null) {
            shortId.longValue();
            return imSDKProxy.getConversationManager().getConversationByShortId(Long.valueOf(shortId.longValue()));
        }
        return null;
    }

    @Override
    public void loadConversation(String conversationId, Listener<Conversation> listener) {
        // A null or empty id reports null to the listener, if one is given, instead of calling the
        // manager, and the listener gets no error.
        if (conversationId == null || conversationId.length() == 0) {
            if (listener != null) {
                listener.onItem(null);
            }
        } else {
            imSDKProxy.getConversationManager().getConversationAsync(conversationId, listener);
        }
    }

    @Override
    public Conversation findConversation(String conversationId) {
        return imSDKProxy.getConversationManager().findConversation(conversationId);
    }

    @Override
    public void markConversationsRead(List<String> convIds) {
        Intrinsics.checkNotNullParameter(convIds, "convIds");
        // The ids are passed to the manager's loadConversations.
        imSDKProxy.getConversationManager().loadConversations(convIds);
    }

    @Override
    public void queryMembers(int count, long cursor, SortType sortType, GroupRole[] includeRoles, GroupRole role, Boolean flag, ListenerAdapter<List<Conversation>> listenerAdapter) {
        Intrinsics.checkNotNullParameter(includeRoles, "includeRoles");
        imSDKProxy.getConversationManager().getGroupConversations(count, cursor, sortType, includeRoles, role, flag, listenerAdapter);
    }

    @Override
    public void loadConversationByType(int inboxType, String uid, Listener<Conversation> listener) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        // parseUidOrReport receives the listener; a result of zero or less ends the call here, so
        // the manager is not called and this method does not call the listener itself.
        long userId = UidUtilsKt.parseUidOrReport(uid, listener);
        if (userId <= 0) {
            return;
        }
        imSDKProxy.getConversationManager().createSingleConversation(inboxType, userId, listener);
    }

    @Override
    public void syncConversation(String uid, Listener<Conversation> listener) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        // Same uid guard as loadConversationByType, followed by the manager's
        // getSingleConversation.
        long userId = UidUtilsKt.parseUidOrReport(uid, listener);
        if (userId <= 0) {
            return;
        }
        imSDKProxy.getConversationManager().getSingleConversation(userId, listener);
    }

    @Override
    public void createGroup(int inboxType, List<String> uidList, Map<String, String> bizExt, String name, String description, ExtendedListener<Conversation> listener) {
        Intrinsics.checkNotNullParameter(uidList, "uidList");
        Intrinsics.checkNotNullParameter(bizExt, "bizExt");
        List<Long> userIds = UidUtilsKt.parseUids(uidList);
        // If no uid parses, the method returns without calling the manager or the listener.
        if (userIds.isEmpty()) {
            return;
        }
        imSDKProxy.getConversationManager().createGroupConversation(inboxType, userIds, bizExt, name, description, listener);
    }

    @Override
    public void deleteConversation(String conversationId, Listener<String> listener) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // Forwarded as the manager's quitConversation.
        imSDKProxy.getConversationManager().quitConversation(conversationId, listener);
    }

    @Override
    public void createConversation(String conversationId, boolean local, boolean remote, Listener<String> listener) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // The id and the local and remote flags are passed to the manager's deleteConversation.
        imSDKProxy.getConversationManager().deleteConversation(conversationId, local, remote, listener);
    }

    @Override
    public void removeConversationObject(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        // The single conversation is wrapped in a one-element list for the manager's
        // updateConversations.
        imSDKProxy.getConversationManager().updateConversations(CollectionsKt.listOf(conversation));
    }

    @Override
    public void saveConversation(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        imSDKProxy.getConversationManager().saveConversation(conversation);
    }

    @Override
    public void removeConversation(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        imSDKProxy.getConversationManager().removeConversation(conversationId);
    }

    @Override
    public void fetchConversation(int inboxType, String conversationId, long shortId, int conversationType, Listener<Conversation> listener) {
        imSDKProxy.getConversationManager().fetchConversation(inboxType, conversationId, shortId, conversationType, listener);
    }

    @Override
    public void removeConversations(List<String> conversationIdList) {
        Intrinsics.checkNotNullParameter(conversationIdList, "conversationIdList");
        imSDKProxy.getConversationManager().removeConversations(conversationIdList);
    }

    @Override
    public void registerListener(UnreadCountCalculator unreadCountCalculator) {
        Intrinsics.checkNotNullParameter(unreadCountCalculator, "unreadCountCalculator");
        // Sets the calculator as the manager's unread count calculator.
        imSDKProxy.getConversationManager().setUnreadCountCalculator(unreadCountCalculator);
    }

    @Override
    public void sendMessages(List<? extends Message2> queryMessage, String from, Listener<List<MessageSendResult>> callback) {
        Intrinsics.checkNotNullParameter(queryMessage, "queryMessage");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The messages, from and callback go to the manager's queryMessages, and the callback
        // receives a list of send results.
        imSDKProxy.getConversationManager().queryMessages(queryMessage, from, callback);
    }

    @Override
    public void setObserver(com.bytedance.im.core.model.ConversationObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // SDK model observers use the register and unregister pair, separate from the add and
        // remove pair used by addMessageCallback.
        imSDKProxy.getConversationManager().registerObserver(observer);
    }

    @Override
    public void removeObserver(com.bytedance.im.core.model.ConversationObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        imSDKProxy.getConversationManager().unregisterObserver(observer);
    }
}
