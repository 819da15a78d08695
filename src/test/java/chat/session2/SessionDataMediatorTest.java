/*
 * Exercises the session data mediator that the chat list API returns as its inbox session, over
 * conversations created in the IM store for one business. Lookups by session id return directly,
 * but page observation delivers data asynchronously. Tests therefore wait on latches with a
 * five-second limit and stop observing in a finally block. A second business's store checks that a
 * paused mediator, told a page changed, delivers a page whose first cell summarises that business
 * with its unread count.
 */
package chat.session2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.im.session2.ConversationItem;
import app.im.session2.SessionPage;
import app.inbox.InboxFilter;
import app.inbox.MessageCategory;

import chatfeature.InboxSession;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi;

import data.SessionMediator;

import im.client2.ImClient;
import im.client2.StoredConversations;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat list module's inbox session source: the session data mediator over the IM store. */
@RunWith(RobolectricTestRunner.class)
public class SessionDataMediatorTest {
    /**
     * Store for the main business; every conversation made through it is removed after each test,
     * so no test sees another's leftovers.
     */
    private final StoredConversations stored = new StoredConversations(BusinessID.SNAIL_IM);

    @After
    public void removeConversations() {
        stored.removeAll();
    }

    @Test
    public void theChatListsInboxSessionFindsAStoredConversationBySessionId() {
        String id = make("7101");
        InboxSession inbox = IMChatListApi.instance.getApi().getInboxSession();
        // The chat list API returns the companion's instance itself, which is the object cast to
        // SessionMediator below.
        assertSame(SessionDataMediator.Companion.getInstance(), inbox);

        ConversationItem session = ((SessionMediator) inbox).getConversation(id, BusinessID.SNAIL_IM);
        assertEquals(id, session.getSessionKey());
        assertEquals(BusinessID.SNAIL_IM, session.getBusinessId());
        // A blank session id finds no conversation and returns null.
        assertNull(((SessionMediator) inbox).getConversation(" ", BusinessID.SNAIL_IM));
    }

    @Test
    public void anObservedPageReceivesTheStoredConversationsItsFilterTakes() throws Exception {
        String wanted = make("7102");
        make("7103");
        SessionDataMediator mediator = SessionDataMediator.Companion.getInstance();
        SessionPage page = new SessionPage(BusinessID.SNAIL_IM, MessageCategory.PRIMARY, InboxFilter.ALL,
                item -> wanted.equals(item.getSessionKey()));
        CountDownLatch delivered = new CountDownLatch(1);
        AtomicReference<SessionSourceData> received = new AtomicReference<>();
        // The listener can be called for other observed pages, so it checks page identity before
        // recording the data.
        mediator.observeSessionSource((source, sessionPage) -> {
            if (sessionPage == page) {
                received.set(source);
                delivered.countDown();
            }
        }, page);
        try {
            assertTrue(delivered.await(5, TimeUnit.SECONDS));
            SessionSourceData source = received.get();
            assertTrue(source.isReady());
            assertEquals(1, source.getAllSessions().size());
            assertEquals(wanted, source.getAllSessions().get(0).getSessionKey());
            ConversationItem found = mediator.getConversation(wanted, BusinessID.SNAIL_IM);
            // The lookup returns the very item the page delivered, so lookups and observed pages
            // share the same conversation items.
            assertSame(source.getAllSessions().get(0), found);
        } finally {
            mediator.stopObserveSessionSource(page);
        }
    }

    @Test
    public void whileTheMediatorWorksAChangedPageCarriesTheTiktokMessageBoxSummary() throws Exception {
        StoredConversations tiktokBox = new StoredConversations(BusinessID.TIKTOK_MESSAGE_BOX);
        String boxChat = tiktokBox.make(0, "7104").getConversationId();
        ImClient.companion.forBusiness(BusinessID.TIKTOK_MESSAGE_BOX).getConversation(boxChat).setUnreadCount(3);
        SessionDataMediator mediator = SessionDataMediator.Companion.getInstance();
        SessionPage page = new SessionPage(BusinessID.SNAIL_IM, MessageCategory.PRIMARY, InboxFilter.ALL, item -> true);
        CountDownLatch loaded = new CountDownLatch(1);
        CountDownLatch summed = new CountDownLatch(1);
        AtomicReference<SessionSourceData> received = new AtomicReference<>();
        mediator.observeSessionSource((source, sessionPage) -> {
            loaded.countDown();
            // An early delivery may carry no cells, so the summary latch counts down only once
            // cells arrive, while the loaded latch counts down on any delivery.
            if (!source.getCells().isEmpty()) {
                received.set(source);
                summed.countDown();
            }
        }, page);
        try {
            assertTrue(loaded.await(5, TimeUnit.SECONDS));
            // The pause comes before the change notice, and the finally block resumes the mediator
            // so later tests find it running.
            mediator.onPause();
            mediator.notifyUpdatersSessionChanged(page);
            assertTrue(summed.await(5, TimeUnit.SECONDS));
            ConversationItem summary = received.get().getCells().get(0);
            assertEquals(boxChat, summary.getSessionKey());
            assertEquals(3, summary.getUnreadCount());
        } finally {
            mediator.onResume();
            mediator.stopObserveSessionSource(page);
            tiktokBox.removeAll();
        }
    }

    private String make(String uid) {
        return stored.make(0, uid).getConversationId();
    }
}
