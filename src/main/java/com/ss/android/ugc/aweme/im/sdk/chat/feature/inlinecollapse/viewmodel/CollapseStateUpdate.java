/*
 * State update that adds groupIndex to the expanded set and keeps members and the uuid map. It
 * emits baseIndex plus groupSize wrapped in an EventWrapper.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.inlinecollapse.viewmodel;

import kotlin.jvm.functions.Function1;

import assem.vm.EventWrapper;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import collapse.InlineCollapseState;


final class CollapseStateUpdate extends Lambda<InlineCollapseState> implements Function1<InlineCollapseState, InlineCollapseState> {
    final int groupIndex;
    final int baseIndex;
    final int groupSize;

    @Override
    public final InlineCollapseState invoke(InlineCollapseState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // Example: group 1 of size 3 at position 5 yields the expanded set plus 1 and an event of
        // 8.
        return InlineCollapseState.copy(state, SetsKt.plus(state.getExpandedGroups(), this.groupIndex), null, null, new EventWrapper<>(this.baseIndex + this.groupSize), 6, null);
    }

    CollapseStateUpdate(int groupIndex, int baseIndex, int groupSize) {
        super(1);
        this.groupIndex = groupIndex;
        this.baseIndex = baseIndex;
        this.groupSize = groupSize;
    }
}
