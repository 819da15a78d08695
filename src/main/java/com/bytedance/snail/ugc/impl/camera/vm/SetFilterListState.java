package com.bytedance.snail.ugc.impl.camera.vm;

import app.ugc.state.FilterState;

import filtermodel.FilterBean;

import java.util.List;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

final class SetFilterListState extends q_2<FilterState> implements l_2<FilterState, FilterState> {
   final FilterBean bean;
   final List<FilterBean> list;

   SetFilterListState(FilterBean bean, List<? extends FilterBean> list) {
      super(1);
      this.bean = bean;
      this.list = (List<FilterBean>)list;
   }

   @Override
   public final FilterState f(FilterState state) {
      o_2.i(state, "$this$setState");
      return FilterState.copyWithDefaults$default(state, false, this.bean, false, this.list, false, 21, (Object)null);
   }
}
