package com.ss.android.ugc.aweme.im.sdk.chat.ui.adapter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;
import com.bytedance.snail.chatroom.impl.ui.chat.ChatRoomFragment;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import im.client2.ConversationApi;
import im.client2.MessageOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In an opened chat, a long press on a message row opens the message menu (the page's touch controller). */
@RunWith(RobolectricTestRunner.class)
public class MessageListTouchControllerTest {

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

    @Test
    public void aLongPressOnAMessageOpensTheMessageMenu() throws InterruptedException {
        Application context = RuntimeEnvironment.getApplication();
        IMUser friend = new IMUser();
        friend.setUid("4420");
        String conversationId = ConversationApi.Companion.toSessionId(ConversationApi.companion, "4420", BusinessID.SNAIL_IM, 0, null);
        Message2 message = new Message2();
        message.setUuid("tc-1");
        message.setConversationId(conversationId);
        message.setMsgId(4242);
        message.setSender(4420L);
        message.setMsgType(7);
        message.setMsgStatus(5);
        message.setContent("{\"text\":\"hold me\"}");
        message.setCreatedAt(System.currentTimeMillis());
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).insertMessage(message, null);

        Bundle args = new Bundle();
        args.putSerializable("enterChatParams", new ImSessionInfo(context, friend));
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.message_recycler_view);
        View text = null;
        for (int i = 0; i < 100 && text == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            text = findText(list, "hold me");
            Thread.sleep(20);
        }
        assertNotNull("the message row shows", text);

        assertTrue(text.performLongClick());
        PopupWindow menu = shadowOf(context).getLatestPopupWindow();
        assertTrue(menu instanceof ReactionPopup && menu.isShowing());
    }
}
