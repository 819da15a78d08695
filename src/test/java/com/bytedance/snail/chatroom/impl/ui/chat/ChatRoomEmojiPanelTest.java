/*
 * Drives a chat room fragment in a Robolectric activity, from its emoji button to an emoji landing
 * in the text input. The fragment reads its session from the "enterChatParams" argument and is
 * committed synchronously. The main looper is idled after each click so posted UI work runs before
 * the next assertion. Two static helpers support the test: a depth-first search for the first
 * EditText, and a forced measure and layout at an exact size.
 */
package com.bytedance.snail.chatroom.impl.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ImSessionInfo;

import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomEmojiPanelTest {

    /**
     * Returns the first EditText found in pre-order, depth first, or null when the subtree holds
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Both specs are EXACTLY, so the view takes exactly width by height whatever its layout
     * params. Rows of a RecyclerView appear only after such a layout pass.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void theEmojiButtonOpensTheEmojiPanelAndATappedEmojiGoesIntoTheInput() {
        IMUser friend = new IMUser();
        friend.setUid("4421");
        Bundle args = new Bundle();
        args.putSerializable("enterChatParams", new ImSessionInfo(RuntimeEnvironment.getApplication(), friend));
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(args);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View root = fragment.requireView();
        EditText field = findEditText(root);
        assertNotNull("the chat has its input field", field);

        ViewGroup emojiButton = root.findViewById(R.id.emojiButtonContainer);
        // The click goes to the container's first child, so the clickable button must stay at
        // index 0.
        emojiButton.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the panel opens", View.VISIBLE, root.findViewById(R.id.chat_room_panel_container).getVisibility());

        // The whole root is laid out first so the opened panel gets a size. The grid is then laid
        // out at 1000 by 700 so it binds rows and child 0, the first emoji cell, exists.
        layout(root, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = root.findViewById(imsdk.R.id.emoji_panel_rv);
        assertNotNull("the emoji panel shows the system emoji page", grid);
        layout(grid, 1000, 700);
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("😀", field.getText().toString());
        // Ends the activity's lifecycle within this test.
        controller.pause().stop().destroy();
    }
}
