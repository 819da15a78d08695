/*
 * Signs a user in against a backend started by backend.AppBackend, then drives MainActivity from
 * an inbox deep link. openThroughBox taps the Inbox's entrance row for a box, waits for the box
 * page's session list to show the chat, and taps that row. It then checks the navigation
 * destinations and the chat room's arguments. shown idles the main looper and lays out the top
 * page before each read, and rowShowing finds the clickable view that holds a given text.
 */
package com.bytedance.snail.inbox.impl.ui.messagebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.row;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.app.ui.MainActivity;
import com.bytedance.snail.inbox.impl.ui.messagerequest.MessageRequestFragment;
import com.bytedance.snail.inbox.impl.ui.tiktok.TikTokMessagesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.fragment.app.Fragment;

import app.chat2.ImSessionInfo;
import app.chatroom.navigation.ChatRoomFragmentArgs;
import app.ext.FragmentLookup;
import im.client2.StoredConversations;

/** The Inbox's boxes: a chat that a box's session list takes is reached through the box's entrance row and page. */
@RunWith(RobolectricTestRunner.class)
public class BaseMessageBoxFragmentTest {
    private final StoredConversations requests = new StoredConversations(BusinessID.SNAIL_IM);
    private final StoredConversations tiktokMessages = new StoredConversations(BusinessID.TIKTOK_MESSAGE_BOX);

    @Before
    public void signIn() throws Exception {
        // The backend's address goes into snail.api.host before signIn, so sign-in runs against
        // that backend.
        System.setProperty("snail.api.host", backend.AppBackend.start());
        SignedInUser.signIn();
    }

    @After
    public void signOut() {
        requests.removeAll();
        tiktokMessages.removeAll();
        SignedInUser.signOut();
    }

    /** A stranger's risky chat (the message-request list's): the message-request row opens its box, whose row opens the chat. */
    @Test
    public void theMessageRequestRowOpensTheBoxWhoseRowOpensTheChat() throws Exception {
        // Marked as stranger and risky, the chat belongs to the message-request list and not to
        // the plain chat rows.
        Conversation request = requests.make(0, "4801");
        request.setStranger(true);
        request.setRisky(true);
        Fragment box = openThroughBox(request, BusinessID.SNAIL_IM, R.string.inbox_message_requests_title, R.id.messageRequestFragment);
        assertTrue(box instanceof MessageRequestFragment);
    }

    /** A chat of the TikTok message box's store: the TikTok-messages row opens its box, whose row opens that chat. */
    @Test
    public void theTiktokMessagesRowOpensTheBoxWhoseRowOpensTheChat() throws Exception {
        Fragment box = openThroughBox(tiktokMessages.make(0, "4802"), BusinessID.TIKTOK_MESSAGE_BOX, R.string.inbox_tiktok_messages_title,
                R.id.tikTokMessagesFragment);
        assertTrue(box instanceof TikTokMessagesFragment);
    }

    /** Taps the Inbox's entrance row with the title, then the conversation's row of the box page; the box page is handed back. */
    private static Fragment openThroughBox(Conversation conversation, BusinessID business, int title, int page) throws Exception {
        Message2 last = new Message2();
        last.setMsgType(7);
        last.setContent("{\"text\":\"are you around?\"}");
        conversation.setLastShowMessage(last);
        conversation.setUnreadCount(1);
        // The inbox_page link, with MainActivity as its explicit class, opens the main screen on
        // the Inbox.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://inbox_page"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();

        // row comes from ViewTexts and finds a row by its title text; shown lays the page out
        // first so the rows exist as views.
        row(shown(main.get()), RuntimeEnvironment.getApplication().getString(title)).performClick();
        shown(main.get());
        assertEquals(page, main.get().getNavController().getCurrentDestination().getId());
        Fragment box = FragmentLookup.findTopFragment(main.get().getNavHostFragmentManager());
        View row = null;
        // Polls up to 250 times at 20 ms, about five seconds, for the box page's list to show the
        // chat's last message.
        for (int i = 0; i < 250 && row == null; i++) {
            Thread.sleep(20);
            row = rowShowing(shown(main.get()), "are you around?");
        }
        assertNotNull(row);
        row.performClick();
        shown(main.get());
        assertEquals(R.id.chatRoomFragment, main.get().getNavController().getCurrentDestination().getId());
        // The chat room's enter-chat parameters must be an ImSessionInfo carrying the
        // conversation's id and the box's business id.
        ImSessionInfo chat = (ImSessionInfo) ChatRoomFragmentArgs.fromBundle(main.get().getNavController().getCurrentBackStackEntry().getArguments())
                .getEnterChatParams();
        assertEquals(conversation.getConversationId(), chat.getSessionId());
        assertEquals(business, chat.getBusinessId());
        // The activity is taken through pause, stop and destroy before returning, so it does not
        // stay alive into the next test.
        main.pause().stop().destroy();
        return box;
    }

    /** The clickable row around the first text under view that holds text; null when none shows it. */
    private static View rowShowing(View view, String text) {
        // The match is on text containment, not equality, so a row that shows the message with
        // more text around it still counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            View row = view;
            // Climbs the parents until a view has a click listener or the parent is not a View. If
            // none has a listener, the topmost view reached is returned.
            while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
                row = (View) row.getParent();
            }
            return row;
        }
        // Depth-first in child order, so the first matching text in the view tree decides the row.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = rowShowing(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The top page's view, laid out once the main thread is idle. */
    private static View shown(MainActivity activity) {
        // The first idle commits pending navigation transactions before the top fragment is looked
        // up; the second runs work posted by the layout.
        shadowOf(Looper.getMainLooper()).idle();
        View view = FragmentLookup.findTopFragment(activity.getNavHostFragmentManager()).requireView();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }
}
