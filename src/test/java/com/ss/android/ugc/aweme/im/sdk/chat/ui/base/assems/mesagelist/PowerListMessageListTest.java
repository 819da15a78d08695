/*
 * Opens a real ChatRoomFragment on conversations seeded with text messages and reads back the
 * texts the message list shows. openChat stores the two experiment flags, writes the messages into
 * the conversation built from the friend's uid and adds the fragment. shownOnceItHolds then drains
 * the looper and lays the list out at 1080 by 1920 on each pass until a wanted text appears.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.chat2.ImSessionInfo;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.PropertyItem;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.keva.Keva;
import com.bytedance.snail.R;
import com.bytedance.snail.app.DeviceFont;
import com.bytedance.snail.chatroom.impl.ui.chat.ChatRoomFragment;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import im.client2.ConversationApi;
import im.client2.MessageOperator;
import im.util.AccountUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.ViewTexts;

/**
 * The chat page on a device in the PowerList message list experiment (with the skeleton rows):
 * the list shows the conversation's messages, and an emoji-only text shows as a skeleton row with
 * its reactions. The experiments are read once for the process, so this class has a sandbox of its
 * own (its own instrumented package) in which they are set first; the device's font draws emoji.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.im.config2", shadows = DeviceFont.class)
public class PowerListMessageListTest {

    static View openChat(String uid, Message2... messages) {
        // Both flags are stored before any chat page is built, so the first read of the
        // experiments in this sandbox sees them set to 1.
        Keva.getRepo("ab_test_values").storeInt("im_message_list_powerlist", 1);
        Keva.getRepo("ab_test_values").storeInt("tt_im_skeleton_modularisation", 1);
        String conversationId = ConversationApi.Companion.toSessionId(ConversationApi.companion, uid, BusinessID.SNAIL_IM, 0, null);
        for (Message2 message : messages) {
            message.setConversationId(conversationId);
            // The msg id is the low 24 bits of the uuid's hash, so it is non-negative and the same
            // on every run; the reply test rebuilds the id from "pl-q1" the same way to point at
            // its quoted message.
            message.setMsgId(message.getUuid().hashCode() & 0xffffff);
            message.setMsgStatus(5);
            MessageOperator.forBusiness(BusinessID.SNAIL_IM).insertMessage(message, null);
        }
        IMUser friend = new IMUser();
        friend.setUid(uid);
        Bundle args = new Bundle();
        args.putSerializable("enterChatParams", new ImSessionInfo(RuntimeEnvironment.getApplication(), friend));
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView().findViewById(R.id.message_recycler_view);
    }

    /**
     * Builds an unsent text message; openChat later sets its conversation, msg id and status.
     */
    static Message2 text(String uuid, long sender, String text, long time) {
        Message2 message = new Message2();
        message.setUuid(uuid);
        message.setSender(sender);
        message.setMsgType(7);
        // The text is put into the JSON by plain concatenation, so it must hold no quotes or
        // backslashes.
        message.setContent("{\"text\":\"" + text + "\"}");
        message.setCreatedAt(time);
        return message;
    }

    /** The texts the list shows once one of them is [text] (or after 3 s). */
    static List<String> shownOnceItHolds(View list, String text) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        // Stops as soon as the text is found or after 150 passes, about 3 s of sleep; the caller's
        // assertion then prints whatever was shown.
        for (int i = 0; i < 150 && !shown.contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown = ViewTexts.texts(list);
            Thread.sleep(20);
        }
        return shown;
    }

    @Test
    public void theChatShowsItsMessages() throws InterruptedException {
        long now = System.currentTimeMillis();
        // The first message comes from the friend and the second from the current account, so rows
        // from both sides have to render.
        View list = openChat("4610", text("pl-1", 4610L, "Hello", now - 2000), text("pl-2", AccountUtil.getCurrentUidLong(), "Hi there", now - 1000));

        List<String> shown = shownOnceItHolds(list, "Hi there");

        assertTrue(shown.toString(), shown.contains("Hello") && shown.contains("Hi there"));
        // Leaving the chat pauses its list, which has no plain-list adapter to hand the click action.
        Fragment page = FragmentManager.findFragment(list);
        page.getParentFragmentManager().beginTransaction().remove(page).commitNow();
        // The page counts as left once it is removing or its view is gone, and the removal must
        // not throw.
        assertTrue(page.isRemoving() || page.getView() == null);
    }

    @Test
    public void aReactionShowsUnderItsRow() throws InterruptedException {
        // The emoji-only text is sent by the current account.
        Message2 waved = text("pl-r1", AccountUtil.getCurrentUidLong(), "\uD83D\uDC4B\uD83D\uDC4B", System.currentTimeMillis());
        // The other person (uid 4620) reacted with a laughing face.
        PropertyItem laugh = new PropertyItem("4620", "\uD83D\uDE02", null);
        // A fixed creation time in microseconds for the reaction.
        laugh.createTimeMicros = 1_700_000_000_000_000L;
        // The reaction is stored in the property map under "e:" plus its emoji, with the list of
        // people who used it.
        waved.getPropertyItemListMap().put("e:\uD83D\uDE02", Collections.singletonList(laugh));
        View list = openChat("4620", waved);

        List<String> shown = shownOnceItHolds(list, "\uD83D\uDE02");

        assertTrue(shown.toString(), shown.contains("\uD83D\uDE02"));
    }

    @Test
    public void aReplyShowsTheTextItQuotes() throws InterruptedException {
        long now = System.currentTimeMillis();
        Message2 hello = text("pl-q1", 4630L, "Hello", now - 1000);
        Message2 reply = text("pl-q2", AccountUtil.getCurrentUidLong(), "\uD83D\uDC4D", now);
        // The reference points at hello's msg id, rebuilt with openChat's hash rule, and its hint
        // carries "Hello" as the fallback text.
        reply.setReferenceInfo(new ReferenceInfo.Builder().referenced_message_id((long) ("pl-q1".hashCode() & 0xffffff)).ref_message_type(7L)
                .hint("{\"msg_type\":7,\"sender\":\"4630\",\"content\":\"{}\",\"fallback_text\":\"Hello\"}").build());
        View list = openChat("4630", hello, reply);

        List<String> shown = shownOnceItHolds(list, "\uD83D\uDC4D");

        // "Hello" must be shown at two different positions, once as the original row and once
        // quoted in the reply.
        assertTrue(shown.toString(), shown.indexOf("Hello") != shown.lastIndexOf("Hello"));
    }
}
