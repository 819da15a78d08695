/*
 * Creates a conversation and sends three messages into it, then pages them two at a time. The
 * first page holds the two newest, newest first, and loading previous adds the oldest. The
 * observer is told the whole list size after each load.
 */
package app.im.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.bytedance.im.core.internal.utils.Tracer;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;
import im.client2.ImClient;
import im.client2.MessageListPager;
import im.client2.MessageOperator;

import java.util.ArrayList;
import java.util.List;

import observer.MessageObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageListPagerTest {

    @Test
    public void aConversationsMessagesArePagedNewestFirstAndObserversToldOfEachPage() {
        List<Conversation> made = new ArrayList<>();
        // The conversation arrives through onItem, and the test reads it right after the call, so
        // it relies on the callback running before loadConversationByType returns.
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).loadConversationByType(0, "4242", new Listener<Conversation>() {
            @Override
            public void onItem(Conversation data) {
                made.add(data);
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
        String id = made.get(0).getConversationId();
        MessageOperator operator = MessageOperator.forBusiness(BusinessID.SNAIL_IM);
        List<Message2> sent = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            Message2 msg = new Message2.Builder(1L, "me").conversation(made.get(0)).uuid("m" + i).content("{}").build();
            // Order indexes 1, 2 and 3 follow sending order, so m3 is the newest and the expected
            // lists run m3, m2, m1.
            msg.setOrderIndex(i);
            operator.sendMessage(new Tracer(), msg, null);
            sent.add(msg);
        }
        List<Integer> pages = new ArrayList<>();
        MessageListPager pager = MessageListPager.companion.forConversation(id, false, false, BusinessID.SNAIL_IM);
        pager.addListener(new MessageObserver() {
            @Override
            public void onListLoaded(List<Message2> messages) {
                pages.add(messages.size());
            }
        });
        // Set before start, so the first load already uses two-message pages.
        pager.setPageSize(2);

        pager.start();
        assertEquals(List.of(sent.get(2), sent.get(1)), pager.getMessages());
        assertSame(sent.get(2), pager.getLastMessage());
        pager.loadPrevious();

        assertEquals(List.of(sent.get(2), sent.get(1), sent.get(0)), pager.getMessages());
        assertSame(sent.get(0), pager.getOldestMessage());
        // Each onListLoaded gets the full list so far (2 after start, 3 after loadPrevious), not
        // just the size of the new page.
        assertEquals(List.of(2, 3), pages);
    }
}
