/*
 * Click listener that invokes its callback only when more than intervalMillis has passed since its
 * own last accepted click; unlike DebouncedClickListener it reads no shared stamp.
 */
package app.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Intrinsics;

public final class ThrottledClickListener implements View.OnClickListener {
   private Function0<Unit> callback;
   private long intervalMillis;
   private long lastClickTime;

   public ThrottledClickListener(long intervalMillis, Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.intervalMillis = intervalMillis;
      this.callback = callback;
   }

   @Override
   public void onClick(View v) {
      if (v == null) {
         return;
      }
      long currentTime = System.currentTimeMillis();
      // lastClickTime starts at 0, so the first click passes unless intervalMillis exceeds the
      // current epoch time.
      if (Math.abs(currentTime - this.lastClickTime) > this.intervalMillis) {
         this.lastClickTime = currentTime;
         this.callback.invoke();
      }
   }
}
