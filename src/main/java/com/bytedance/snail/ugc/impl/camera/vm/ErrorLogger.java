package com.bytedance.snail.ugc.impl.camera.vm;

import df2.a0_2;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements l_2 {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   ErrorLogger() {
      super(1);
   }

   @Override
   public Object f(Object error) {
      this.printError((Throwable)error);
      return a0_2.a;
   }

   /**
    * Only prints the stack trace. The filter state is left as it was.
    */
   public final void printError(Throwable error) {
      error.printStackTrace();
   }
}
