/*
 * Reducer used by UgcFilterVM.updateFilters after a load. It stores the fetched filter list
 * together with the preset filter chosen for it.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import app.ugc.state.FilterState;

import filtermodel.FilterBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetFilterListState extends Lambda<FilterState> implements Function1<FilterState, FilterState> {
   final FilterBean bean;
   final List<FilterBean> list;

   SetFilterListState(FilterBean bean, List<? extends FilterBean> list) {
      super(1);
      this.bean = bean;
      this.list = (List<FilterBean>)list;
   }

   @Override
   public final FilterState invoke(FilterState state) {
      Intrinsics.checkNotNullParameter(state, "$this$setState");
      // Mask 21 is binary 10101, so the first, third and fifth arguments take their defaults and
      // only bean (second) and list (fourth) are applied.
      return FilterState.copyWithDefaults$default(state, false, this.bean, false, this.list, false, 21, (Object)null);
   }
}
