package com.bytedance.snail.ugc.impl.camera.vm;

import app.ugc.state.FilterState;

import filtermodel.FilterBean;

import java.util.List;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

final class SetPresetFilterState extends q_2<FilterState> implements l_2<FilterState, FilterState> {
   final FilterBean bean;
   final boolean fromManual;

   SetPresetFilterState(FilterBean bean, boolean fromManual) {
      super(1);
      this.bean = bean;
      this.fromManual = fromManual;
   }

   @Override
   public final FilterState f(FilterState state) {
      o_2.i(state, "$this$setState");
      return FilterState.copyWithDefaults$default(state, false, this.bean, this.fromManual, (List)null, false, 25, (Object)null);
   }
}
