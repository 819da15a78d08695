package com.bytedance.snail.ugc.impl.camera.vm;

import df2.a0_2;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Lambda;

final class IgnoreErrorHandler extends Lambda implements l_2 {
   public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

   @Override
   public Object f(Object error) {
      this.ignoreError((Throwable)error);
      return a0_2.a;
   }

   IgnoreErrorHandler() {
      super(1);
   }

   /**
    * Drops the error. The loading flag set by showLoading stays until hideLoading is called.
    */
   public final void ignoreError(Throwable error) {
   }
}
