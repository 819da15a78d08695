/*
 * A zero-argument Kotlin function whose shared INSTANCE, when invoked, builds a new Handler on the
 * main looper, for use as a lazy initializer.
 */
package com.bytedance.snail.ugc.impl.album;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class MainHandlerProvider extends Lambda<Handler> implements Function0<Handler> {
  public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();
  
  MainHandlerProvider() {
    super(0);
  }
  
  @Override
  public final Handler invoke() {
    return new Handler(Looper.getMainLooper());
  }
}
