/*
 * Opens a real ChatRoomFragment on a conversation seeded with 40 stored messages and lays its
 * RecyclerView out by hand until it settles, then drives ChatLayoutManager's pending target from
 * the test. layOut is the only layout driver: it drains the main looper, advances the shadow clock
 * by 50 ms and measures and lays the list out at 1080 by 400.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The open chat room's message list is laid out by the first commit's ChatLayoutManager: a pending target position
 * (targetPosition/lastPosition) is applied on the next layout pass only, then cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLayoutManagerTest {

    @Test
    public void aPendingTargetAppliesOnOneLayoutPassOnly() throws InterruptedException {
        IMUser friend = new IMUser();
        friend.setUid("4471");
        // The id is built from uid 4471, the same uid later passed to the fragment, so the seeded
        // messages belong to the chat it opens.
        String conversationId = ConversationApi.Companion.toSessionId(ConversationApi.companion, "4471", BusinessID.SNAIL_IM, 0, null);
        long now = System.currentTimeMillis();
        for (int i = 0; i < 40; i++) {
            Message2 message = new Message2();
            message.setUuid("clm-" + i);
            message.setConversationId(conversationId);
            message.setMsgId(7800 + i);
            message.setIndex(100 + i);
            message.setSender(4471L);
            message.setMsgType(7);
            message.setMsgStatus(5);
            message.setContent("{\"text\":\"row " + i + "\"}");
            // Created times start 100 s before now and rise in 1 s steps, so message 0 is the
            // oldest and message 39 is 61 s old.
            message.setCreatedAt(now - 100_000 + i * 1000L);
            MessageOperator.forBusiness(BusinessID.SNAIL_IM).insertMessage(message, null);
        }
        Bundle args = new Bundle();
        args.putSerializable("enterChatParams", new ImSessionInfo(RuntimeEnvironment.getApplication(), friend));
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.message_recycler_view);
        assertTrue(list.getLayoutManager() instanceof ChatLayoutManager);
        ChatLayoutManager manager = (ChatLayoutManager) list.getLayoutManager();
        // Laid out until it shows the page, then a few passes more for the chat's own first scrolls.
        for (int i = 0, settled = 0; i < 150 && settled < 10; i++) {
            layOut(list);
            Thread.sleep(20);
            if (list.getAdapter() != null && list.getAdapter().getItemCount() >= 20 && manager.findFirstVisibleItemPosition() >= 0) {
                settled++;
            }
        }
        int shownFirst = manager.findFirstVisibleItemPosition();
        // The target is kept away from what is shown: item 2 if the list shows past position 10,
        // otherwise the third item from the end, for example 37 with 40 items and the first
        // visible row at 0.
        int target = shownFirst > 10 ? 2 : list.getAdapter().getItemCount() - 3;
        // Precondition: the target has no view holder yet, so finding one after the next pass
        // proves the target moved the list.
        assertNull(list.findViewHolderForAdapterPosition(target));

        manager.setTargetPosition(target);
        manager.setLastPosition(0);
        // requestLayout marks the list dirty so the following layOut call runs a real layout with
        // the pending target.
        list.requestLayout();
        layOut(list);

        assertNotNull(list.findViewHolderForAdapterPosition(target));
        // -1 is the no-target value, so the single pass used up the target.
        assertEquals(-1, manager.getTargetPosition());
        // The next pass keeps where the list was scrolled, not the old target.
        list.scrollToPosition(shownFirst);
        layOut(list);
        assertNotNull(list.findViewHolderForAdapterPosition(shownFirst));
        assertNull(list.findViewHolderForAdapterPosition(target));
    }

    private static void layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // Advancing the shadow clock after idling lets delayed main-looper tasks come due on the
        // next call's idle.
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
    }
}
