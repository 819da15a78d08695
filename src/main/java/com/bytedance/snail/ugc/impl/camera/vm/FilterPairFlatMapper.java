/*
 * Holds back the (filter list, preset) pair until the camera controller reports ready. For each
 * value from observeReady it emits the same captured pair through FilterPairWrapper. loadFilters
 * uses it in flatMap, so a result reaches the main thread only after both the fetch and readiness
 * have happened.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import com.bytedance.snail.ugc.impl.camera.core.MelnoNorController;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import filtermodel.FilterBean;

import java.util.List;


import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

final class FilterPairFlatMapper extends Lambda<ObservableSource<? extends Pair<? extends List<? extends FilterBean>, ? extends FilterBean>>> implements Function1<Pair<? extends List<? extends FilterBean>, ? extends FilterBean>, ObservableSource<? extends Pair<? extends List<? extends FilterBean>, ? extends FilterBean>>> {
   final MelnoNorController controller;

   FilterPairFlatMapper(MelnoNorController controller) {
      super(1);
      this.controller = controller;
   }

   @Override
   public final ObservableSource<? extends Pair<List<FilterBean>, FilterBean>> invoke(Pair<? extends List<? extends FilterBean>, ? extends FilterBean> filterPair) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterPair, "filterPair");
      // Nothing from the pair is emitted until this observable emits; if it emits several times,
      // the pair is repeated each time.
      Observable readyObservable = this.controller.observeReady();
      Function1 wrapper = (Function1)(new FilterPairWrapper(filterPair));
      return readyObservable.map(value -> (Pair)wrapper.invoke(value));
   }
}
