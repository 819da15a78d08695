package com.bytedance.snail.ugc.impl.camera.vm;

import com.bytedance.snail.ugc.impl.camera.core.MelnoNorController;

import df2.o_2;

import filtermodel.FilterBean;

import java.util.List;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Lambda;

import yd2.k_2;
import yd2.n_2;

final class FilterPairFlatMapper extends Lambda<n_2<? extends o_2<? extends List<? extends FilterBean>, ? extends FilterBean>>> implements l_2<o_2<? extends List<? extends FilterBean>, ? extends FilterBean>, n_2<? extends o_2<? extends List<? extends FilterBean>, ? extends FilterBean>>> {
   final MelnoNorController controller;

   FilterPairFlatMapper(MelnoNorController controller) {
      super(1);
      this.controller = controller;
   }

   @Override
   public final n_2<? extends o_2<List<FilterBean>, FilterBean>> f(o_2<? extends List<? extends FilterBean>, ? extends FilterBean> filterPair) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterPair, "filterPair");
      k_2 readyObservable = this.controller.observeReady();
      l_2 wrapper = (l_2)(new FilterPairWrapper(filterPair));
      return readyObservable.V(value -> (o_2)wrapper.f(value));
   }
}
