package com.bytedance.snail.ugc.impl.camera.vm;

import df2.a0_2;
import df2.o_2;

import filtermodel.FilterBean;

import java.util.List;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Lambda;

/**
 * Ignores the value it receives and always returns the pair captured at construction. Every ready
 * signal therefore re-emits the same pair.
 */
final class FilterPairWrapper extends Lambda<o_2<? extends List<? extends FilterBean>, ? extends FilterBean>> implements l_2<a0_2, o_2<? extends List<? extends FilterBean>, ? extends FilterBean>> {
   final o_2<List<FilterBean>, FilterBean> filterPair;

   FilterPairWrapper(o_2<? extends List<? extends FilterBean>, ? extends FilterBean> filterPair) {
      super(1);
      this.filterPair = (o_2<List<FilterBean>, FilterBean>)(o_2)filterPair;
   }

   @Override
   public final o_2<List<FilterBean>, FilterBean> f(a0_2 it) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      return this.filterPair;
   }
}
