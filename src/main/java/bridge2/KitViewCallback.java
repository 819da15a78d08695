/*
 * Notified when a HybridView is attached with its context and schema bundle, or when it is
 * detached. The detach default only null-checks its two arguments and does nothing else.
 */
package bridge2;

import android.content.Context;

import com.bytedance.hybrid.spark.schema.SchemaBundle;
import core.HybridView;

import kotlin.jvm.internal.Intrinsics;

public interface KitViewCallback {
  void onKitViewAttached(HybridView kitView, Context context, SchemaBundle completableResponse);

  void onKitViewDetached(HybridView kitView);


  public static final class DefaultImpls {
    public static void onKitViewDetached(KitViewCallback callback, HybridView rendererKit) {
      Intrinsics.checkNotNullParameter(callback, "this");
      Intrinsics.checkNotNullParameter(rendererKit, "kitView");
    }
  }
}
