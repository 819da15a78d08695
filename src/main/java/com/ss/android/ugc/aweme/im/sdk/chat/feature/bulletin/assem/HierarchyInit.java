package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import assem.vm.HierarchyData;

import df2.a0_2;

import inputbar.DynamicInputBtnStatusData;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.HierarchyBuilder;

/**
 * Singleton that seeds the hierarchy data with DynamicInputBtnStatusData(true), so the dynamic
 * input button status starts as true.
 */
final class HierarchyInit extends Lambda implements l_2 {
    public static final HierarchyInit INSTANCE = new HierarchyInit();

    HierarchyInit() {
        super(1);
    }

    @Override
    public Object f(Object obj) {
        invoke((HierarchyBuilder) obj);
        return a0_2.a;
    }

    public final void invoke(HierarchyBuilder<HierarchyData> $this$hierarchyData) {
        Intrinsics.checkNotNullParameter($this$hierarchyData, "$this$hierarchyData");
        $this$hierarchyData.setData(new DynamicInputBtnStatusData(true));
    }
}
