/*
 * Checks three inline-collapse state reducers applied in sequence. A groups update sets the group
 * members and leaves no scroll event. A collapse update on group 2 then marks that group expanded
 * and queues a scroll target. An expand update finally empties the expanded set and queues a
 * different target.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.inlinecollapse.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import collapse.InlineCollapseState;

public class InlineCollapseReducersTest {

    @Test
    public void groupsAreSetThenToggledWithAScrollTarget() {
        InlineCollapseState state = new InlineCollapseState(null, null, null, null, 15, null);
        Map<Integer, Set<String>> members = Collections.singletonMap(2, Collections.singleton("uuid-1"));
        state = new GroupsStateUpdate(Collections.emptySet(), members, Collections.singletonMap("uuid-1", 2)).invoke(state);
        assertEquals(members, state.getGroupMembers());
        assertNull(state.getScrollEvent());

        // With arguments 2, 10 and 3, group 2 ends up in the expanded set and the scroll target is
        // 13, which is 10 plus 3. The members set by the previous update must survive this step.
        state = new CollapseStateUpdate(2, 10, 3).invoke(state);
        assertTrue(state.getExpandedGroups().contains(2));
        assertEquals(Integer.valueOf(13), state.getScrollEvent().getContentIfNotHandled());
        assertEquals(members, state.getGroupMembers());

        // The matching expand update removes group 2 and gives 7, which is 10 minus 3.
        state = new ExpandStateUpdate(2, 10, 3).invoke(state);
        assertTrue(state.getExpandedGroups().isEmpty());
        assertEquals(Integer.valueOf(7), state.getScrollEvent().getContentIfNotHandled());
    }
}
