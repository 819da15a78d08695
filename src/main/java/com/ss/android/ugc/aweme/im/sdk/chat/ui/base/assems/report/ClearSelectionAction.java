/*
 * Stateless reducer that returns state.copy with an empty set; clearSelection passes the shared
 * INSTANCE to setState, so no new object is made per call.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.report;

import chat.report.MessageSelectedState;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearSelectionAction extends Lambda<MessageSelectedState> implements Function1<MessageSelectedState, MessageSelectedState> {
    public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();

    @Override
    public final MessageSelectedState invoke(MessageSelectedState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // Kotlin's emptySet is an immutable empty set.
        return state.copy(SetsKt.emptySet());
    }

    ClearSelectionAction() {
        super(1);
    }
}
