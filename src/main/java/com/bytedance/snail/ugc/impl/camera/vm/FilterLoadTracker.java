/*
 * Measures how long the filter fetch took. It holds the start time taken in loadFilters, and on
 * the first fetched list it puts the elapsed milliseconds and the list size into a ParamsBuilder.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import analytics.ParamsBuilder;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import filtermodel.FilterBean;

import java.util.List;


import kotlin.jvm.internal.Lambda;

final class FilterLoadTracker extends Lambda implements Function1 {
   /**
    * The SystemClock.elapsedRealtime reading that loadFilters takes before subscribing.
    */
   final long startTime;

   FilterLoadTracker(long startTime) {
      super(1);
      this.startTime = startTime;
   }

   @Override
   public Object invoke(Object filterList) {
      this.reportFilterLoad((List)filterList);
      return Unit.INSTANCE;
   }

   public final void reportFilterLoad(List<? extends FilterBean> filterList) {
      (new ParamsBuilder()).putLong("duration", SystemClock.elapsedRealtime() - this.startTime).putInt("filter_count", filterList.size());
   }
}
