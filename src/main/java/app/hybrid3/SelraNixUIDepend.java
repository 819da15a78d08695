/*
 * Implements the bridge's loading and toast UI for hybrid pages. Loading requests resolve the
 * caller's Activity from the Context in the service locator. A SparkActivity handles loading
 * itself. Any other page looks up its HybridContext by the container key and uses its LoadingView
 * service. Toasts need a FragmentActivity reachable from the toast builder's context. Each method
 * returns TRUE only when a UI path was taken; action sheets and dialogs go to the interface
 * defaults.
 */
package app.hybrid3;

import android.app.Activity;
import android.content.Context;

import com.bytedance.hybrid.spark.page.SparkActivity;
import com.bytedance.ies.xbridge.base.runtime.depend.ActionSheetBuilder;
import com.bytedance.ies.xbridge.base.runtime.depend.DialogBuilder;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostStyleUIDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.ShowActionSheetListener;
import com.bytedance.ies.xbridge.base.runtime.depend.ToastBuilder;

import androidx.fragment.app.FragmentActivity;

import app.bridge2.FlagHolder;
import app.bridge2.StringHolder;
import app.di.ServiceLocator;
import app.json.store.TagProvider;
import app.popup.LoadingView;
import app.spark.SparkContextBuilder;
import ui.toast.ToastBuilder2;

import kotlin.Unit;

import activityutil.ActivityFragments;


import kotlin.jvm.internal.Intrinsics;

import spark.HybridContext;

public final class SelraNixUIDepend implements IHostStyleUIDepend {
   @Override
   public Boolean hideLoading(FlagHolder params, ServiceLocator services) {
      Intrinsics.checkNotNullParameter(params, "params");
      // With no locator, or no Context registered in it, the result is FALSE.
      if (services != null) {
         Context context = services.get(Context.class);
         if (context != null) {
            Activity activity = ActivityFragments.findActivity(context);
            // A Spark activity hides its own loading UI. TRUE is returned even when the activity
            // is finishing and nothing is hidden.
            if (activity instanceof SparkActivity) {
               SparkActivity sparkActivity = (SparkActivity) activity;
               if (!sparkActivity.isFinishing()) {
                  sparkActivity.hideLoading(params.getFlag());
               }

               return Boolean.TRUE;
            } else {
               TagProvider tagProvider = services.get(TagProvider.class);
               String containerId;
               // A missing provider or a null key falls back to an empty container ID, which is
               // looked up like any other ID.
               if (tagProvider == null || (containerId = tagProvider.getKey()) == null) {
                  containerId = "";
               }

               // Without a matching hybrid context, or without a LoadingView in it, the result is
               // FALSE.
               HybridContext hybridContext = SparkContextBuilder.Companion.findContext(containerId);
               if (hybridContext != null) {
                  LoadingView loadingView = hybridContext.getService(LoadingView.class);
                  if (loadingView != null) {
                     loadingView.hide(params.getFlag());
                     return Boolean.TRUE;
                  }
               }

               return Boolean.FALSE;
            }
         }
      }

      return Boolean.FALSE;
   }

   @Override
   public Boolean showActionSheet(ActionSheetBuilder builder, ShowActionSheetListener listener) {
      return IHostStyleUIDepend.DefaultImpls.showActionSheet(this, builder, listener);
   }

   @Override
   public Boolean showDialog(DialogBuilder builder) {
      return IHostStyleUIDepend.DefaultImpls.showDialog(this, builder);
   }

   @Override
   public Boolean showLoading(StringHolder params, ServiceLocator services) {
      Intrinsics.checkNotNullParameter(params, "params");
      if (services != null) {
         Context context = services.get(Context.class);
         if (context != null) {
            Activity activity = ActivityFragments.findActivity(context);
            // Unlike hideLoading, a Context that resolves to no activity returns FALSE at once,
            // without trying the container lookup.
            if (activity == null) {
               return Boolean.FALSE;
            } else {
               params.getValue();
               if (activity instanceof SparkActivity) {
                  if (!activity.isFinishing()) {
                     ((SparkActivity) activity).showLoading();
                  }

                  // As with hiding, TRUE is returned for a Spark activity even when it is
                  // finishing and no loading UI is shown.
                  return Boolean.TRUE;
               } else {
                  TagProvider tagProvider = services.get(TagProvider.class);
                  String containerId;
                  if (tagProvider == null || (containerId = tagProvider.getKey()) == null) {
                     containerId = "";
                  }

                  // Non-Spark pages show loading through the LoadingView service of the hybrid
                  // context found by container ID.
                  HybridContext hybridContext = SparkContextBuilder.Companion.findContext(containerId);
                  if (hybridContext != null) {
                     LoadingView loadingView = hybridContext.getService(LoadingView.class);
                     if (loadingView != null) {
                        loadingView.show();
                        return Boolean.TRUE;
                     }
                  }

                  return Boolean.FALSE;
               }
            }
         }
      }

      return Boolean.FALSE;
   }

   @Override
   public Boolean showToast(ToastBuilder toastBuilder, ServiceLocator services) {
      Intrinsics.checkNotNullParameter(toastBuilder, "toastBuilder");
      // The toast needs a FragmentActivity reached from the builder's own context; the services
      // argument plays no part.
      FragmentActivity activity = ActivityFragments.findFragmentActivity(toastBuilder.getContext());
      Unit shown;
      if (activity != null) {
         ToastBuilder2 toast = new ToastBuilder2(activity).setMessage(toastBuilder.getMessage());
         Integer duration = toastBuilder.getDuration();
         // A null duration falls back to 2000. For example, getDuration() returning null leads to
         // setDuration(2000).
         toast.setDuration(duration != null ? duration.intValue() : 2000).show();
         shown = Unit.INSTANCE;
      } else {
         shown = null;
      }

      // TRUE only when a toast was shown, that is, when an activity was found.
      return shown == null ? Boolean.FALSE : Boolean.TRUE;
   }
}
