/*
 * Tests GroupChatroomInputAssem on a group chat page opened through ChatInputPage. frameButtons
 * picks the icon views whose parent is a FrameLayout, in the order that all returns them, and the
 * tests expect the @ button first and the send button last. One test taps the @ button and expects
 * the field to hold just @. The other types text, sends with the last button, and checks for one
 * message and an empty field.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import static com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ChatInputPage.all;
import static com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ChatInputPage.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ChatInputPage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class GroupChatroomInputAssemTest {

    /** The buttons of the right-area frame: the @ button, then the send button. */
    private static List<TuxIconView> frameButtons(ViewGroup input) {
        List<TuxIconView> buttons = new ArrayList<>();
        for (View v : all(input)) {
            // Only the direct parent's class is checked, so an icon nested deeper inside a
            // FrameLayout is not collected.
            if (v instanceof TuxIconView && v.getParent() instanceof FrameLayout) {
                buttons.add((TuxIconView) v);
            }
        }
        return buttons;
    }

    @Test
    public void theAtButtonPutsAnAtSignInTheField() {
        ViewGroup input = ChatInputPage.openChat(2, "4406", GroupChatroomInputAssem.class);
        EditText field = find(input, EditText.class);
        List<TuxIconView> buttons = frameButtons(input);
        // Exactly two buttons is the precondition for treating index 0 as the @ button.
        assertEquals(2, buttons.size());
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        buttons.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("@", field.getText().toString());
    }

    @Test
    public void typedTextIsSentIntoTheGroupByTheSendButton() {
        ViewGroup input = ChatInputPage.openChat(2, "4405", GroupChatroomInputAssem.class);
        EditText field = find(input, EditText.class);
        assertNotNull(field);
        field.setText("hello there");
        shadowOf(Looper.getMainLooper()).idle();
        List<TuxIconView> buttons = frameButtons(input);
        // Send is the last collected button, matching the order frameButtons documents.
        TuxIconView send = buttons.get(buttons.size() - 1);
        assertNotNull(send);
        List<Message2> sent = ChatInputPage.sendAndWait(send);
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getContent(), sent.get(0).getContent().contains("hello there"));
        assertEquals("", field.getText().toString());
    }
}
