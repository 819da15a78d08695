/*
 * Seeds the IM store with forty text messages in one session, opens the chat room fragment over a
 * bare activity and checks that a message off screen comes into view only after a screenshot event
 * is posted for it. The helper below runs the main looper, moves the clock and lays the list out
 * at a fixed 1080 by 400 pixels until a wanted text appears. Both assertions therefore compare the
 * texts the list shows before and after the event.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist;

import com.bytedance.snail.chatroom.impl.ui.chat.ChatRoomFragmentTest;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ImSessionInfo;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;
import com.bytedance.snail.chatroom.impl.ui.chat.ChatRoomFragment;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import im.client2.ConversationApi;
import im.client2.MessageOperator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import screenshot.ScreenshotEvent;

/**
 * A tap on a chat's screenshot notice (ScreenshotEvent on the EventBus) makes the open chat room's message list scroll
 * to the message the notice is about (MessageListAssem's ScreenshotNoticeCoroutine, through the unread indicator),
 * here one of the loaded page that the short list does not show.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotNoticeTest {

    @Test
    public void theNoticeScrollsTheListToItsMessage() throws InterruptedException {
        IMUser friend = new IMUser();
        friend.setUid("4460");
        // Built from the friend's uid, so the stored messages and the event posted below share one
        // session id.
        String conversationId = ConversationApi.Companion.toSessionId(ConversationApi.companion, "4460", BusinessID.SNAIL_IM, 0, null);
        long now = System.currentTimeMillis();
        long noticedId = 0;
        // Message i gets msgId 7700 + i, index 100 + i and text "line i", created 1000 ms after
        // the one before it; for i = 39 that is now - 100000 + 39000, 61 s before now.
        for (int i = 0; i < 40; i++) {
            Message2 message = new Message2();
            message.setUuid("sn-" + i);
            message.setConversationId(conversationId);
            message.setMsgId(7700 + i);
            message.setIndex(100 + i);
            message.setSender(4460L);
            message.setMsgType(7);
            message.setMsgStatus(5);
            message.setContent("{\"text\":\"line " + i + "\"}");
            message.setCreatedAt(now - 100_000 + i * 1000L);
            MessageOperator.forBusiness(BusinessID.SNAIL_IM).insertMessage(message, null);
            // For i = 22 this keeps msgId 7722, seventeen messages above the newest.
            if (i == 22) {
                noticedId = message.getMsgId();
            }
        }
        Bundle args = new Bundle();
        args.putSerializable("enterChatParams", new ImSessionInfo(RuntimeEnvironment.getApplication(), friend));
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.message_recycler_view);
        List<String> before = shown(list, "line 39");
        assertFalse(before.toString(), before.contains("line 22"));

        // The event carries the session id and msgId 7722.
        EventBus.getDefault().post(new ScreenshotEvent(conversationId, noticedId));
        List<String> after = shown(list, "line 22");

        assertTrue(after.toString(), after.contains("line 22"));
    }

    /** The texts the list shows once it shows the wanted one (or after 3 s). */
    private static List<String> shown(RecyclerView list, String wanted) throws InterruptedException {
        // Returns the last snapshot even when the wanted text never shows, so the caller's
        // assertion message prints what the list held.
        List<String> shown = new ArrayList<>();
        // Each round moves the simulated clock 50 ms, so 150 rounds advance it 7.5 s while the
        // real sleeps add about 3 s.
        for (int i = 0; i < 150 && !shown.contains(wanted); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            // Measuring and laying out by hand each round lets the RecyclerView bind rows for its
            // current scroll position before the texts are read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 400);
            shown = ChatRoomFragmentTest.texts(list);
            // A real pause lets any work running off the main looper move on between rounds.
            Thread.sleep(20);
        }
        return shown;
    }
}
