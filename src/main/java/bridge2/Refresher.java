/*
 * Refresh contract whose default body null-checks the refresher and context, then only logs the
 * context at error level under the IBridgeRefresher tag.
 */
package bridge2;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public interface Refresher {
  void startRefresh(Context context);

  public static final class DefaultImpls {
    public static void startRefresh(Refresher refresher, Context context) {
      Intrinsics.checkNotNullParameter(refresher, "this");
      Intrinsics.checkNotNullParameter(context, "context");
      Log.e("IBridgeRefresher", Intrinsics.stringPlus("start refresh Context, context = ", context));
    }
  }
}
