/*
 * Reducer dispatched by setMultiSelect. Mask 23 (binary 10111) replaces only the fourth
 * SelectorState field with a new EventWrapper of the flag. The false passed for the fifth field is
 * ignored because its mask bit is set.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import im.chat.state.SelectorState;

import assem.vm.EventWrapper;

final class SetMultiSelectReducer extends Lambda<SelectorState> implements Function1<SelectorState, SelectorState> {

    final boolean val$selected;

    SetMultiSelectReducer(boolean selected) {
        super(1);
        val$selected = selected;
    }

    @Override
    public final SelectorState invoke(final SelectorState $this$setState) {
        return SelectorState.copy$default($this$setState, null, null, null, new EventWrapper<>(val$selected), false, 23, null);
    }
}
