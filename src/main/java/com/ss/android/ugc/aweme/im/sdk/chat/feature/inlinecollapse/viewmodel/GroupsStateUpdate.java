/*
 * Replaces the expanded set, group members and uuid-to-group map of the state with the values
 * built by collapseMessages. Mask 8 keeps the fourth component, the position event, unchanged.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.inlinecollapse.viewmodel;

import kotlin.jvm.functions.Function1;

import collapse.InlineCollapseState;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GroupsStateUpdate extends Lambda<InlineCollapseState> implements Function1<InlineCollapseState, InlineCollapseState> {
    /**
     * Holds the open group ids from collapseMessages; they are stored as the state's expanded
     * groups.
     */
    final Set<Integer> collapsedGroups;
    final Map<Integer, Set<String>> groupMembers;
    final Map<String, Integer> groupIndexByUuid;

    @Override
    public final InlineCollapseState invoke(InlineCollapseState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        return InlineCollapseState.copy(state, this.collapsedGroups, this.groupMembers, this.groupIndexByUuid, null, 8, null);
    }

    GroupsStateUpdate(Set<Integer> collapsedGroups, Map<Integer, Set<String>> groupMembers, Map<String, Integer> groupIndexByUuid) {
        super(1);
        this.collapsedGroups = collapsedGroups;
        this.groupMembers = groupMembers;
        this.groupIndexByUuid = groupIndexByUuid;
    }
}
