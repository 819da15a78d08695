/*
 * Error consumer that prints any throwable's stack trace and returns Unit. loadFilters in
 * UgcFilterVM passes it as the error callback of its filter subscription.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   ErrorLogger() {
      super(1);
   }

   @Override
   public Object invoke(Object error) {
      this.printError((Throwable)error);
      return Unit.INSTANCE;
   }

   public final void printError(Throwable error) {
      error.printStackTrace();
   }
}
