/*
 * Combines the lifecycle, event-sink and refresh contracts with event tracking and a session
 * getter into one kit interface. DefaultImpls supplies bodies for startRefresh and onKitEvent.
 * Each body null-checks its arguments, throwing on null, then forwards to the matching Refresher
 * or KitLifecycle default, so FullKit's defaults behave exactly like those.
 */
package bridge2;

import android.content.Context;

import com.bytedance.hybrid.spark.schema.SchemaBundle;
import core.HybridView;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public interface FullKit extends KitLifecycle, SspEventSink, Refresher  {
  public void trackEvent(String eventName, JSONObject eventInfo);

  public void trackEventWithParams(String eventName, Map<String, ? extends Object> params);

  public Object getSession();

  public static final class DefaultImpls {
    public static void startRefresh(FullKit kit, Context context) {
      Intrinsics.checkNotNullParameter(kit, "this");
      Intrinsics.checkNotNullParameter(context, "context");
      Refresher.DefaultImpls.startRefresh(kit, context);
    }

    public static void onKitEvent(FullKit kit, Context context, HybridView rendererKit, SchemaBundle schema) {
      Intrinsics.checkNotNullParameter(kit, "this");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(rendererKit, "kitView");
      // schema is not null-checked, so a null schema passes through.
      KitLifecycle.DefaultImpls.onKitEvent(kit, context, rendererKit, schema);
    }
  }
}
