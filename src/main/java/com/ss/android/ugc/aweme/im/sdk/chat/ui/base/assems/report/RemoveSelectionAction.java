/*
 * Reducer passed to setState by ChatReportPageViewModel.setMessageSelected after it removes one
 * message from a fresh copy of the selection; invoke returns state.copy built from that captured
 * set.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.report;

import com.bytedance.im.core.model.Message2;

import chat.report.MessageSelectedState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

final class RemoveSelectionAction extends Lambda<MessageSelectedState> implements Function1<MessageSelectedState, MessageSelectedState> {
    /**
     * Kept by reference, not copied.
     */
    final Set<Message2> set;
    @Override 
    public final MessageSelectedState invoke(MessageSelectedState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        return state.copy(set);
    }

    RemoveSelectionAction(Set<Message2> set) {
        super(1);
        this.set = set;
    }
}
