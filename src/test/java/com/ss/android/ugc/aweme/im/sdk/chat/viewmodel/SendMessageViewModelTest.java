/*
 * Creates a conversation in the IM store, sends through a SendMessageViewModel backed by the local
 * message provider on the unconfined dispatcher, and reads the stored messages back. One test
 * checks that a padded text is stored trimmed, with its enter method in the local extension and
 * parseable as text content. The other checks that a 6001-character text sets the too-long error
 * and stores nothing.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import app.chat.repository.LocalMessageProviderImpl;
import app.rx.StateStore;
import app.session3.BusinessMessageProvider;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import chat.content.ChatContentParser;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.TextContent;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;
import im.client2.ImClient;
import im.client2.MessageOperator;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendMessageViewModelTest {

    /**
     * Reads the first item right after the call, so it needs the listener to have been called
     * before loadConversationByType returns; otherwise get(0) throws.
     */
    private String newConversation(String uid) {
        List<Conversation> made = new ArrayList<>();
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, uid, new Listener<Conversation>() {
            @Override
            public void onItem(Conversation data) {
                made.add(data);
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
        return made.get(0).getConversationId();
    }

    private List<Message2> messagesOf(String conversationId) {
        // Reads the conversation's messages from the same business store the view model writes to.
        return MessageOperator.forBusiness(BusinessID.SNAIL_IM).queryMessages(conversationId, 0, 0, null, true, null, false, false);
    }

    private SendMessageViewModel newViewModel() {
        SendMessageViewModel vm = new SendMessageViewModel(new LocalMessageProviderImpl(new BusinessMessageProvider(BusinessID.SNAIL_IM,
                MessageOperator.forBusiness(BusinessID.SNAIL_IM))), Dispatchers.getUnconfined());
        vm.initState(new StateStore<>(), state -> state);
        return vm;
    }

    @Test
    public void aTextIsSentTrimmedIntoItsConversation() {
        String conversationId = newConversation("4201");
        SendMessageViewModel vm = newViewModel();

        // Two spaces pad each side of the text; the checks below expect it stored as "see you at
        // 8".
        vm.sendMessage("  see you at 8  ", conversationId, null, "click_send", null, null, null, null);
        // Idling lets any step posted to the main looper finish before the store is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        List<Message2> sent = messagesOf(conversationId);
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getContent().contains("\"text\":\"see you at 8\""));
        assertEquals("click_send", sent.get(0).getLocalExt().get("enter_method"));
        // Parsing the stored message back gives the trimmed text, not only the raw JSON.
        assertEquals("see you at 8", ((TextContent) ChatContentParser.parse(sent.get(0))).getText());
    }

    @Test
    public void aTooLongTextIsRejectedAndNothingIsSent() {
        String conversationId = newConversation("4202");
        SendMessageViewModel vm = newViewModel();
        StringBuilder text = new StringBuilder();
        // Builds 6001 characters, which the test expects to be over the limit.
        for (int i = 0; i < 6001; i++) {
            text.append('a');
        }

        // No idle follows: the error must already be set when sendMessage returns.
        vm.sendMessage(text, conversationId, null, null, null, null, null, null);

        assertEquals(SendMessageViewModel.MESSAGE_TOO_LONG_ERROR, vm.getErrorType());
        // The rejected text leaves the conversation without messages.
        assertTrue(messagesOf(conversationId).isEmpty());
    }
}
