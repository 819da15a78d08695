/*
 * Closes and opens hybrid pages for bridge calls. Both closeView and openSchema try the Spark page
 * machinery first. closeView resolves the page by the container key from the caller's service
 * locator and falls back to finishing the caller's Activity. openSchema falls back to the deeplink
 * service and a VIEW intent started once the top activity resumes. Route handler hooks are
 * delegated to the interface defaults.
 */
package app.hybrid3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostRouterDepend;
import com.bytedance.snail.common.base.api.DeeplinkApi;
import com.bytedance.snail.common.base.extension.LifecycleOwnerExtKt;

import bridge.route.RouteOpenHandler;

import app.compat.CompatHelper;
import app.di.ServiceLocator;
import app.json.store.TagProvider;
import app.meta.ActivityStack2;
import app.popup.SparkPage;
import app.bundle.HybridParams;
import app.spark.SparkContextBuilder;
import activityutil.ActivityFragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import bridge.BridgeType;

public final class HostRouterDepend implements IHostRouterDepend {
   @Override
   public boolean closeView(ServiceLocator services, BridgeType type, String containerId, boolean flag) {
      Intrinsics.checkNotNullParameter(type, "type");
      // A non-null container key from the page's TagProvider replaces the containerId argument. A
      // missing provider or a null key keeps the argument.
      if (services != null) {
         TagProvider tagProvider = services.get(TagProvider.class);
         if (tagProvider != null) {
            String key = tagProvider.getKey();
            if (key != null) {
               containerId = key;
            }
         }
      }

      // A matching Spark page is closed directly, and the Context fallback below is never reached.
      SparkPage page = SparkContextBuilder.Companion.findPage(containerId);
      if (page != null) {
         page.close();
         return true;
      } else {
         Context context;
         if (services != null) {
            context = services.get(Context.class);
         } else {
            context = null;
         }

         // Only a Context that is itself an Activity can be finished. Any other Context, or no
         // locator at all, gives false, meaning nothing was closed.
         if (context instanceof Activity) {
            ((Activity) context).finish();
            return true;
         }

         return false;
      }
   }

   @Override
   public RouteOpenHandler provideRouteOpenExceptionHandler(ServiceLocator services) {
      // The default is called and its result discarded; callers always receive null, meaning no
      // exception handler is supplied.
      IHostRouterDepend.DefaultImpls.provideRouteOpenExceptionHandler(this, services);
      return null;
   }

   @Override
   public List<RouteOpenHandler> provideRouteOpenHandlerList(ServiceLocator services) {
      return IHostRouterDepend.DefaultImpls.provideRouteOpenHandlerList(this, services);
   }

   @Override
   public boolean openSchema(ServiceLocator services, final String schema, Map<String, ? extends Object> extraParams, BridgeType platformType, Context context) {
      Intrinsics.checkNotNullParameter(schema, "schema");
      Intrinsics.checkNotNullParameter(extraParams, "extraParams");
      Intrinsics.checkNotNullParameter(platformType, "platformType");

      // Any throwable raised while routing becomes a false result instead of propagating into the
      // bridge.
      try {
         if (context != null) {
            // The schema is first tried as a hybrid page. A non-null page means it was opened, and
            // the method returns true.
            SparkPage page = new HybridParams.RouteParams(context, schema).open();
            if (page == null) {
               // A schema the deeplink service cannot handle is rejected before any activity is
               // finished.
               if (!DeeplinkApi.companion.getService().canHandle(schema)) {
                  return false;
               }

               // The caller's own activity is finished first, and the schema is then launched from
               // whichever activity is on top.
               Activity currentActivity = ActivityFragments.findActivity(context);
               if (currentActivity != null) {
                  currentActivity.finish();
               }

               Activity topActivity = ActivityStack2.INSTANCE.getTopActivity();
               if (topActivity != null) {
                  final FragmentActivity fragmentActivity = ActivityFragments.findFragmentActivity(topActivity);
                  if (fragmentActivity != null) {
                     // Opens the schema as a view intent once the top activity resumes.
                     LifecycleOwnerExtKt.doOnResume(fragmentActivity, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                           Intent intent = new Intent();
                           intent.setAction("android.intent.action.VIEW");
                           intent.setData(Uri.parse(schema));
                           CompatHelper.startFragmentActivity(fragmentActivity, intent);
                           return Unit.INSTANCE;
                        }
                     });
                  }
               }
            }
         }
      } catch (Throwable e) {
         return false;
      }

      // Reached when the schema opened as a page, went through the deeplink path, or when context
      // was null.
      return true;
   }
}
