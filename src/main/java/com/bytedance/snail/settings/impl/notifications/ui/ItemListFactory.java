/*
 * A Kotlin lazy initializer for the list in which the push settings list assem keeps its items. A
 * single shared instance exists, but each invoke builds a new, empty ArrayList.
 */
package com.bytedance.snail.settings.impl.notifications.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import beauty.callback.EffectListener;

import java.util.ArrayList;
import java.util.List;

final class PushSettingsCommonSubFragment$PushSettingsListFragment$items$2 extends Lambda<List<EffectListener>> implements Function0<List<EffectListener>> {
    public static final PushSettingsCommonSubFragment$PushSettingsListFragment$items$2 INSTANCE = new PushSettingsCommonSubFragment$PushSettingsListFragment$items$2();

    PushSettingsCommonSubFragment$PushSettingsListFragment$items$2() {
        super(0);
    }

    @Override
    public final List<EffectListener> invoke() {
        // A fresh list per call, so each assem's lazy delegate owns its own list, which goes to
        // PushSettingsBinder.bind and is later walked by onResume.
        return new ArrayList();
    }
}
