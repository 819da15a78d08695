package com.ss.android.ugc.aweme.im.chatlist.impl.feature.sessionrefactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.bulletin.SingleChatSessionVOWrapper;
import app.inbox.InboxEntranceWrapper;
import app.inbox.InboxSource;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi;

import im.client2.StoredConversations;

import inboxitem.InboxItem;

import io.reactivex.observers.TestObserver;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat list module's inbox source (IMChatListApi.m): the IM store's conversations become inbox rows. */
@RunWith(RobolectricTestRunner.class)
public class InboxSessionDataProviderTest {
    private final StoredConversations stored = new StoredConversations(BusinessID.SNAIL_IM);

    @After
    public void removeConversations() {
        stored.removeAll();
    }

    @Test
    public void aStoredSingleChatComesAsASingleChatRowAndAMessageRequestDoesNot() {
        Conversation chat = make(0, "42");
        Conversation request = make(0, "44");
        request.setStranger(true);

        InboxItem item = refresh();

        InboxEntranceWrapper entrance = find(item, chat.getConversationId());
        assertNotNull(entrance);
        assertEquals(0, entrance.getType());
        SingleChatSessionVOWrapper row = (SingleChatSessionVOWrapper) entrance.getOriginal();
        assertEquals(chat.getConversationId(), row.getSessionId());
        assertNull(find(item, request.getConversationId()));
        assertFalse(item.hasMore());
    }

    private InboxItem refresh() {
        Owner owner = new Owner();
        InboxSource<InboxItem> source = IMChatListApi.instance.getApi().m(owner.getLifecycle());
        TestObserver<InboxItem> observer = source.getFlow().test();
        source.refresh();
        observer.assertValueCount(1);
        return observer.values().get(0);
    }

    private Conversation make(int inbox, String uid) {
        return stored.make(inbox, uid);
    }

    private static InboxEntranceWrapper find(InboxItem item, String sessionId) {
        for (InboxEntranceWrapper entrance : item.sessions()) {
            if (sessionId.equals(entrance.getOriginal().getSessionId())) {
                return entrance;
            }
        }
        return null;
    }

    private static final class Owner implements LifecycleOwner {
        private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
