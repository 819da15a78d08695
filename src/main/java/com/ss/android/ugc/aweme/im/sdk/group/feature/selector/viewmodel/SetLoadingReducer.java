/*
 * Singleton reducer dispatched by markLoadingDone. Mask 15 (binary 01111) keeps the first four
 * SelectorState fields and sets the fifth, false by default, to true.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import im.chat.state.SelectorState;

final class SetLoadingReducer extends Lambda<SelectorState> implements Function1<SelectorState, SelectorState> {

    public static final SetLoadingReducer INSTANCE = new SetLoadingReducer();

    SetLoadingReducer() {
        super(1);
    }

    @Override
    public final SelectorState invoke(final SelectorState $this$setState) {
        return SelectorState.copy$default($this$setState, null, null, null, null, true, 15, null);
    }
}
