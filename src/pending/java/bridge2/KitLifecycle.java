package bridge2;

import android.content.Context;

import hybrid.CompletableResponse;
import hybrid.HybridView;

import kotlin.jvm.internal.Intrinsics;

public interface KitLifecycle {
  void onKitCreated(Context context, HybridView kitView, CompletableResponse schema);
  void onMessage(Context context, Object message, String messageType);

  void onKitResumed(Context context, HybridView kitView, CompletableResponse schema);

  public static final class DefaultImpls {
    /**
     * Checks lifecycle, context and kitView for null and does nothing else; schema is not checked
     * and may be null.
     */
    public static void onKitEvent(KitLifecycle lifecycle, Context context, HybridView rendererKit, CompletableResponse schema) {
      Intrinsics.checkNotNullParameter(lifecycle, "this");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(rendererKit, "kitView");
    }
  }
}
