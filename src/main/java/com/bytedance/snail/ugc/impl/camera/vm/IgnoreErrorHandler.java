/*
 * Error consumer that drops any throwable without logging. startFirstPhotoLoad uses it, so a
 * failed media request writes nothing to FirstPhotoState.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

final class IgnoreErrorHandler extends Lambda implements Function1 {
   public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

   @Override
   public Object invoke(Object error) {
      this.ignoreError((Throwable)error);
      return Unit.INSTANCE;
   }

   IgnoreErrorHandler() {
      super(1);
   }

   public final void ignoreError(Throwable error) {
   }
}
