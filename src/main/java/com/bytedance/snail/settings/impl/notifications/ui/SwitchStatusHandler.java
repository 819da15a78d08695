/*
 * Two-argument callback that the list assem passes to updateSingleItem2 for each switch change.
 * Whatever int and String it receives, it calls that assem's openNextPage, which shows the
 * update-failed toast.
 */
package com.bytedance.snail.settings.impl.notifications.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SwitchStatusHandler extends Lambda implements Function2 {
    final PushSettingsCommonSubFragment.PushSettingsListFragment $fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number and the second a String, or the casts throw.
        onStatusChanged(((Number) obj).intValue(), (String) obj2);
        return Unit.INSTANCE;
    }

    public final void onStatusChanged(int i, String str) {
        this.$fragment.openNextPage();
    }

    SwitchStatusHandler(PushSettingsCommonSubFragment.PushSettingsListFragment pushSettingsListFragment) {
        super(2);
        this.$fragment = pushSettingsListFragment;
    }
}
