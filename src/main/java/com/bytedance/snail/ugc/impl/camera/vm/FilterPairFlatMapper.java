package com.bytedance.snail.ugc.impl.camera.vm;

import com.bytedance.snail.ugc.impl.camera.core.MelnoNorController;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import filtermodel.FilterBean;

import java.util.List;


import kotlin.jvm.internal.Lambda;

import yd2.k_2;
import yd2.n_2;

final class FilterPairFlatMapper extends Lambda<n_2<? extends Pair<? extends List<? extends FilterBean>, ? extends FilterBean>>> implements Function1<Pair<? extends List<? extends FilterBean>, ? extends FilterBean>, n_2<? extends Pair<? extends List<? extends FilterBean>, ? extends FilterBean>>> {
   final MelnoNorController controller;

   FilterPairFlatMapper(MelnoNorController controller) {
      super(1);
      this.controller = controller;
   }

   @Override
   public final n_2<? extends Pair<List<FilterBean>, FilterBean>> invoke(Pair<? extends List<? extends FilterBean>, ? extends FilterBean> filterPair) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterPair, "filterPair");
      k_2 readyObservable = this.controller.observeReady();
      Function1 wrapper = (Function1)(new FilterPairWrapper(filterPair));
      return readyObservable.V(value -> (Pair)wrapper.f(value));
   }
}
