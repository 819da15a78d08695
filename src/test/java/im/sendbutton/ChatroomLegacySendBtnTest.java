/*
 * Opens a group chat input through ChatInputPage and checks that its send icon follows the text
 * field. The icon is the TuxIconView whose parent has the CELL_ICON id. It must start gone and
 * inactive, become visible and activated once text is set, and go back when the text is cleared.
 * Idling the main looper after each setText lets posted updates run before the checks.
 */
package im.sendbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ChatInputPage;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group.GroupChatInputAssem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The group chat input's send cell (ChatroomLegacySendBtn) follows the input: hidden and inactive while it is empty. */
@RunWith(RobolectricTestRunner.class)
public class ChatroomLegacySendBtnTest {

    @Test
    public void theSendCellShowsAndActivatesOnlyWhileTheInputHoldsText() {
        ViewGroup input = ChatInputPage.openChat(2, "4409", GroupChatInputAssem.class);
        EditText field = ChatInputPage.find(input, EditText.class);
        TuxIconView send = null;
        for (View v : ChatInputPage.all(input)) {
            // Matches on the parent's id, not the icon's own; if several views match, the last one
            // found is kept.
            if (v instanceof TuxIconView && ((View) v.getParent()).getId() == resources.ResourceIds.CELL_ICON) {
                send = (TuxIconView) v;
            }
        }
        assertNotNull(send);
        // The field starts empty, so the send icon starts hidden and not activated.
        assertEquals(View.GONE, send.getVisibility());
        assertFalse(send.isActivated());

        field.setText("hi");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, send.getVisibility());
        assertTrue(send.isActivated());

        // Clearing the field must undo both changes, not just hide the icon.
        field.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, send.getVisibility());
        assertFalse(send.isActivated());
    }
}
