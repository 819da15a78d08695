/*
 * Constant mapper that ignores its Unit argument and returns the (filter list, preset) pair
 * captured at construction. FilterPairFlatMapper maps each readiness signal from the controller to
 * this pair.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import filtermodel.FilterBean;

import java.util.List;


import kotlin.jvm.internal.Lambda;

final class FilterPairWrapper extends Lambda<Pair<? extends List<? extends FilterBean>, ? extends FilterBean>> implements Function1<Unit, Pair<? extends List<? extends FilterBean>, ? extends FilterBean>> {
   final Pair<List<FilterBean>, FilterBean> filterPair;

   FilterPairWrapper(Pair<? extends List<? extends FilterBean>, ? extends FilterBean> filterPair) {
      super(1);
      this.filterPair = (Pair<List<FilterBean>, FilterBean>)(Pair)filterPair;
   }

   @Override
   public final Pair<List<FilterBean>, FilterBean> invoke(Unit it) {
      // A null argument throws here, even though the value is otherwise unused.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      return this.filterPair;
   }
}
