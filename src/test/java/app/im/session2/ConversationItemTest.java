/*
 * Checks how session-list items are ordered and which of them count as conversations. A helper
 * builds bulletin notice items from an id, a sort order and an update time. One test sorts a
 * shuffled list of them by their natural ordering. The other checks which item types report
 * themselves as conversations, and the fixed key of the empty-list placeholder.
 */
package app.im.session2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ConversationItemTest {

    /**
     * Builds a notice whose session key, as the tests read it back through getSessionKey, is the
     * given id.
     */
    private static BulletinNoticeItem notice(String id, int sortOrder, long updateTime) {
        BulletinNoticeItem item = new BulletinNoticeItem();
        item.setSessionId(id);
        item.setSortOrder(sortOrder);
        item.setUpdateTime(updateTime);
        return item;
    }

    @Test
    public void listItemsSortBySortOrderThenByTime() {
        // Sort order wins over time: first has order 0 despite its time of 999, and the two
        // order-1 items then go by time, 100 before 200.
        List<ConversationItem> items = new ArrayList<>(Arrays.asList(
                notice("late", 1, 200L), notice("first", 0, 999L), notice("early", 1, 100L)));
        Collections.sort(items);
        assertEquals("first", items.get(0).getSessionKey());
        assertEquals("early", items.get(1).getSessionKey());
        assertEquals("late", items.get(2).getSessionKey());
    }

    @Test
    public void onlyConversationTypesCountAsConversations() {
        assertTrue(new BulletinNoticeItem().isConversation());
        assertFalse(new BulletinCreatorItem().isConversation());
        // The constructor argument does not become the key; the assertion below expects the fixed
        // placeholder key instead.
        EmptySessionListItem empty = new EmptySessionListItem("ignored");
        assertFalse(empty.isConversation());
        assertEquals("empty_session_id_for_session_list", empty.getSessionKey());
    }
}
