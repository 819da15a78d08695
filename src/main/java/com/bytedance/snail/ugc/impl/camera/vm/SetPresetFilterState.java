/*
 * Reducer behind UgcFilterVM.setPresetFilter that stores the chosen filter and whether it came
 * from a manual pick; the other fields take their defaults.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import app.ugc.state.FilterState;

import filtermodel.FilterBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetPresetFilterState extends Lambda<FilterState> implements Function1<FilterState, FilterState> {
   final FilterBean bean;
   final boolean fromManual;

   SetPresetFilterState(FilterBean bean, boolean fromManual) {
      super(1);
      this.bean = bean;
      this.fromManual = fromManual;
   }

   @Override
   public final FilterState invoke(FilterState state) {
      Intrinsics.checkNotNullParameter(state, "$this$setState");
      // Mask 25 is binary 11001, so only the second (bean) and third (fromManual) arguments are
      // applied; a null bean is stored as given.
      return FilterState.copyWithDefaults$default(state, false, this.bean, this.fromManual, (List)null, false, 25, (Object)null);
   }
}
