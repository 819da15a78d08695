/*
 * Reducer used by UgcFilterVM.clearFilterState that sets only the third FilterState field to
 * false.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import app.ugc.state.FilterState;

import filtermodel.FilterBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResetFilterState extends Lambda<FilterState> implements Function1<FilterState, FilterState> {
   public static final ResetFilterState INSTANCE = new ResetFilterState();

   ResetFilterState() {
      super(1);
   }

   @Override
   public final FilterState invoke(FilterState state) {
      Intrinsics.checkNotNullParameter(state, "$this$setState");
      // Mask 27 is binary 11011: the first, second, fourth and fifth arguments take their
      // defaults, and only the third, false, is applied.
      return FilterState.copyWithDefaults$default(state, false, (FilterBean)null, false, (List)null, false, 27, (Object)null);
   }
}
