package collapse;

import java.util.Map;
import java.util.Set;

import app.subscribe.AssemFragmentState;
import assem.vm.EventWrapper;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Inline-collapsed message groups of a chat: which groups are toggled open, the message uuids of
 * each group, the group of each uuid, and a one-shot position to scroll to after a toggle.
 */
public final class InlineCollapseState implements AssemFragmentState {
    private final Set<Integer> expandedGroups;
    private final Map<Integer, Set<String>> groupMembers;
    private final Map<String, Integer> groupIndexByUuid;
    private final EventWrapper<Integer> scrollEvent;

    public InlineCollapseState(Set<Integer> expandedGroups, Map<Integer, Set<String>> groupMembers,
                               Map<String, Integer> groupIndexByUuid, EventWrapper<Integer> scrollEvent) {
        this.expandedGroups = expandedGroups;
        this.groupMembers = groupMembers;
        this.groupIndexByUuid = groupIndexByUuid;
        this.scrollEvent = scrollEvent;
    }

    /** Defaults: bits 1, 2, 4 give empty collections, bit 8 no scroll event. */
    public InlineCollapseState(Set<Integer> expandedGroups, Map<Integer, Set<String>> groupMembers,
                               Map<String, Integer> groupIndexByUuid, EventWrapper<Integer> scrollEvent, int mask, Object marker) {
        this((mask & 1) != 0 ? SetsKt.emptySet() : expandedGroups,
                (mask & 2) != 0 ? MapsKt.emptyMap() : groupMembers,
                (mask & 4) != 0 ? MapsKt.emptyMap() : groupIndexByUuid,
                (mask & 8) != 0 ? null : scrollEvent);
    }

    public final Set<Integer> getExpandedGroups() {
        return expandedGroups;
    }

    public final Map<Integer, Set<String>> getGroupMembers() {
        return groupMembers;
    }

    public final Map<String, Integer> getGroupIndexByUuid() {
        return groupIndexByUuid;
    }

    public final EventWrapper<Integer> getScrollEvent() {
        return scrollEvent;
    }

    /** Kotlin copy: fields whose mask bit is set are kept from the state. */
    public static InlineCollapseState copy(InlineCollapseState state, Set<Integer> expandedGroups, Map<Integer, Set<String>> groupMembers,
                                           Map<String, Integer> groupIndexByUuid, EventWrapper<Integer> scrollEvent, int mask, Object unused) {
        return new InlineCollapseState((mask & 1) != 0 ? state.expandedGroups : expandedGroups,
                (mask & 2) != 0 ? state.groupMembers : groupMembers,
                (mask & 4) != 0 ? state.groupIndexByUuid : groupIndexByUuid,
                (mask & 8) != 0 ? state.scrollEvent : scrollEvent);
    }
}
