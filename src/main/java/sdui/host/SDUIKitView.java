/*
 * Hosts a server-driven UI view inside a hybrid container. The constructor wires error reporting,
 * reads the page path from the schema URI, connects the bridge's event dispatcher and method
 * handler, fills the init params and registers the view. load then applies global props from the
 * init params and notifies the listener before rendering. Events sent to the view go both to the
 * default hybrid handling and to the SDUI global event channel. Teardown destroys the view at once
 * and releases the bridge and the registry entry two seconds later.
 */
package sdui.host;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.bytedance.sdui.ui.SDUIView;
import com.bytedance.sdui.ui.SDUIViewBuilder;

import entity.CustomInfo;

import app.hybrid.monitor.HybridMonitorReporter;
import app.hybrid.monitor.LogLevel;
import app.hybrid.monitor.LogUtil;

import options.ReportOptions;

import bridge2.FullKit;
import bridge2.KitLifecycle;
import bridge2.SspEventSink;

import sdui.client.SDUIViewClient;

import container.monitor.ContainerMonitorApi;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import hybrid.core.HostService;
import hybrid.core.HybridLoadError;
import hybrid.core.HybridListener;
import core.HybridView;

import hybrid.runtime.ContainerHost;
import hybrid.runtime.ViewRegistry;

import syretec.BridgeService;

import jsbcore.JsbManager;

import sdui.error.ErrorInfo;

import jsb.event.EventDispatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import sdui.method.BridgeMethodHandler;

import sdui.bridge.MethodCallHandler;

import spark.HybridContext;
import spark.SparkConfig;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Most HybridView methods delegate to the interface's default implementations, and asView returns
 * this view itself.
 */
public final class SDUIKitView extends SDUIView implements HybridView {
   public static final Companion Companion = new Companion(null);

   private SduiKitInitParams initParams;
   private HybridContext hybridContext;
   private SDUIViewBuilder builder;
   /**
    * It is set only through its setter and is released in releaseBridgeDelayed when present.
    */
   private FullKit bridgeService;
   private HybridListener listener;
   /**
    * Empty until the constructor finds a schema URI, after which it holds that URI's url query
    * value.
    */
   private String pagePath;
   private Uri schemaUri;
   private HostService hostService;
   /**
    * Guards onLoadError so that the listener hears about a negative error code only once per view.
    */
   private boolean retried;

   @Override
   public Object getAndRemoveForestResponse() {
      return HybridView.DefaultImpls.getAndRemoveForestResponse(this);
   }

   @Override
   public boolean isHybridReady() {
      return HybridView.DefaultImpls.isHybridReady(this);
   }

   @Override
   public void onHybridEvent(SparkConfig sparkConfig) {
      HybridView.DefaultImpls.onHybridEvent(this, sparkConfig);
   }

   @Override
   public void attachContext(Context context) {
      HybridView.DefaultImpls.attachContext(this, context);
   }

   @Override
   public void dispatchEvent(String eventName, Map<String, ? extends Object> params) {
      HybridView.DefaultImpls.dispatchEvent(this, eventName, params);
   }

   @Override
   public void dispatchListEvent(String eventName, List<? extends Object> params) {
      HybridView.DefaultImpls.dispatchListEvent(this, eventName, params);
   }

   @Override
   public void onPageReady() {
      HybridView.DefaultImpls.onPageReady(this);
   }

   @Override
   public View asView() {
      return this;
   }

   /**
    * context, initParams, hybridContext and builder must be non-null; listener may be null, and
    * every use of it checks for that first.
    */
   public SDUIKitView(Context context, SduiKitInitParams initParams, HybridContext hybridContext, SDUIViewBuilder builder, HybridListener listener) {
      super(context, builder);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(initParams, "initParams");
      Intrinsics.checkNotNullParameter(hybridContext, "hybridContext");
      Intrinsics.checkNotNullParameter(builder, "builder");
      this.initParams = initParams;
      this.hybridContext = hybridContext;
      this.builder = builder;
      this.pagePath = "";
      this.listener = listener;
      // Every error is logged and reported to the container monitor, but only the first negative
      // error code is also passed to the listener.
      this.addSDUIViewClient(new SDUIViewClient() {
         @Override
         public void onReceivedError(ErrorInfo errorInfo) {
            try {
               StringBuilder message = (new StringBuilder()).append("onReceivedError: ").append(errorInfo == null ? null : errorInfo.getErrorCode()).append(", errorReason: ");
               String reason;
               if (errorInfo == null) {
                  reason = null;
               } else {
                  reason = errorInfo.getErrorReason();
               }

               Log.e("SDUIKitView", message.append(reason).toString());
               if (errorInfo != null) {
                  // Example: with codes -1 and then -2 on one view, only -1 reaches onLoadError,
                  // and a code of 0 or above never does.
                  if (errorInfo.getErrorCode() < 0 && !SDUIKitView.this.retried) {
                     SDUIKitView.this.retried = true;
                     HybridListener listener = SDUIKitView.this.listener;
                     if (listener != null) {
                        String uri = String.valueOf(SDUIKitView.this.getInitParams().getUri());
                        HybridLoadError logger = new HybridLoadError();
                        logger.setErrorCode(errorInfo.getErrorCode());
                        // A missing reason becomes an empty string in the load error.
                        logger.setErrorReason(errorInfo.getErrorReason() != null ? errorInfo.getErrorReason() : "");
                        Unit unit = Unit.INSTANCE;
                        listener.onLoadError(SDUIKitView.this, uri, logger);
                     }
                  }
               }

               // Monitoring payload; its version fields are fixed strings here and are not read
               // from the page.
               JSONObject params = new JSONObject();
               params.put("page_path", SDUIKitView.this.pagePath);
               params.put("bid", SDUIKitView.this.getInitParams().getTemplateName());
               params.put("server_version", "1");
               params.put("client_version", "0.0.1-alpha.87");
               params.put("page_version", "1");
               params.put("schema", String.valueOf(SDUIKitView.this.schemaUri));
               // With no errorInfo the value is null, and JSONObject.put with null removes the
               // key, so error_code is left out.
               params.put("error_code", errorInfo != null ? errorInfo.getErrorCode() : null);
               String errorMessage = "";
               if (errorInfo != null) {
                  String errorReason = errorInfo.getErrorReason();
                  if (errorReason != null) {
                     errorMessage = errorReason;
                  }
               }

               params.put("error_msg", errorMessage);
               params.put("enter_from", "sdk");
               ContainerMonitorApi monitorApi = ContainerMonitorApi.INSTANCE;
               String eventName = "bd_hybrid_monitor_sdui_error_event";
               // The report is keyed by page path and template name, targeted at the Tea channel
               // and tagged with the container id.
               CustomInfo.CustomInfoBuilder customInfoBuilder = new CustomInfo.CustomInfoBuilder(eventName);
               customInfoBuilder.setUrl(SDUIKitView.this.pagePath);
               customInfoBuilder.setBiz(SDUIKitView.this.getInitParams().getTemplateName());
               customInfoBuilder.setCategory(params);
               customInfoBuilder.setTarget(ReportOptions.ReportTarget.Tea);
               customInfoBuilder.setContainerId(SDUIKitView.this.getHybridContext().getContainerId());
               Unit unit = Unit.INSTANCE;
               CustomInfo customInfo = customInfoBuilder.build();

               Intrinsics.checkNotNullExpressionValue(customInfo, "Builder(\"bd_hybrid_monit…                }.build()");
               monitorApi.customReport2(customInfo);
            } catch (Throwable thrown) {
               // Any failure in logging or reporting propagates out of onReceivedError.
               throw sneakyThrow(thrown);
            }
         }

         // Rethrows checked exceptions without declaring them.
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      });
      // The host service is fetched before the lifecycle hooks below, which receive it.
      this.hostService = (HostService)this.getHybridContext().getService(HostService.class);
      Uri uri = this.initParams.getUri();
      if (uri != null) {
         this.schemaUri = uri;
         // Example: a schema with url=home/index gives the pagePath home/index; without that
         // parameter, getQueryParameter returns null and pagePath becomes the text null.
         this.pagePath = String.valueOf(this.schemaUri.getQueryParameter("url"));
      }

      // Attaches this view to the hybrid monitor under the container id, with the type sdui.
      HybridMonitorReporter.instance.attachView(this.getHybridContext().getContainerId(), "sdui", this);
      KitLifecycle lifecycle = this.initParams.getHybridConfig();
      // Without a hybrid config the bridge is not wired, so no global event listener or JSB
      // manager is set.
      if (lifecycle != null) {
         // The kit is reported created before it is reported resumed.
         lifecycle.onKitCreated(context, this, this.hostService);
         lifecycle.onKitResumed(context, this, this.hostService);
         // The hybrid config must also be a BridgeService, or this cast throws ClassCastException.
         JsbManager jsbManager = ((BridgeService)lifecycle).getJsbManager();
         MethodCallHandler config = this.getBuilder().getConfig();
         BridgeMethodHandler methodHandler;
         // Only a BridgeMethodHandler config receives the JSB manager; any other config is left as
         // it is.
         if (config instanceof BridgeMethodHandler) {
            methodHandler = (BridgeMethodHandler) config;
         } else {
            methodHandler = null;
         }

         if (methodHandler != null) {
            methodHandler.setJsbManager(jsbManager);
         }

         EventDispatcher eventDispatcher = jsbManager.getEventDispatcher();
         // Bridge events now come back through GlobalEventClient into sendGlobalEvent on this
         // view.
         eventDispatcher.setEventListener(new GlobalEventClient(eventDispatcher, this));
      }

      SduiKitInitParams params = this.initParams;
      ContainerHost containerHost = this.getHybridContext().getContainerHost();
      // originUrl is the text null when there is no container host or when its URI is null.
      Map deviceInfo = MapsKt.mapOf(new Pair[]{TuplesKt.to("containerID", this.getHybridContext().getContainerId()), TuplesKt.to("originUrl", String.valueOf(containerHost != null ? containerHost.getUri() : null)), TuplesKt.to("templateResData", this.getHybridContext().getTemplateResData())});
      params.setParams(deviceInfo);
      // The view is registered here and removed by container id in releaseBridgeDelayed.
      ViewRegistry.INSTANCE.registerView(this);
   }

   public final SduiKitInitParams getInitParams() {
      return this.initParams;
   }

   public final void setInitParams(SduiKitInitParams initParams) {
      Intrinsics.checkNotNullParameter(initParams, "<set-?>");
      this.initParams = initParams;
   }

   @Override
   public HybridContext getHybridContext() {
      return this.hybridContext;
   }

   public void setHybridContext(HybridContext hybridContext) {
      Intrinsics.checkNotNullParameter(hybridContext, "<set-?>");
      this.hybridContext = hybridContext;
   }

   public final SDUIViewBuilder getBuilder() {
      return this.builder;
   }

   public final void setBuilder(SDUIViewBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "<set-?>");
      this.builder = builder;
   }

   public final FullKit getBridgeService$hybrid_sdui_release() {
      return this.bridgeService;
   }

   public final void setBridgeService$hybrid_sdui_release(FullKit bridgeService) {
      this.bridgeService = bridgeService;
   }

   /**
    * Global props are set before the listener is told and before rendering, which uses pagePath
    * and the init params' extra JSON.
    */
   @Override
   public void load() {
      this.setGlobalProps(new JSONObject(MapsKt.toMap(this.initParams.getDeviceInfo())));
      HybridListener listener = this.listener;
      if (listener != null) {
         listener.onLoad(this, String.valueOf(this.initParams.getUri()));
      }

      super.load(this.pagePath, this.initParams.getExtraJson());
   }

   /**
    * Unlike load(), this tells the listener before setting global props, and it loads the given
    * url instead of pagePath.
    */
   @Override
   public void load(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      HybridListener listener = this.listener;
      if (listener != null) {
         listener.onLoad(this, url);
      }

      this.setGlobalProps(new JSONObject(MapsKt.toMap(this.initParams.getDeviceInfo())));
      super.load(url);
   }

   /**
    * reload, onAttach, onResume and onPause do nothing in this view.
    */
   @Override
   public void reload() {
   }

   /**
    * Always returns an empty schema, whatever schemaUri holds.
    */
   @Override
   public String getSchema() {
      return "";
   }

   @Override
   public void onAttach() {
   }

   @Override
   public void onResume() {
   }

   @Override
   public void onPause() {
   }

   /**
    * Destroys the view at once, then after 2000 ms releases the bridge and the registry entry on a
    * Handler bound to the calling thread's Looper, so the calling thread needs a Looper.
    */
   @Override
   public void destroyDelayed(boolean force) {
      this.destroy();
      (new Handler()).postDelayed(() -> {
         releaseBridgeDelayed(this);
      }, 2000L);
   }

   /**
    * Runs on the delayed handler; the bridge service gets onDestroy only if one was set, but the
    * registry entry is always removed.
    */
   private static final void releaseBridgeDelayed(SDUIKitView kitView) {
      Intrinsics.checkNotNullParameter(kitView, "this$0");
      SspEventSink sspEventSink = kitView.getBridgeService$hybrid_sdui_release();
      if (sspEventSink != null) {
         sspEventSink.onDestroy();
      }

      ViewRegistry.INSTANCE.removeView(kitView.getHybridContext().getContainerId());
   }

   /**
    * Global props are read back from the init params' device info rather than from the view.
    */
   @Override
   public Map<String, Object> getGlobalProps() {
      return this.initParams.getDeviceInfo();
   }

   /**
    * Each event goes to the default hybrid handling first and then out as a global event with the
    * same name and params.
    */
   @Override
   public void sendEvent(String eventName, JSONObject params) {
      Intrinsics.checkNotNullParameter(eventName, "eventName");
      HybridView.DefaultImpls.sendEvent(this, eventName, params);
      this.sendGlobalEvent(eventName, params);
   }

   /**
    * Sets the props, stores the data on the init params and announces globalPropsUpdated; any
    * failure in these steps is logged rather than thrown.
    */
   @Override
   public void updateGlobalProps(Map<String, ? extends Object> data) {
      Intrinsics.checkNotNullParameter(data, "data");

      Object result;
      try {
         Result.Companion companion = Result.Companion;
         this.setGlobalProps(new JSONObject(data));
         this.getInitParams().setParams(data);
         this.sendEvent("globalPropsUpdated", (JSONObject)null);
         Unit unit = Unit.INSTANCE;
         result = unit;
      } catch (Throwable throwable) {
         Result.Companion companion = Result.Companion;
         result = ResultKt.createFailure(throwable);
      }

      // A failure result holds the thrown error, while success holds Unit, so in that case error
      // stays null.
      Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
      if (error != null) {
         LogUtil.INSTANCE.log(Intrinsics.stringPlus("updateGlobalPropsByIncrement failed, error = ", Log.getStackTraceString(error)), LogLevel.E, "SDUIKitView");
      }

   }

   /**
    * Only checks that data is non-null; nothing is updated.
    */
   @Override
   public void updateData(Map<String, Object> data) {
      Intrinsics.checkNotNullParameter(data, "data");
   }

   /**
    * Static accessors for the listener, page path, schema URI and retry flag of a given view.
    */
   public static final HybridListener access$getListener$p(SDUIKitView $this) {
      return $this.listener;
   }

   public static final String access$getPagePath$p(SDUIKitView $this) {
      return $this.pagePath;
   }

   public static final Uri access$getSchemaUri$p(SDUIKitView $this) {
      return $this.schemaUri;
   }

   public static final boolean access$getRetried$p(SDUIKitView $this) {
      return $this.retried;
   }

   public static final void access$setRetried$p(SDUIKitView $this, boolean retried) {
      $this.retried = retried;
   }

   /**
    * Companion holder whose marker-taking constructor just calls the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
