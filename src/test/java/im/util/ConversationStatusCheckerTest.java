/*
 * Checks ConversationStatusChecker.checkStatus against two conversation ids. The first comes from
 * a group created through the SNAIL_IM business client and must pass. The second is a fixed id
 * string and must not. The listener handed to createGroup only keeps the conversation it receives
 * in onItem.
 */
package im.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.ExtendedListener;
import im.client2.ImClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationStatusCheckerTest {

    @Test
    public void aGroupChatPassesAndASingleChatDoesNot() {
        // Holds the conversation delivered to onItem. The get(0) below throws
        // IndexOutOfBoundsException unless createGroup has called onItem before it returns.
        List<Conversation> made = new ArrayList<>();
        // The group is created with the member ids 7 and 8, an empty extension map and the name g.
        // The status and event callbacks are left empty because only the created conversation
        // matters here.
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).createGroup(0, Arrays.asList("7", "8"), new HashMap<>(), "g", "", new ExtendedListener<Conversation>() {
            @Override public void onItem(Conversation data) { made.add(data); }
            @Override public void onStatus(IMError error) { }
            @Override public void onEvent(Conversation data, IMError typeFilter) { }
        });

        assertTrue(ConversationStatusChecker.INSTANCE.checkStatus(made.get(0).getConversationId()));
        // The fixed id is written by hand rather than taken from a created conversation, and it is
        // expected to fail the check.
        assertFalse(ConversationStatusChecker.INSTANCE.checkStatus("0:1:7:8"));
    }
}
