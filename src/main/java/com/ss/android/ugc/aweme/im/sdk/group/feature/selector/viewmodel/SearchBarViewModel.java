/*
 * Holds SearchBarState for the search bar and changes it only through reducers that each replace
 * one field. The default state has a null first field and three false events. Each method
 * dispatches one reducer; for example, setKeyword swaps in the keyword and keeps all three events.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import im.chat.state.SearchBarState;

import assem.vm.EventWrapper;

public final class SearchBarViewModel extends AssemViewModel<SearchBarState> {

    @Override
    protected SearchBarState defaultState() {
        final Boolean value = Boolean.FALSE;
        return new SearchBarState(null, new EventWrapper<>(value), new EventWrapper<>(value), new EventWrapper<>(value));
    }

    public final void showSearchInput() {
        this.setState(ShowSearchInputReducer.INSTANCE);
    }

    public final void setKeyword(final String keyword) {
        this.setState(new SetKeywordReducer(keyword));
    }

    public final void hideSearchIcon() {
        this.setState(ShowSearchIconReducer.INSTANCE);
    }

    public final void showCancel() {
        this.setState(ShowCancelReducer.INSTANCE);
    }
}
