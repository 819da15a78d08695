/*
 * State reducer passed to setState: invoke returns state.copy built from the set captured at
 * construction, which ChatReportPageViewModel.setMessageSelected fills with the current selection
 * plus one message.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.report;

import com.bytedance.im.core.model.Message2;

import chat.report.MessageSelectedState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

final class AddSelectionAction extends Lambda<MessageSelectedState> implements Function1<MessageSelectedState, MessageSelectedState> {
    /**
     * Kept by reference; the caller builds a fresh mutable set for each call.
     */
    final Set<Message2> set;
    @Override 
    public final MessageSelectedState invoke(MessageSelectedState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        return state.copy(set);
    }

    AddSelectionAction(Set<Message2> set) {
        super(1);
        this.set = set;
    }
}
