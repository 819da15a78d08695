/*
 * Confirm handler for the dismiss-request dialog built in showDismissDialog. It logs the confirm
 * choice, then submits the held request with approved set to false. On success, submitRequest
 * removes that request from the state's list through ApplyListUpdater.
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

import grouprequest.GroupRequest;

final class DismissConfirmAction extends Lambda implements Function1 {
    final NewGroupDetailViewModel model;
    final GroupRequest request;

    DismissConfirmAction(NewGroupDetailViewModel model, GroupRequest request) {
        super(1);
        this.model = model;
        this.request = request;
    }

    @Override
    public Object invoke(Object o) {
        onConfirm((DialogAction) o);
        return Unit.INSTANCE;
    }

    public final void onConfirm(DialogAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        IMChatDetailAnalytics.logEvent$default(IMChatDetailAnalytics.INSTANCE, "click_dismiss_group_member_pop", new Pair[]{TuplesKt.to("enter_from", "group_setting"), TuplesKt.to("result", "confirm")}, null, 4, null);
        // Logging comes first, so the event is recorded even when the submit later fails and only
        // an error toast is shown.
        model.submitRequest(request, false);
    }
}
