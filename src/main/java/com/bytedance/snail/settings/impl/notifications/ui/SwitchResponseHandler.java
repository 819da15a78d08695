/*
 * Response callback that the list assem passes to PushNotificationNetworkManager.updateSingleItem2
 * for a toggled switch. When invoked with a BaseResponse it calls that assem's onSwitchUpdated. A
 * null response fails the not-null check before the assem is reached.
 */
package com.bytedance.snail.settings.impl.notifications.ui;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SwitchResponseHandler extends Lambda implements Function1 {
    final PushSettingsCommonSubFragment.PushSettingsListFragment $fragment;

    @Override
    public Object invoke(Object obj) {
        onResponse((BaseResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onResponse(BaseResponse baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "it");
        this.$fragment.onSwitchUpdated();
    }

    SwitchResponseHandler(PushSettingsCommonSubFragment.PushSettingsListFragment pushSettingsListFragment) {
        super(1);
        this.$fragment = pushSettingsListFragment;
    }
}
