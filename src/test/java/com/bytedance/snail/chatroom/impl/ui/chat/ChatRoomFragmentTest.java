package com.bytedance.snail.chatroom.impl.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ImSessionInfo;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import im.callback.Listener;
import im.client2.ImClient;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;
import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import im.client2.ConversationApi;
import im.client2.MessageOperator;
import im.util.AccountUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Opening a chat shows its messages: the chat room (on the manifest's app) assembles the page of a
 * single or a group chat, and the message list shows the conversation's stored texts and a text
 * sent from its input.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomFragmentTest {

    private static void store(String conversationId, String uuid, long sender, String text, long time) {
        Message2 message = new Message2();
        message.setUuid(uuid);
        message.setConversationId(conversationId);
        message.setMsgId(uuid.hashCode() & 0xffffff);
        message.setSender(sender);
        message.setMsgType(7);
        message.setMsgStatus(5);
        message.setContent("{\"text\":\"" + text + "\"}");
        message.setCreatedAt(time);
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).insertMessage(message, null);
    }

    /** The texts of the chat's text rows under [view], top to bottom. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getId() == R.id.im_text_row_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void openingASingleChatShowsItsMessages() throws InterruptedException {
        Application context = RuntimeEnvironment.getApplication();
        IMUser friend = new IMUser();
        friend.setUid("4410");
        String conversationId = ConversationApi.Companion.toSessionId(ConversationApi.companion, "4410", BusinessID.SNAIL_IM, 0, null);
        long now = System.currentTimeMillis();
        store(conversationId, "cr-1", AccountUtil.getCurrentUidLong(), "on my way", now - 2000);
        store(conversationId, "cr-2", 4410L, "see you", now - 1000);

        List<String> shown = open(new ImSessionInfo(context, friend), 2);

        assertTrue(shown.toString(), shown.contains("on my way") && shown.contains("see you"));
    }

    /** Opens the chat room for the params in an activity and returns the texts its list shows once it shows count of them (or after 2 s). */
    private static List<String> open(ImSessionInfo params, int count) throws InterruptedException {
        return shown(openPage(params), count);
    }

    private static View openPage(ImSessionInfo params) {
        Bundle args = new Bundle();
        args.putSerializable("enterChatParams", params);
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView();
    }

    /** The texts the page's message list shows, once it shows count of them (or after 3 s). */
    private static List<String> shown(View page, int count) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.message_recycler_view);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 150 && shown.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown = texts(list);
            Thread.sleep(20);
        }
        return shown;
    }

    @Test
    public void openingAGroupChatShowsItsMessages() throws InterruptedException {
        String conversationId = conversation(2, "4477");
        store(conversationId, "cr-g1", 4410L, "hello group", System.currentTimeMillis());

        List<String> shown = open(new ImSessionInfo(RuntimeEnvironment.getApplication(), 3, conversationId), 1);

        assertTrue(shown.toString(), shown.contains("hello group"));
    }

    @Test
    public void aTextSentInTheChatShowsInItsList() throws InterruptedException {
        IMUser friend = new IMUser();
        friend.setUid("4420");
        conversation(0, "4420");
        View page = openPage(new ImSessionInfo(RuntimeEnvironment.getApplication(), friend));
        send(page, "hello there");

        List<String> shown = shown(page, 1);

        assertTrue(shown.toString(), shown.contains("hello there"));
    }

    /** A text sent in a chat shows last, under the chat's older messages, as a person reads a chat top down. */
    @Test
    public void aTextSentInTheChatShowsLastUnderTheOlderMessages() throws InterruptedException {
        IMUser friend = new IMUser();
        friend.setUid("4450");
        String conversationId = conversation(0, "4450");
        long now = System.currentTimeMillis();
        store(conversationId, "cr-o1", 4450L, "are you coming", now - 3000);
        store(conversationId, "cr-o2", AccountUtil.getCurrentUidLong(), "yes I am", now - 2000);
        View page = openPage(new ImSessionInfo(RuntimeEnvironment.getApplication(), friend));
        shown(page, 2);
        send(page, "see you at six");

        List<String> shown = shown(page, 3);

        assertEquals(Arrays.asList("are you coming", "yes I am", "see you at six"), shown);
    }

    /** A long chat opens at its newest message, and a text sent in it then shows as the list's last row. */
    @Test
    public void aLongChatOpensAtItsNewestMessageAndShowsASentTextLast() throws InterruptedException {
        IMUser friend = new IMUser();
        friend.setUid("4460");
        String conversationId = conversation(0, "4460");
        long now = System.currentTimeMillis();
        for (int i = 0; i < 60; i++) {
            // Rows of five lines: the first page of them is taller than the list.
            store(conversationId, "cr-l" + i, 4460L, "text " + i + "\\nof\\na\\nlong\\nchat", now - 60000 + i * 1000);
        }
        View page = openPage(new ImSessionInfo(RuntimeEnvironment.getApplication(), friend));
        List<String> opened = shownLast(page, "text 59\nof\na\nlong\nchat");
        send(page, "sent last");

        List<String> sent = shownLast(page, "sent last");

        assertEquals(opened.toString(), "text 59\nof\na\nlong\nchat", opened.get(opened.size() - 1));
        assertEquals(sent.toString(), "sent last", sent.get(sent.size() - 1));
    }

    /** The texts the page's message list shows, once its last row shows text (or after 3 s). */
    private static List<String> shownLast(View page, String text) throws InterruptedException {
        List<String> shown = shown(page, 1);
        for (int i = 0; i < 150 && !text.equals(shown.get(shown.size() - 1)); i++) {
            shown = shown(page, 1);
        }
        return shown;
    }

    /** The page's parts look up their slots in its layout: hiding their own slot leaves the page and its list shown. */
    @Test
    public void anOpenedChatShowsItsMessageList() {
        IMUser friend = new IMUser();
        friend.setUid("4430");
        conversation(0, "4430");
        View page = openPage(new ImSessionInfo(RuntimeEnvironment.getApplication(), friend));

        assertTrue(page.findViewById(R.id.message_recycler_view).isShown());
    }

    /** A single chat opens with its input field shown (its type reads as a single chat, not one whose input is hidden). */
    @Test
    public void anOpenedSingleChatShowsItsInputField() {
        IMUser friend = new IMUser();
        friend.setUid("4440");
        conversation(0, "4440");
        View page = openPage(new ImSessionInfo(RuntimeEnvironment.getApplication(), friend));
        View field = null;
        for (View view : all(page)) {
            if (view instanceof EditText) {
                field = view;
            }
        }

        assertTrue(field != null && field.isShown());
    }

    /** Types text in the page's input field and taps its send icon, as a person sends a text. */
    private static void send(View page, String text) {
        EditText field = null;
        View send = null;
        for (View view : all(page)) {
            if (view instanceof EditText) {
                field = (EditText) view;
            }
            if (view instanceof TuxIconView && ((View) view.getParent()).getId() == R.id.slot_right_area) {
                send = view;
            }
        }
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        send.performClick();
    }

    private static List<View> all(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(all(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    /** Makes the IM client's conversation of the type (0 single, 2 group) for key; returns its id. */
    private static String conversation(int type, String key) {
        List<Conversation> made = new ArrayList<>();
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(type, key, new Listener<Conversation>() {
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
}
