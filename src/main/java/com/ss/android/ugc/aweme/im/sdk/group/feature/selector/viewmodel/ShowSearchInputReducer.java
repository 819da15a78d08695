/*
 * Singleton reducer dispatched by showSearchInput. Mask 11 (binary 1011) keeps every
 * SearchBarState field except the third, which becomes a new true EventWrapper, so each call emits
 * a fresh event.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import im.chat.state.SearchBarState;

import assem.vm.EventWrapper;

final class ShowSearchInputReducer extends Lambda<SearchBarState> implements Function1<SearchBarState, SearchBarState> {

    public static final ShowSearchInputReducer INSTANCE = new ShowSearchInputReducer();

    ShowSearchInputReducer() {
        super(1);
    }

    @Override
    public final SearchBarState invoke(final SearchBarState $this$setState) {
        return SearchBarState.copy$default($this$setState, null, null, new EventWrapper<>(Boolean.TRUE), null, 11, null);
    }
}
