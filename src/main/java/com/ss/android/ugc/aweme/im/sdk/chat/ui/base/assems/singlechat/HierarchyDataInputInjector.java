/*
 * Shared singleton callback that, given a hierarchy builder, sets input-button status data;
 * buildInputCells passes INSTANCE to assembler.hierarchyData each time it builds the cell list.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import inputbar.DynamicInputBtnStatusData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.HierarchyBuilder;

import assem.vm.HierarchyData;

final class HierarchyDataInputInjector extends Lambda implements Function1 {
    public static final HierarchyDataInputInjector INSTANCE = new HierarchyDataInputInjector();

    public final void register(HierarchyBuilder<HierarchyData> hierarchy) {
        Intrinsics.checkNotNullParameter(hierarchy, "$this$hierarchyData");
        // The flag is fixed at true, so every builder gets the same status value whatever the
        // strategy.
        hierarchy.set(new DynamicInputBtnStatusData(true));
    }

    @Override
    public Object invoke(Object value) {
        this.register((HierarchyBuilder) value);
        return Unit.INSTANCE;
    }

    HierarchyDataInputInjector() {
        super(1);
    }
}
