/*
 * In debug builds, checkMainThread throws IllegalArgumentException when called on the main
 * looper's thread; otherwise it simply returns.
 */
package app.logging3;

import android.os.Looper;

import config.FeatureFlags;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadChecker
{
  public static final ThreadChecker INSTANCE = new ThreadChecker();
  
  private ThreadChecker() {}
  
  public final void checkMainThread()
  {
    if (FeatureFlags.isDebug() && Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
      throw new IllegalArgumentException("illegalThread error!");
    }
  }
}
