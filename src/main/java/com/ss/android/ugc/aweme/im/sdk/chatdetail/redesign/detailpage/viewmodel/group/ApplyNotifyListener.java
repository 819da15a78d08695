/*
 * Reloads the model's apply list whenever an application notification arrives in the applying
 * state, and ignores removal notices.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group;

import com.bytedance.im.core.proto.ApplyStatusCode;
import com.bytedance.im.core.proto.ConversationApplyInfo;

import kotlin.jvm.internal.Intrinsics;

import applycallback.ApplyCallback;

public final class ApplyNotifyListener implements ApplyCallback {

    final NewGroupDetailViewModel model;

    ApplyNotifyListener(NewGroupDetailViewModel model) {
        this.model = model;
    }

    @Override
    public void onApplyChanged(ConversationApplyInfo notifyInfo) {
        Intrinsics.checkNotNullParameter(notifyInfo, "notifyInfo");
        ConversationApplyInfo it = notifyInfo;
        // Any other status returns without a reload, so applications that are no longer applying
        // do not trigger a fetch.
        if ((it.apply_status == ApplyStatusCode.APPLYING ? true : null) == null) return;
        model.loadApplyList();
    }

    @Override
    public void onApplyRemoved(ConversationApplyInfo info) {}
}
