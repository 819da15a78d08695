/*
 * Connects bridge logging calls to the app's event tracking. onEventV3Map wraps an event name and
 * its string parameters in an AppLogEvent and reports it. JSB error reports are forwarded to the
 * interface defaults. The ad-log and common-parameter hooks only check their arguments for null.
 */
package app.hybrid3;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostLogDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IReportADLogResultCallback;

import app.di.ServiceLocator;
import bridgeparams.ReportADLogParams;
import tracking2.AppLogEvent;

import kotlin.Unit;

import java.util.Map;

import bridge.BridgeType;

import kotlin.jvm.internal.Intrinsics;

public final class HostLogDepend implements IHostLogDepend {
   @Override
   public void handleReportADLog(ServiceLocator services, String name, ReportADLogParams params, IReportADLogResultCallback callback, BridgeType type) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(params, "params");
      Intrinsics.checkNotNullParameter(callback, "callback");
      Intrinsics.checkNotNullParameter(type, "type");
   }

   @Override
   public void onEventV3Map(String eventName, Map<String, String> params) {
      Intrinsics.checkNotNullParameter(eventName, "eventName");
      // A null params map means nothing is reported at all, not even the bare event name.
      if (params != null) {
         AppLogEvent event = new AppLogEvent(eventName, params);
         event.reportEvent();
      }

   }

   @Override
   public Unit reportJSBError(ServiceLocator services, Map<String, ? extends Object> params) {
      // Both JSB error paths return whatever the interface default returns, which is the Kotlin
      // Unit result.
      return IHostLogDepend.DefaultImpls.reportJSBError(this, services, params);
   }

   @Override
   public Unit reportJSBFetchError(ServiceLocator services, Map<String, ? extends Object> params) {
      return IHostLogDepend.DefaultImpls.reportJSBFetchError(this, services, params);
   }

   @Override
   public void putCommonParams(Map<String, String> params, boolean flag) {
      Intrinsics.checkNotNullParameter(params, "params");
   }
}
