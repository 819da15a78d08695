/*
 * Supplies the hierarchy data that the assembler publishes for the push settings page. The
 * fragment is captured when this block is built. On each invocation the block sets the builder's
 * value to the fragment's HierarchyData, read through access$getHierarchyData. It uses a default
 * HierarchyData when onCreate has not stored one yet.
 */
package com.bytedance.snail.settings.impl.notifications.ui;

import assem.vm.HierarchyData;
import store.HierarchyBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PushSettingsCommonSubFragment$setupContent$_ass$1$invoke$$inlined$hierarchyData$default$1 extends Lambda implements Function1 {
    final PushSettingsCommonSubFragment $this_hierarchyData;

    @Override
    public Object invoke(Object obj) {
        configureHierarchy((HierarchyBuilder<HierarchyData>) obj);
        return Unit.INSTANCE;
    }

    public final void configureHierarchy(HierarchyBuilder<HierarchyData> requestParam) {
        // A null builder throws here before the fragment is read.
        Intrinsics.checkNotNullParameter(requestParam, "$this$hierarchyData");
        // The list assem reads it by its class (its hierarchy argument, "param_content").
        PushSettingsCommonSubFragment.HierarchyData hierarchyData = PushSettingsCommonSubFragment.access$getHierarchyData(this.$this_hierarchyData);
        // Defaults mask 3 sets both bits, so the fallback holds a default-built ServerPushModel
        // and requireSysPermission FALSE, and the list's onResume then keeps the page open.
        requestParam.set(hierarchyData == null ? new PushSettingsCommonSubFragment.HierarchyData(null, null, 3, null) : hierarchyData);
    }

    PushSettingsCommonSubFragment$setupContent$_ass$1$invoke$$inlined$hierarchyData$default$1(PushSettingsCommonSubFragment pushSettingsCommonSubFragment) {
        super(1);
        this.$this_hierarchyData = pushSettingsCommonSubFragment;
    }
}
