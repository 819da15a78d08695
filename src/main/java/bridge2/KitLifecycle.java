/*
 * Lifecycle callbacks a kit receives when its HybridView is created or resumed, and when a message
 * arrives. The onKitEvent default only null-checks the lifecycle, context and view, throwing on
 * null, and does nothing else; schema may be null.
 */
package bridge2;

import android.content.Context;

import com.bytedance.hybrid.spark.schema.SchemaBundle;
import core.HybridView;

import kotlin.jvm.internal.Intrinsics;

public interface KitLifecycle {
  void onKitCreated(Context context, HybridView kitView, SchemaBundle schema);
  void onMessage(Context context, Object message, String messageType);

  void onKitResumed(Context context, HybridView kitView, SchemaBundle schema);

  public static final class DefaultImpls {
    public static void onKitEvent(KitLifecycle lifecycle, Context context, HybridView rendererKit, SchemaBundle schema) {
      Intrinsics.checkNotNullParameter(lifecycle, "this");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(rendererKit, "kitView");
    }
  }
}
