/*
 * Cancel handler for the dismiss-request dialog. It only records an analytics event for the cancel
 * choice and changes neither the state nor the request.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group;

import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.actiongroup.DialogAction;

final class DismissCancelAction extends Lambda implements Function1 {

    public final static DismissCancelAction INSTANCE = new DismissCancelAction();

    DismissCancelAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        onCancel((DialogAction) o);
        return Unit.INSTANCE;
    }

    public final void onCancel(DialogAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // It uses the same event name and enter_from value as DismissConfirmAction and differs
        // only in result, so both choices are logged under one event.
        IMChatDetailAnalytics.logEvent$default(IMChatDetailAnalytics.INSTANCE, "click_dismiss_group_member_pop", new Pair[]{TuplesKt.to("enter_from", "group_setting"), TuplesKt.to("result", "cancel")}, null, 4, null);
    }
}
