/*
 * Stateless hierarchy builder, reached through its INSTANCE by AssembleSlots. It stores a
 * DynamicInputBtnStatusData built with true into the hierarchy data of the assem it is applied to.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import assem.vm.HierarchyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import inputbar.DynamicInputBtnStatusData;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.HierarchyBuilder;

final class HierarchyInit extends Lambda implements Function1 {
    public static final HierarchyInit INSTANCE = new HierarchyInit();

    HierarchyInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((HierarchyBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(HierarchyBuilder<HierarchyData> $this$hierarchyData) {
        Intrinsics.checkNotNullParameter($this$hierarchyData, "$this$hierarchyData");
        // The flag is a constant true; nothing passed in can change it.
        $this$hierarchyData.set(new DynamicInputBtnStatusData(true));
    }
}
