package com.bytedance.snail.ugc.impl.camera.vm;

import app.ugc.state.FilterState;

import filtermodel.FilterBean;

import java.util.List;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

final class SetFilterEnabledState extends q_2<FilterState> implements l_2<FilterState, FilterState> {
   final boolean enabled;

   SetFilterEnabledState(boolean enabled) {
      super(1);
      this.enabled = enabled;
   }

   @Override
   public final FilterState f(FilterState state) {
      o_2.i(state, "$this$setState");
      return FilterState.copyWithDefaults$default(state, false, (FilterBean)null, false, (List)null, this.enabled, 15, (Object)null);
   }
}
