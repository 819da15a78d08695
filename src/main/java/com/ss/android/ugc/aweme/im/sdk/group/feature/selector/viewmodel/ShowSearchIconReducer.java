/*
 * Singleton reducer dispatched by SearchBarViewModel.hideSearchIcon. Mask 7 (binary 0111) keeps
 * the first three SearchBarState fields and replaces the fourth with a new true EventWrapper.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import im.chat.state.SearchBarState;

import assem.vm.EventWrapper;

final class ShowSearchIconReducer extends Lambda<SearchBarState> implements Function1<SearchBarState, SearchBarState> {

    public static final ShowSearchIconReducer INSTANCE = new ShowSearchIconReducer();

    ShowSearchIconReducer() {
        super(1);
    }

    @Override
    public final SearchBarState invoke(final SearchBarState $this$setState) {
        return SearchBarState.copy$default($this$setState, null, null, null, new EventWrapper<>(Boolean.TRUE), 7, null);
    }
}
