/*
 * Wraps an RxJava Disposable as a Subscription whose dispose and isDisposed both forward to the
 * wrapped disposable, so the two share one disposal state.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

import app.subscribe.Subscription;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionBridgeKt {
   public static final Subscription toBridge(final Disposable disposable) {
      Intrinsics.checkNotNullParameter(disposable, "<this>");
      return new Subscription() {
         @Override
         public void dispose() {
            disposable.dispose();
         }

         @Override
         public boolean isDisposed() {
            return disposable.isDisposed();
         }
      };
   }
}
