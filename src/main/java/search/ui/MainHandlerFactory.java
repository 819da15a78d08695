/*
 * Creates a Handler bound to the main looper. SearchPageFragment wraps INSTANCE in a lazy, so one
 * handler is built on first use and reused afterwards.
 */
package search.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class MainHandlerFactory extends Lambda<Handler> implements Function0<Handler> {
   public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

   MainHandlerFactory() {
      super(0);
   }

   @Override
   public final Handler invoke() {
      return new Handler(Looper.getMainLooper());
   }
}
