/*
 * Click listener that invokes its callback only when the current time is more than
 * minIntervalMillis past ViewUtilsKt's shared last-click stamp and more than debounceMillis past
 * this listener's own last accepted click.
 */
package app.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
   private long debounceMillis;
   private long lastClickTime;
   private long minIntervalMillis;
   private Function0<Unit> callback;

   public DebouncedClickListener(long minIntervalMillis, long debounceMillis, Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.minIntervalMillis = minIntervalMillis;
      this.debounceMillis = debounceMillis;
      this.callback = callback;
   }

   @Override
   public void onClick(View v) {
      if (v == null) {
         return;
      }
      long currentTime = System.currentTimeMillis();
      // The shared timestamp throttles clicks across all listeners of this kind
      if (Math.abs(currentTime - ViewUtilsKt.getLastClickTime()) <= this.minIntervalMillis) {
         return;
      }
      // With debounceMillis 500 and an own last click at 1000, a click at 1400 is dropped and one
      // at 1600 passes.
      if (Math.abs(currentTime - this.lastClickTime) <= this.debounceMillis) {
         return;
      }
      ViewUtilsKt.setLastClickTime(currentTime);
      this.lastClickTime = currentTime;
      this.callback.invoke();
   }
}
