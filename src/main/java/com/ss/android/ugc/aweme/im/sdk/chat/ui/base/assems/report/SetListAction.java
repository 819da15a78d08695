/*
 * Reducer that ChatReportPageViewModel.updateCurrentList passes to setState with the chosen
 * message list; invoke turns that list into a set and returns state.copy built from it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.report;

import com.bytedance.im.core.model.Message2;

import chat.report.MessageSelectedState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SetListAction extends Lambda<MessageSelectedState> implements Function1<MessageSelectedState, MessageSelectedState> {
    final List<Message2> list;
    @Override 
    public final MessageSelectedState invoke(MessageSelectedState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // toSet drops duplicate messages and keeps first-seen order.
        return state.copy(CollectionsKt.toSet((Iterable) list));
    }

    SetListAction(List<? extends Message2> list) {
        super(1);
        this.list = (List<Message2>) list;
    }
}
