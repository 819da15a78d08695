/*
 * Opens a real ChatRoomFragment under Robolectric with messages stored through the IM client, then
 * drives long presses and menu taps on its message list. Helpers store a text message, open the
 * chat with that user, and repeatedly idle, measure and lay out the list until a row with the
 * wanted text appears. The tests read the latest popup window Robolectric recorded and tap its
 * rows by text. They then check the menu's placement, the report page started, the quote over the
 * input and in the sent reply, and a reaction under the row.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import actionsheet.ReactionPopup;
import app.chat2.ImSessionInfo;

import com.bytedance.hybrid.spark.page.SparkActivity;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;
import com.bytedance.snail.chatroom.impl.ui.chat.ChatRoomFragment;
import com.ss.android.ugc.aweme.im.chatroom.input.components.replyarea.ReplyLayoutInInputPanel;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import im.client2.ConversationApi;
import im.client2.ImClient;
import im.client2.MessageOperator;

import ui.ViewTexts;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * In an opened chat, a long press on a message row opens the message menu (the page's touch controller), a
 * reaction picked there shows under the row, and a reply sent after its Reply shows the quote above its text.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListTouchControllerTest {

    /**
     * Searches depth first for the text row view whose text equals text. Only views with id
     * im_text_row_text can match, and the method returns null when none does.
     */
    private static View findText(View view, String text) {
        if (view.getId() == R.id.im_text_row_text && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the chat with uid's user holding one text message (id msgId) from them; returns the page. */
    private static ChatRoomFragment openChatWith(String uid, long msgId, String text) {
        // The message is stored first, so it is already in the chat when the page opens.
        store(uid, msgId, text);
        Application context = RuntimeEnvironment.getApplication();
        IMUser friend = new IMUser();
        friend.setUid(uid);
        Bundle args = new Bundle();
        // The page receives its session through the enterChatParams argument, built here from the
        // friend's uid.
        args.putSerializable("enterChatParams", new ImSessionInfo(context, friend));
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the fragment's view at once, so requireView works as soon as this
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Stores a text message (id msgId) from uid's user in the chat with them. */
    private static void store(String uid, long msgId, String text) {
        // Builds the session id for uid under SNAIL_IM, so the message is stored in that user's
        // single chat.
        String conversationId = ConversationApi.Companion.toSessionId(ConversationApi.companion, uid, BusinessID.SNAIL_IM, 0, null);
        Message2 message = new Message2();
        message.setUuid("tc-" + msgId);
        message.setConversationId(conversationId);
        message.setMsgId(msgId);
        // The sender is the uid parsed as a long, so uid must be numeric. The uuid comes from
        // msgId, so msgIds must differ within a test.
        message.setSender(Long.parseLong(uid));
        message.setSecSender("sec." + uid);
        message.setMsgType(7);
        message.setMsgStatus(5);
        // The text is placed into the JSON unescaped, so it must hold no quotes or backslashes.
        message.setContent("{\"text\":\"" + text + "\"}");
        message.setCreatedAt(System.currentTimeMillis());
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).insertMessage(message, null);
    }

    /** Lays the page's list out until it shows the text's row (up to 2 s); returns the row's text. */
    private static View textOf(ChatRoomFragment fragment, String text) throws InterruptedException {
        RecyclerView list = fragment.requireView().findViewById(R.id.message_recycler_view);
        View found = null;
        // Up to 100 rounds of idle, layout and a 20 ms sleep, about 2 s in total, give loading
        // outside the main looper real time to finish.
        for (int i = 0; i < 100 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            found = findText(list, text);
            Thread.sleep(20);
        }
        assertNotNull("the message row shows", found);
        return found;
    }

    @Test
    public void aLongPressOnAMessageOpensTheMessageMenu() throws InterruptedException {
        View text = textOf(openChatWith("4420", 4242, "hold me"), "hold me");

        assertTrue(text.performLongClick());
        // Robolectric records every popup shown, so the latest one is the menu that the long press
        // opened.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu instanceof ReactionPopup && menu.isShowing());
    }

    /** On a chat's newest message, the list's last row, every action of the menu lies inside the window, and Report opens the report page. */
    @Test
    public void theNewestMessagesMenuShowsEveryActionInTheWindowAndItsReportOpensTheReportPage() throws InterruptedException {
        // Loads this uid's conversation in the IM client before the page opens. The listener is
        // null because the result is not used.
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, "4423", null);
        IMUser sender = new IMUser();
        sender.setUid("4423");
        // The report names the sender, a user the app knows.
        IMContactApi.getInstance().getUserService().updateUsers(Collections.singletonList(sender));
        // Twenty older messages, ids 4500 to 4519, place the newest one, 4520, last in the list.
        // Its menu therefore opens near the window's lower edge.
        for (int i = 0; i < 20; i++) {
            store("4423", 4500 + i, "text " + i);
        }
        ChatRoomFragment fragment = openChatWith("4423", 4520, "newest");
        RecyclerView list = fragment.requireView().findViewById(R.id.message_recycler_view);
        View newest = null;
        // Waits until the newest row is both found and shown, since a row laid out off screen can
        // still be found.
        for (int i = 0; i < 100 && (newest == null || !newest.isShown()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            newest = findText(list, "newest");
        }
        assertTrue(newest.performLongClick());
        // One second of looper time lets the menu open and settle before any positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();

        int windowHeight = fragment.requireView().getRootView().getHeight();
        for (String action : Arrays.asList("Reply", "Copy", "Report")) {
            View row = ViewTexts.row(content, action);
            int[] at = new int[2];
            row.getLocationOnScreen(at);
            // Each action row's bottom, its screen y plus its height, must not pass the window
            // height. The failure message reports both numbers.
            assertTrue(action + " at " + at[1] + " in a window of " + windowHeight, at[1] + row.getHeight() <= windowHeight);
        }
        ViewTexts.row(content, "Report").performClick();
        Intent opened = null;
        // The report page starts asynchronously, so the started activities are polled for about 2
        // s.
        for (int i = 0; i < 100 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(SparkActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void replyFromTheMenuQuotesTheMessageOverTheInput() throws InterruptedException {
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, "4421", null);
        ChatRoomFragment fragment = openChatWith("4421", 4343, "coming?");
        assertTrue(textOf(fragment, "coming?").performLongClick());
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = menu.getContentView();
        // The menu's actions can appear after the popup shows, so the content is laid out until a
        // Reply row exists.
        for (int i = 0; i < 100 && ViewTexts.find(content, "Reply") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
        }
        ViewTexts.row(content, "Reply").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The quote panel is found by type anywhere in the page and must contain the quoted
        // message's text.
        ReplyLayoutInInputPanel quote = ViewTexts.first(fragment.requireView(), ReplyLayoutInInputPanel.class);
        assertNotNull("the quote shows over the input", quote);
        assertNotNull(ViewTexts.find(quote, "coming?"));

        ((TextView) fragment.requireView().findViewById(R.id.im_chat_input_edit_text)).setText("see you");
        // Idling lets the input react to the typed text before the send button, the first child of
        // the right slot, is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) fragment.requireView().findViewById(R.id.slot_right_area)).getChildAt(0).performClick();
        // The sent reply's row is found by its text. Its parent holds the quoted_text view, which
        // must show the original message.
        TextView sentQuote = ((View) textOf(fragment, "see you").getParent()).findViewById(R.id.quoted_text);
        assertNotNull("the sent reply shows its quote", sentQuote);
        assertEquals("coming?", sentQuote.getText().toString());
    }

    @Test
    public void aReactionPickedFromTheMenuShowsUnderTheRowAtOnce() throws InterruptedException {
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, "4422", null);
        ChatRoomFragment fragment = openChatWith("4422", 4444, "on my way");
        assertTrue(textOf(fragment, "on my way").performLongClick());
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The escaped string is the emoji reaction to pick. The menu is laid out until a row with
        // it appears.
        for (int i = 0; i < 100 && ViewTexts.find(content, "\uD83D\uDE02") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
        }
        ViewTexts.row(content, "\uD83D\uDE02").performClick();
        RecyclerView list = fragment.requireView().findViewById(R.id.message_recycler_view);
        // The reaction must reach the open list without reopening the chat, so the list is laid
        // out again until some view shows the same emoji.
        for (int i = 0; i < 100 && ViewTexts.find(list, "\uD83D\uDE02") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            Thread.sleep(20);
        }

        assertNotNull("the reaction shows under the row", ViewTexts.find(list, "\uD83D\uDE02"));
    }
}
