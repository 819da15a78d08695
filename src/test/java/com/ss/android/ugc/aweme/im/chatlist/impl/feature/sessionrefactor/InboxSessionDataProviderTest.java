/*
 * Drives the chat list's inbox source against conversations saved in the IM store and checks which
 * inbox rows they become. Each test creates conversations through a StoredConversations helper.
 * refresh() builds a fresh source on a new lifecycle owner, subscribes a TestObserver, refreshes
 * and returns the emitted InboxItems, and find() looks a row up by session id. Emitted item 0 is
 * the main ALL tab and item 1 the message-request box. Stored conversations are removed after each
 * test.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl.feature.sessionrefactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.bulletin.MessageRequestCellVO;
import app.bulletin.SingleChatSessionVOWrapper;
import app.inbox.InboxEntranceWrapper;
import app.inbox.InboxSource;
import app.inbox.MessageCategory;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi;

import im.client2.StoredConversations;

import inboxitem.InboxItem;

import io.reactivex.observers.TestObserver;

import java.util.List;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat list module's inbox source (IMChatListApi.createInboxSource): the IM store's conversations become inbox rows. */
@RunWith(RobolectricTestRunner.class)
public class InboxSessionDataProviderTest {
    private final StoredConversations stored = new StoredConversations(BusinessID.SNAIL_IM);

    @After
    public void removeConversations() {
        stored.removeAll();
    }

    /**
     * A stored single chat comes as a single-chat row of the main list; a stranger's risky chat (the message-request
     * list's) is no row there but counted in the message-request entrance, and a row of its box.
     */
    @Test
    public void aStoredSingleChatComesAsASingleChatRowAndAMessageRequestDoesNot() {
        // Both chats are made in inbox 0 with different user ids, so only the stranger, risky and
        // unread settings below tell them apart.
        Conversation chat = make(0, "42");
        Conversation request = make(0, "44");
        request.setStranger(true);
        request.setRisky(true);
        request.setUnreadCount(1);

        // Index 0 is read as the main list and index 1 as the message-request box, so the order of
        // emissions matters here.
        List<InboxItem> items = refresh();
        InboxItem item = items.get(0);

        assertEquals(MessageCategory.ALL.getCode(), item.tabType());
        InboxEntranceWrapper entrance = find(item, chat.getConversationId());
        assertNotNull(entrance);
        // Entrance type 0 is a plain single-chat row and type 2 below is the message-request
        // entrance. Inside the box, the same request conversation is type 0 again.
        assertEquals(0, entrance.getType());
        SingleChatSessionVOWrapper row = (SingleChatSessionVOWrapper) entrance.getOriginal();
        assertEquals(chat.getConversationId(), row.getSessionId());
        InboxEntranceWrapper requests = find(item, request.getConversationId());
        assertEquals(2, requests.getType());
        // The entrance carries the request chat's unread count, 1 as set above.
        assertEquals(1, ((MessageRequestCellVO) requests.getOriginal()).getSessionUnreadViewState().getUnreadCount());
        assertFalse(item.hasMore());
        InboxItem box = items.get(1);
        assertEquals(MessageCategory.MESSAGE_REQUEST.getCode(), box.tabType());
        assertEquals(0, find(box, request.getConversationId()).getType());
        // The box holds the request but not the ordinary chat.
        assertNull(find(box, chat.getConversationId()));
    }

    /**
     * The observer subscribes before refresh so that emissions are captured. values() holds only
     * what was emitted by the time refresh returns.
     */
    private List<InboxItem> refresh() {
        Owner owner = new Owner();
        InboxSource<InboxItem> source = IMChatListApi.instance.getApi().createInboxSource(owner.getLifecycle());
        TestObserver<InboxItem> observer = source.getFlow().test();
        source.refresh();
        return observer.values();
    }

    private Conversation make(int inbox, String uid) {
        return stored.make(inbox, uid);
    }

    /**
     * Linear scan of the item's rows by session id. It returns null when no row matches, which the
     * box assertion uses to show that a chat is absent.
     */
    private static InboxEntranceWrapper find(InboxItem item, String sessionId) {
        for (InboxEntranceWrapper entrance : item.sessions()) {
            if (sessionId.equals(entrance.getOriginal().getSessionId())) {
                return entrance;
            }
        }
        return null;
    }

    /**
     * Minimal lifecycle owner. createUnsafe skips LifecycleRegistry's main-thread check, and
     * nothing here moves the registry past its initial state.
     */
    private static final class Owner implements LifecycleOwner {
        private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
