/*
 * Reducer behind UgcFilterVM.setFilterEnabled that writes the given flag into the fifth
 * FilterState field.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import app.ugc.state.FilterState;

import filtermodel.FilterBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetFilterEnabledState extends Lambda<FilterState> implements Function1<FilterState, FilterState> {
   final boolean enabled;

   SetFilterEnabledState(boolean enabled) {
      super(1);
      this.enabled = enabled;
   }

   @Override
   public final FilterState invoke(FilterState state) {
      Intrinsics.checkNotNullParameter(state, "$this$setState");
      // Mask 15 is binary 01111, so the first four arguments take their defaults and only the
      // fifth, enabled, is applied.
      return FilterState.copyWithDefaults$default(state, false, (FilterBean)null, false, (List)null, this.enabled, 15, (Object)null);
   }
}
