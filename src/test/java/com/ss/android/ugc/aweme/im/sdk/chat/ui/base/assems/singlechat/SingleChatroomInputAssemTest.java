/*
 * Runs the send scenario with SingleChatroomInputAssem and uid 4403: type a text, find the send
 * icon, tap it, and expect one sent message with the text and an empty field.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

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

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleChatroomInputAssemTest {

    @Test
    public void typedTextIsSentByTheSendButton() {
        // A uid of its own keeps this chat apart from the other send test's, since exactly one
        // sent message is expected.
        ViewGroup input = ChatInputPage.openChat(0, "4403", SingleChatroomInputAssem.class);
        EditText field = find(input, EditText.class);
        assertNotNull(field);
        field.setText("hello there");
        shadowOf(Looper.getMainLooper()).idle();
        // The send button sits in the right-area frame after the emoji button.
        TuxIconView send = null;
        // Any icon view whose parent is a FrameLayout matches, and the last one in traversal order
        // is kept.
        for (View v : all(input)) {
            if (v instanceof TuxIconView && v.getParent() instanceof FrameLayout) {
                send = (TuxIconView) v;
            }
        }
        assertNotNull(send);
        // Returns the messages the tap sent; the checks below need exactly one, holding the typed
        // text.
        List<Message2> sent = ChatInputPage.sendAndWait(send);
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getContent(), sent.get(0).getContent().contains("hello there"));
        // An empty field shows the input was cleared after sending.
        assertEquals("", field.getText().toString());
    }
}
