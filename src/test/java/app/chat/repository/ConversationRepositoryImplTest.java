/*
 * Exercises ConversationRepositoryImpl for SNAIL_IM against a conversation the ImClient already
 * holds, made through loadConversationByType. The first test checks the event stream from
 * observeConversationState: a load event, then one update event for each change until the stream
 * is disposed. The other two check that ensureConversation hands back the held instance and that
 * the client keeps it afterwards.
 */
package app.chat.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent;
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationLoadEvent;
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationUpdateEvent;

import im.callback.Listener;
import im.client2.ConversationApi;
import im.client2.ImClient;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationRepositoryImplTest {

    /**
     * Written by the listener and read right after the load call, so makeConversation relies on
     * onItem running before loadConversationByType returns; otherwise it returns null and
     * getConversationId throws.
     */
    private Conversation made;

    private Conversation makeConversation() {
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, "42", new Listener<Conversation>() {
            @Override
            public void onItem(Conversation data) {
                made = data;
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
        return made;
    }

    @Test
    public void anObservedConversationReportsItsStateThenEachChangeUntilDisposed() {
        Conversation conversation = makeConversation();
        String id = conversation.getConversationId();
        ConversationRepositoryImpl repository = new ConversationRepositoryImpl(BusinessID.SNAIL_IM, null, 2, null);

        // The TestObserver subscribes and records every event in order.
        TestObserver<ConversationEvent> events = repository.observeConversationState(id).test();
        ConversationApi api = ConversationApi.companion.getConversation(id, BusinessID.SNAIL_IM);
        api.setMute(true, null);
        // Index 1 is the first event after the initial load event, so it must carry the mute
        // change.
        assertTrue(((ConversationUpdateEvent) events.values().get(1)).getConversation().isMute());
        events.dispose();
        // This change comes after dispose and must not be recorded, which is why exactly two
        // events are expected.
        api.setMute(false, null);

        assertEquals(2, events.values().size());
        // The load event carries the same instance the client holds, not an equal copy.
        assertSame(conversation, ((ConversationLoadEvent) events.values().get(0)).getConversation());
    }

    @Test
    public void ensuringAConversationTheClientHoldsGivesItWithoutASync() {
        Conversation conversation = makeConversation();
        ConversationRepositoryImpl repository = new ConversationRepositoryImpl(BusinessID.SNAIL_IM, null, 2, null);

        // Blocks until the result arrives and checks it is the held instance itself.
        assertSame(conversation, repository.ensureConversation(conversation.getConversationId()).blockingGet());
    }

    @Test
    public void anEnsuredOrdinaryConversationStaysInTheClientsList() {
        Conversation conversation = makeConversation();
        String id = conversation.getConversationId();
        ImClient client = ImClient.companion.forBusiness(BusinessID.SNAIL_IM);

        new ConversationRepositoryImpl(BusinessID.SNAIL_IM, null, 2, null).ensureConversation(id).blockingGet();
        // After ensuring, the client still returns the very same instance for that id.
        assertSame(conversation, client.getConversation(id));
    }
}
