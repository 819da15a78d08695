/*
 * Singleton reducer dispatched by showCancel. Mask 13 (binary 1101) keeps every SearchBarState
 * field except the second, which becomes a new true EventWrapper, so each call emits a fresh
 * event.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import im.chat.state.SearchBarState;

import assem.vm.EventWrapper;

final class ShowCancelReducer extends Lambda<SearchBarState> implements Function1<SearchBarState, SearchBarState> {

    public static final ShowCancelReducer INSTANCE = new ShowCancelReducer();

    ShowCancelReducer() {
        super(1);
    }

    @Override
    public final SearchBarState invoke(final SearchBarState $this$setState) {
        return SearchBarState.copy$default($this$setState, null, new EventWrapper<>(Boolean.TRUE), null, null, 13, null);
    }
}
