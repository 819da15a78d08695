/*
 * Checks ChatRoomFragmentArgs.fromBundle. It reads the "enterChatParams" key into an args object
 * equal to one built directly from the same value. It throws IllegalArgumentException when the key
 * is absent, and keeps an explicit null.
 */
package app.chatroom.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatRoomFragmentArgsTest {

    @Test
    public void argumentsAreReadFromTheBundle() {
        Bundle bundle = new Bundle();
        // A String is Serializable, so it can stand as the params value.
        bundle.putSerializable("enterChatParams", "conversation-1");
        ChatRoomFragmentArgs read = ChatRoomFragmentArgs.fromBundle(bundle);
        assertEquals(new ChatRoomFragmentArgs("conversation-1"), read);
        assertEquals("conversation-1", read.getEnterChatParams());
    }

    @Test
    public void missingParamsAreRejectedButANullValueIsKept() {
        assertThrows(IllegalArgumentException.class, () -> ChatRoomFragmentArgs.fromBundle(new Bundle()));
        Bundle bundle = new Bundle();
        // The key is present with a null value, which is read differently from a missing key.
        bundle.putSerializable("enterChatParams", null);
        assertNull(ChatRoomFragmentArgs.fromBundle(bundle).getEnterChatParams());
    }
}
