/*
 * Opens a one-to-one chat with SingleChatInputAssem for uid 4404, types a text, finds the send
 * icon by its parent's id and checks that one message carrying the text is sent and the field is
 * emptied afterwards.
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

import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ChatInputPage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleChatInputSendTest {

    @Test
    public void typedTextIsSentByTheSendButton() {
        // A uid of its own keeps this chat apart in the IM store, where the test expects exactly
        // one sent message.
        ViewGroup input = ChatInputPage.openChat(0, "4404", SingleChatInputAssem.class);
        EditText field = find(input, EditText.class);
        assertNotNull(field);
        field.setText("hello there");
        // Idling lets the text change reach whatever observes the field before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        // The send button is the cell in the input's button container.
        TuxIconView send = null;
        // The loop does not stop at the first match: if more than one icon has a parent with that
        // id, the last in traversal order is used.
        for (View v : all(input)) {
            if (v instanceof TuxIconView && ((View) v.getParent()).getId() == resources.ResourceIds.CELL_ICON) {
                send = (TuxIconView) v;
            }
        }
        assertNotNull(send);
        // Taps the icon and returns the messages sent; exactly one is expected.
        List<Message2> sent = ChatInputPage.sendAndWait(send);
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getContent(), sent.get(0).getContent().contains("hello there"));
        // An empty field after sending shows the input was cleared.
        assertEquals("", field.getText().toString());
    }
}
