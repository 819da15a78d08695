package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.Unit;

import store.RequestParam;

import assem.vm.HierarchyData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import inputbar.DynamicInputBtnStatusData;

/**
 * Stateless singleton. It adds one DynamicInputBtnStatusData(true) to each hierarchy request it is
 * given.
 */
final class HierarchyDataLambda extends Lambda implements Function1 {

  public static final HierarchyDataLambda INSTANCE = new HierarchyDataLambda();

  @Override
  public Object invoke(Object params) {
    this.configureHierarchy((RequestParam) params);
    return Unit.INSTANCE;
  }

  public final void configureHierarchy(RequestParam<HierarchyData> params) {
    Intrinsics.checkNotNullParameter(params, "$this$hierarchyData");
    params.add(new DynamicInputBtnStatusData(true));
  }

  HierarchyDataLambda() {
    super(1);
  }

}
