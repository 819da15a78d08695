/*
 * Reducer that records which user's selection last changed. Mask 29 (binary 11101) keeps every
 * SelectorState field except the second, which becomes a new EventWrapper holding the user, so
 * every toggle emits a fresh event.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import im.chat.state.SelectorState;

import assem.vm.EventWrapper;

final class SelectUserReducer extends Lambda<SelectorState> implements Function1<SelectorState, SelectorState> {

    final IMUser val$user;

    SelectUserReducer(IMUser user) {
        super(1);
        val$user = user;
    }

    @Override
    public final SelectorState invoke(final SelectorState $this$setState) {
        return SelectorState.copy$default($this$setState, null, new EventWrapper<>(val$user), null, null, false, 29, null);
    }
}
