/*
 * Builds an input page with SingleChatInputAssem for session type 0 and checks that it holds an
 * EditText and a visible view under ResourceIds.INPUT_BUTTON_CONTAINER.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import static com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ChatInputPage.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.im.session.ImConversation;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ChatInputPage;

import resources.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleChatInputAssemTest {

    /** A chat page of the session type that assembles the input when its view is created, as the chat fragment does. */
    private static ViewGroup assembleInput(int sessionType) {
        // The conversation id is fixed; the session type is the only input that varies.
        ImConversation conversation = new ImConversation("0:1:1:2");
        conversation.setSessionType(sessionType);
        return ChatInputPage.open(conversation, SingleChatInputAssem.class, false);
    }

    @Test
    public void theInputRowHoldsTheFieldAndTheSendButtonContainer() {
        ViewGroup input = assembleInput(0);
        assertNotNull(find(input, EditText.class));
        // findViewById searches the whole page tree, so the container may sit at any depth.
        View buttons = input.findViewById(ResourceIds.INPUT_BUTTON_CONTAINER);
        assertNotNull(buttons);
        assertEquals(View.VISIBLE, buttons.getVisibility());
    }
}
