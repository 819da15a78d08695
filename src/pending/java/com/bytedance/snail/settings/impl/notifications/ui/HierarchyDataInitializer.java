package com.bytedance.snail.settings.impl.notifications.ui;

import assemdata.BaseHierarchyData;
import assemdsl.RequestParam;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PushSettingsCommonSubFragment$setupContent$_ass$1$invoke$$inlined$hierarchyData$default$1 extends Lambda implements Function1 {
    final PushSettingsCommonSubFragment $this_hierarchyData;

    @Override
    public Object invoke(Object obj) {
        configureHierarchy((RequestParam) obj);
        return Unit.INSTANCE;
    }

    public final void configureHierarchy(RequestParam<BaseHierarchyData> requestParam) {
        Intrinsics.checkNotNullParameter(requestParam, "$this$hierarchyData");
        // This key must match the "param_content" key the list assem reads through its hierarchy
        // argument.
        requestParam.setKey("param_content");
        PushSettingsCommonSubFragment.HierarchyData hierarchyData = PushSettingsCommonSubFragment.access$getHierarchyData(this.$this_hierarchyData);
        // Before onCreate has set the field, defaults are published instead: an empty model and
        // FALSE.
        requestParam.setData(hierarchyData == null ? new PushSettingsCommonSubFragment.HierarchyData(null, null, 3, null) : hierarchyData);
    }

    PushSettingsCommonSubFragment$setupContent$_ass$1$invoke$$inlined$hierarchyData$default$1(PushSettingsCommonSubFragment pushSettingsCommonSubFragment) {
        super(1);
        this.$this_hierarchyData = pushSettingsCommonSubFragment;
    }
}
