/*
 * Reducer that writes the given flag into the first FilterState field; UgcFilterVM.setPanelVisible
 * passes its visible argument here.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import app.ugc.state.FilterState;

import filtermodel.FilterBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetFilterLoadingState extends Lambda<FilterState> implements Function1<FilterState, FilterState> {
   final boolean loading;

   SetFilterLoadingState(boolean loading) {
      super(1);
      this.loading = loading;
   }

   @Override
   public final FilterState invoke(FilterState state) {
      Intrinsics.checkNotNullParameter(state, "$this$setState");
      // Mask 30 is binary 11110, so every argument but the first takes its default.
      return FilterState.copyWithDefaults$default(state, this.loading, (FilterBean)null, false, (List)null, false, 30, (Object)null);
   }
}
