/*
 * Stateless singleton function that sets a DynamicInputBtnStatusData flagged true on a hierarchy
 * builder. AssembleRightAreaLambda passes it to Assembler.hierarchyData for the group chat input.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.Unit;

import store.HierarchyBuilder;

import assem.vm.HierarchyData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import inputbar.DynamicInputBtnStatusData;

final class HierarchyDataLambda extends Lambda implements Function1 {

  public static final HierarchyDataLambda INSTANCE = new HierarchyDataLambda();

  @Override
  public Object invoke(Object params) {
    this.configureHierarchy((HierarchyBuilder) params);
    return Unit.INSTANCE;
  }

  public final void configureHierarchy(HierarchyBuilder<HierarchyData> params) {
    Intrinsics.checkNotNullParameter(params, "$this$hierarchyData");
    // The true argument is fixed, so every use of this singleton writes the same status data.
    params.set(new DynamicInputBtnStatusData(true));
  }

  HierarchyDataLambda() {
    super(1);
  }

}
