/*
 * Checks the client's conversation store. A conversation made for a numeric uid can be fetched by
 * its id, appears in the unread info, and is gone after removal. A uid that is not a number yields
 * one error with code -100000 and no conversation.
 */
package app.im.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.conversation.ConversationQuery;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;
import im.client2.ImClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkConversationRepositoryTest {

    /**
     * Holds results from onItem and onStatus in arrival order; JUnit makes a new instance per
     * test, so the two tests never share entries.
     */
    private final List<Object> results = new ArrayList<>();

    private <T> Listener<T> collect() {
        return new Listener<T>() {
            @Override
            public void onItem(T data) {
                results.add(data);
            }

            @Override
            public void onStatus(IMError error) {
                results.add(error);
            }
        };
    }

    @Test
    public void aConversationMadeWithAUserIsListedFoundAndRemoved() {
        ImClient client = ImClient.companion.forBusiness(BusinessID.SNAIL_IM);
        client.loadConversationByType(0, "42", collect());
        Conversation made = (Conversation) results.get(0);

        assertSame(made, client.getConversation(made.getConversationId()));
        // The unread info is queried with an empty ConversationQuery, and the new conversation
        // must be among the conversations it lists.
        assertTrue(client.getUnreadInfo(Long.MAX_VALUE, -1, new ConversationQuery()).getConversations().contains(made));
        client.removeConversation(made.getConversationId());
        assertNull(client.getConversation(made.getConversationId()));
    }

    @Test
    public void aUidThatIsNoNumberIsReportedAndMakesNoConversation() {
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, "someone", collect());

        // Exactly one callback arrives, the error, and no Conversation comes before it.
        assertEquals(1, results.size());
        assertEquals(-100000, ((IMError) results.get(0)).getCode());
    }
}
