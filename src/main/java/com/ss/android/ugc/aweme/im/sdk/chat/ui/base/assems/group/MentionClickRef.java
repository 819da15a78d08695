/*
 * Bound reference to GroupChatInputViewModel.onMentionBtnClick. Invoking it with a View rejects
 * null and forwards the view to the view model captured at construction. MentionSlotInit wraps it
 * in the mention button's InputBtnAction.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class MentionClickRef extends FunctionReference implements Function1 {
    MentionClickRef(Object target) {
        // The target becomes the receiver; the strings identify the referenced method and its JVM
        // signature.
        super(1, target, GroupChatInputViewModel.class, "onMentionBtnClick", "onMentionBtnClick$im_base_release(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        onMentionClick((View) p1);
        return Unit.INSTANCE;
    }

    public final void onMentionClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        ((GroupChatInputViewModel) receiver).onMentionBtnClick(view);
    }
}
