/*
 * Robolectric tests that mount the single chat's notice assem in a real fragment and check the top
 * notice for a stranger's chat. Host inflates the notice area layout and, in onViewCreated,
 * assembles it with session, single-chat and flow-engine hierarchy data, with
 * SingleChatNoticeAssem in chatNoticeContainer. Its conversation and engine fields are static, so
 * each test, here and in the relation banner and popup tests, sets both before adding a new Host.
 * The first test checks the message request banner in the top tip. The second accepts a stored
 * request from its banner and checks that it leaves the request list.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.texts;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.flow.FlowEngineHolder;
import app.im.notice.ChatNoticePosition;
import app.im.notice.ChatNoticeType;
import app.im.session.ImConversationWithUser;
import assem.vm.AssemblyKt;
import chat.hierarchy.SingleChatHierarchyData;
import chat.session.SessionState;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.ChatTopTip;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.MessageRequestBanner;
import im.client2.StoredConversations;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScopeKt;
import noticeflow.ChatNoticeRequester;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sessionlist.MessageRequestList;

@RunWith(RobolectricTestRunner.class)
public class SingleChatNoticeAssemTest {

    /** A single chat page as the chat room makes it: its notice area holds the single chat's notice assem. */
    public static final class Host extends Fragment {
        /**
         * Read in onViewCreated; because it is static, a value set by one test stays until the
         * next test replaces it.
         */
        static ImConversationWithUser conversation;
        static ChatNoticeRequester engine;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            // Attaches the inflated layout to root and returns root, so requireView() in the tests
            // is this FrameLayout.
            inflater.inflate(R.layout.chat_notice_area, root, true);
            return root;
        }

        @Override
        public void onViewCreated(View view, Bundle state) {
            AssemblyKt.assemble(this, assembler -> {
                assembler.hierarchyData(this, data -> {
                    // Supplies the session, the single-chat data and the notice engine as
                    // hierarchy data, all built from the two static fields.
                    data.set(new SessionState(conversation, true, null, null));
                    data.set(new SingleChatHierarchyData(conversation));
                    data.set(new FlowEngineHolder(engine));
                    return Unit.INSTANCE;
                });
                assembler.uiContentAssem(this, content -> {
                    // Places SingleChatNoticeAssem in chatNoticeContainer of the inflated layout.
                    content.setAssemClass(Reflection.getOrCreateKotlinClass(SingleChatNoticeAssem.class));
                    content.setContainerId(R.id.chatNoticeContainer);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    @Test
    public void aChatWithAStrangerShowsTheMessageRequestBanner() {
        Host.conversation = new ImConversationWithUser("0:1:1:2");
        Host.conversation.setConversationId("0:1:1:2");
        // This requester reaches the assem through FlowEngineHolder, so the test can read its top
        // position directly.
        Host.engine = new ChatNoticeRequester(CoroutineScopeKt.MainScope(), true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        // commitNow creates the fragment's view at once, and the idle then runs what the assem
        // posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ChatNoticeType.MESSAGE_REQUEST_BANNER, Host.engine.currentType(ChatNoticePosition.TOP));
        ChatTopTip tip = host.requireView().findViewById(R.id.topContainer);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue(texts(tip).contains(activity.getString(R.string.message_request_banner_text)));
    }

    @Test
    public void acceptingAReceivedRequestInItsChatTakesItOutOfTheRequests() {
        StoredConversations stored = new StoredConversations(BusinessID.SNAIL_IM);
        // A stored conversation marked as stranger and risky serves as the received request, and
        // its id feeds the Host conversation.
        Conversation request = stored.make(0, "4803");
        request.setStranger(true);
        request.setRisky(true);
        Host.conversation = new ImConversationWithUser(request.getConversationId());
        Host.conversation.setConversationId(request.getConversationId());
        Host.engine = new ChatNoticeRequester(CoroutineScopeKt.MainScope(), true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        MessageRequestBanner banner = host.requireView().findViewById(R.id.messageRequestBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(texts(banner).contains(activity.getString(R.string.im_message_request_description)));
        // Accepting goes through the banner's own button, and the looper is drained before the
        // checks.
        banner.findViewById(R.id.acceptButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, banner.getVisibility());
        assertNotEquals(ChatNoticeType.MESSAGE_REQUEST_BANNER, Host.engine.currentType(ChatNoticePosition.TOP));
        // filterConversation returning false for the accepted conversation is taken as its removal
        // from the request list.
        assertFalse(new MessageRequestList().getSessionPage().filterConversation(request));
        // Clears the IM store so the conversation made above does not carry into later tests.
        stored.removeAll();
    }
}
