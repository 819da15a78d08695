/*
 * Reducer that stores a search keyword in SearchBarState. Mask 14 (binary 1110) replaces only the
 * first field with the keyword and keeps all three events as they were.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import im.chat.state.SearchBarState;

final class SetKeywordReducer extends Lambda<SearchBarState> implements Function1<SearchBarState, SearchBarState> {

    final String val$keyword;

    SetKeywordReducer(String keyword) {
        super(1);
        val$keyword = keyword;
    }

    @Override
    public final SearchBarState invoke(final SearchBarState $this$setState) {
        return SearchBarState.copy$default($this$setState, val$keyword, null, null, null, 14, null);
    }
}
