package search.ui;

import android.os.Handler;
import android.os.Looper;

import app.feed.callbacks.NoArgFunction;

import jvmsupport.LambdaBase;

/**
 * Each call makes a new main-looper Handler, so each fragment clears only its own queue.
 */
final class MainHandlerFactory extends LambdaBase<Handler> implements NoArgFunction<Handler> {
   public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

   MainHandlerFactory() {
      super(0);
   }

   @Override
   public final Handler invoke() {
      return new Handler(Looper.getMainLooper());
   }
}
