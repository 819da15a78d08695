/*
 * Connects a hybrid container view, either web or Lynx, to a JS bridge manager and keeps the
 * bridge wired for the life of that view. onKitResumed does the setup in a fixed order: it
 * attaches the view, supplies context providers, and applies modules, methods, authenticators and
 * providers from an optional BridgeConfig. It then installs a host-based authenticator, a monitor
 * listener and a security life client. Page events go to the bridge client taken from the manager
 * during setup, and onDestroy releases the manager and the injector. The prepared and released
 * flags are read back only into error text sent to the monitors.
 */
package syretec

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import app.bridge.BaseBridgeMethod
import app.bridge.BridgeResult
import app.bridge.WebBridgeClient
import app.di.ServiceLocator
import app.holder.StrongHolder
import app.holder.WeakHolder
import app.dalnelio.preload.PreloadWebContentHandler
import app.dalnelio.preload.SetSparkContextSubBidHandler
import bridge2.FullKit
import bridge2.KitViewCallback
import bridge.BridgeDefinition
import bridge.BridgeRegistry
import bridgeregistry.BridgeScope
import bridgeregistry.ContextProviderRegistry
import com.bytedance.android.monitorV2.lynx.LynxViewMonitor
import com.bytedance.hybrid.spark.security.api.SparkSecurityServiceCenter
import com.bytedance.hybrid.spark.security.api.protocols.SparkSecurityJSBService
import com.lynx.tasm.LynxView
import com.lynx.tasm.LynxViewBuilder
import hybrid.runtime.ViewRegistry
import com.bytedance.hybrid.spark.schema.SchemaBundle
import core.HybridView
import core.ViewType
import hybridmonitor.JsbInfo
import entity.CustomInfo.CustomInfoBuilder
import hybridmonitor.JsbError
import hybridmonitor.JsbErrorData
import hybridmonitor.WebJsbInfo
import activityutil.ActivityFragments
import app.hybrid.monitor.E2eTracer
import app.hybrid.monitor.HybridMonitorReporter
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import jsbridge.JsbBridge
import jsbauth.JsbAuthenticator
import bridge.BridgeCall
import app.bridgecall.BridgeCallResult
import app.bridgecontext.BridgeContext
import jsbcontext.LynxResourceDataModel
import jsbcore.JsbManager
import hybrid.jsb.BridgeRegistration
import jsbinject.BridgeInjector
import jsbmonitor.JsbCallInfo
import jsbmonitor.JsbMonitorListener
import jsbutil.BridgeUtils
import options.ReportOptions.ReportTarget
import org.json.JSONException
import org.json.JSONObject
import session.JsbSession
import spark.HybridContext
import spark.PerfTracker
import spark.security.JsBridgeRegistry
import spark.security.SecurityChannel
import spark.security.SecurityEndpoint
import spark.security.SecurityEvent
import urltrace.UrlTraceHelper

open class BridgeService : BridgeHost(), FullKit {
    companion object {
        /**
         * Held in the companion, so this flag is shared by every instance in the process, and the
         * two default handlers below are registered once per process rather than once per view.
         */
        private val initialized = AtomicBoolean(false)

        /**
         * Called from onKitResumed on each setup, so every call after the first returns at once.
         * The handlers are registered with a null scope under the registry's default tag.
         */
        fun initialize() {
            if (initialized.get()) {
                return
            }
            BridgeRegistry.INSTANCE.register(PreloadWebContentHandler::class.java, null, BridgeRegistry.DEFAULT_TAG)
            BridgeRegistry.INSTANCE.register(SetSparkContextSubBidHandler::class.java, null, BridgeRegistry.DEFAULT_TAG)
            // Set only after both register calls return, so if one of them throws, the next call
            // tries both again.
            initialized.set(true)
        }
    }

    override fun onKitCreated(
        context: Context?,
        kitView: HybridView?,
        handle: SchemaBundle?
    ) {
        super.onKitCreated(context, kitView, handle)
    }

    /**
     * Supplies the activity found from the new context to the context registry again, then
     * refreshes the injector with that context. When no activity is found, only the injector
     * refresh happens.
     */
    override fun startRefresh(context: Context) {
        super.startRefresh(context)
        // The cast throws ClassCastException if the manager's registry is of another type.
        // onKitResumed, registerProviders and registerFactories use the same cast.
        val contextRegistry = jsbManager.contextRegistry as ContextProviderRegistry
        val activity = ActivityFragments.findActivity(context)
        if (activity != null) {
            contextRegistry.provideActivity(activity)
        }
        bridgeInjector.refresh(context)
    }

    /**
     * Bridge client taken from the manager in onKitResumed and null before that. Until setup has
     * run, bindUrl, bindTitle and onDestroy skip the client, and canHandle returns false.
     */
    private var bridge: WebBridgeClient? = null
    /**
     * Optional callback that is told when the view is attached in onKitResumed and when it is
     * detached in onDestroy.
     */
    private var registry: KitViewCallback? = null

    /**
     * Weak, so this service does not keep the view alive. The monitor listener drops every event
     * once the view has been collected.
     */
    private var kitViewRef: WeakReference<HybridView>? = null
    /**
     * prepared and released are written only into the error messages sent to the monitors. They
     * show whether a failing call came before setup finished or after onDestroy.
     */
    private var prepared: Boolean = false
    private var released: Boolean = false
    private val jsbManager = JsbManager()
    /**
     * Added to the manager under the "legacy" key. It receives the BridgeRegistration entries from
     * registerJsbInfo, is bound to the view and is released in onDestroy.
     */
    private var bridgeInjector =
        BridgeInjector()
    /**
     * Must be set before onKitResumed, or onKitViewAttached is not delivered for that view.
     */
    open fun setRegistry(registry: KitViewCallback) {
        this.registry = registry
    }

    override fun trackEvent(eventName: String, params: JSONObject?) {
        jsbManager.sendEvent(eventName, params)
    }

    override fun trackEventWithParams(eventName: String, params: Map<String, Any?>?){
        throw Exception("This method is supported only in hybrid-bridge-cn")
    }

    /**
     * A new session wrapper around the same manager is created on every call.
     */
    override fun getSession(): Any {
        return  JsbSession(jsbManager)
    }

    override fun onKitResumed(context: Context, kitView: HybridView, callback: SchemaBundle?) {
        // Opens the timing for the whole bridge preparation. The matching endTiming runs after the
        // authenticator and the monitor listener are installed, so the span covers all the
        // registration below.
        E2eTracer.startTiming(kitView.hybridContext.containerId, "spark.create_component.prepare_jsb", true, "")
        val perfEntityBuilder = kitView.hybridContext.perfEntityBuilder
        // Evaluated once, so the start and end fields are written together or not at all. Both are
        // skipped when the performance entity has already been reported.
        val isAsyncChecker = (perfEntityBuilder == null || !perfEntityBuilder.isReported)
        val startTime = System.currentTimeMillis()
        if (isAsyncChecker) {
            HybridMonitorReporter.instance.setLongField(
                kitView.hybridContext.containerId,
                "prepare_jsb_start",
                startTime
            )
        }
        var perfTracker = kitView.hybridContext.getService(PerfTracker::class.java)
        perfTracker?.recordJsbPrepareStart(startTime)
        // Throws NullPointerException if the container has no underlying view yet. Attaching it to
        // the manager comes before every other step here.
        var view = kitView.view!!
        jsbManager.attachView(view, kitView.hybridContext.containerId, true)
        var xJSBInjector = bridgeInjector
        jsbManager.addInjector("legacy", xJSBInjector)
        // Read only after the view is attached and the legacy injector is added.
        bridge = jsbManager.bridgeClient
        val contextRegistry = jsbManager.contextRegistry as ContextProviderRegistry
        // Lets bridge methods resolve the HybridView through the context registry, and the
        // Activity as well when the context leads to one.
        contextRegistry.provide(HybridView::class.java, kitView)
        val activity = ActivityFragments.findActivity(context)
        if (activity != null) {
            contextRegistry.provideActivity(activity)
        } else {
            Log.e("BridgeService", "Context is not Activity,skip Register Context")
        }
        val hybridContext = kitView.hybridContext
        // Publishes this service as the BridgeHost of the container, so code that holds the same
        // hybrid context can look it up.
        hybridContext.registerService(
            BridgeHost::class.java,
            this
        )
        initialize()
        // The registry callback is notified before the config is applied.
        registry?.onKitViewAttached(kitView, context, callback)
        val bridgeConfig = hybridContext.getService(BridgeConfig::class.java)

        // Without a BridgeConfig service none of the config steps below run. The safe-host
        // authenticator, the monitor listener and the security life client are still installed.
        if (bridgeConfig != null) {
            bridgeConfig.loadModules()
            for (module in  bridgeConfig.modules) {
                // Modules go into the shared BridgeRegistry singleton with the ALL scope, not into
                // this view's manager.
                registerModule(module, BridgeScope.ALL)
            }
            for (method in bridgeConfig.jsbInfos) {
                // These registrations go to the legacy injector rather than to the manager.
                registerJsbInfo(method)
            }
            for (handler in bridgeConfig.authenticators) {
                jsbManager.addAuthenticator(handler)
            }
            for (jsbPlugin in bridgeConfig.methodClasses) {
                jsbManager.registerMethod(jsbPlugin)
            }
            bridgeConfig.factories?.let {
                registerFactories(it)
            }
            bridgeConfig.providers?.let {
                registerProviders(it)
            }
        }

        // Loads the config's modules a second time and then its lazy modules. Does nothing when
        // there is no config.
        initModules(bridgeConfig, hybridContext)
        // Set before the listener is installed, because the listener reads this reference on every
        // event and returns early while it is null or cleared.
        kitViewRef = WeakReference(kitView)
        registerSafeHostChecker()
        registerMonitorListener()
        // Marked ready only after all the registrations, and the monitors' error text reports this
        // state.
        prepared = true

        E2eTracer.endTiming(kitView.hybridContext.containerId, "spark.create_component.prepare_jsb", true, "")
        val entTime = System.currentTimeMillis()
        if (isAsyncChecker) {
            HybridMonitorReporter.instance.setLongField(
                kitView.hybridContext.containerId,
                "prepare_jsb_end",
                entTime
            )
        }
        val performance = kitView.hybridContext.getService(PerfTracker::class.java)
        performance?.recordJsbPrepareEnd(entTime)

        // Adds the security hooks of SecurityJsbHandler below as a life client of the manager.
        jsbManager.addLifeClient(SecurityJsbHandler(kitView))

        // The injector gets the same weak reference, so it does not keep the view alive either.
        bridgeInjector.bindView(kitViewRef)
        
        // 上报 XContextProviderFactory_init 状态
        val hasServiceLocator = kitView.hybridContext.getService(ServiceLocator::class.java) != null
        // Only the missing case is reported, with state false. Nothing is sent when a
        // ServiceLocator is registered.
        if (!hasServiceLocator) {
            val reportScene = kitView.hybridContext.containerId
            val customInfoInit = CustomInfoBuilder("XContextProviderFactory_init")
                .setBiz(kitView.hybridContext.bid)
                .setUrl(kitView.hybridContext.url)
                .setTarget(ReportTarget.Both)
                .setCategory(JSONObject().apply {
                    put("state", false)
                })
                .build()
            HybridMonitorReporter.instance.reportCustom(reportScene, customInfoInit)
        }
    }

    private fun initModules(bridgeConfig: BridgeConfig?, hybridContext: HybridContext) {
        bridgeConfig?.loadModules()
        bridgeConfig?.loadLazyModules()
    }

    override fun setLynxResourceData(lynxResourceDataModel: LynxResourceDataModel) {
        jsbManager.lynxContext.setResourceDataModel(lynxResourceDataModel)
    }

    /**
     * Only a LynxViewBuilder param is handled, and the message is passed along with it. Any other
     * param is ignored.
     */
    override fun onMessage(pageContext: Context, param: Any?, message: String?) {
        if (param is LynxViewBuilder) {
            jsbManager.bindLynxViewBuilder(param, message)
        }
    }

    private fun registerMonitorListener() {
        jsbManager.setMonitorListener(object : JsbMonitorListener {
            // An event is handled only if the view is still alive and the method name is not
            // empty. Each listener in monitorListeners is told first. The error and its timing
            // then go to the Lynx or the web monitor, chosen by the container's view type. Other
            // view types reach only the extra listeners.
            override fun onJsbError(info: JsbCallInfo) {
                val current = System.currentTimeMillis()
                if (kitViewRef == null || kitViewRef?.get() == null) {
                    return
                }
                if (TextUtils.isEmpty(info.methodName)) {
                    return
                }
                for (listener in monitorListeners) {
                    listener.onJsbError(info)
                }
                // For a Lynx container, the report is sent only when the held HybridView is itself
                // a LynxView, because it is cast to one for the monitor. Otherwise the method
                // returns after the extra listeners have run.
                if (kitViewRef?.get()?.hybridContext?.kitParams?.type == ViewType.LYNX) {
                    if (kitViewRef?.get() !is LynxView) {
                        return
                    }
                    reportLynxAuthMonitor(info)
                    reportLynxAuthPerformance(info, current)
                } else if (kitViewRef?.get()?.hybridContext?.kitParams?.type == ViewType.WEB) {
                    if (kitViewRef?.get() !is WebView) {
                        return
                    }
                    reportWebAuthMonitor(info)
                    reportWebAuthPerformance(info, current)
                }
            }

            // Filters and dispatches the same way as onJsbError, but sends only the performance
            // record and no error.
            override fun onJsbInfo(info: JsbCallInfo) {
                val current = System.currentTimeMillis()
                if (kitViewRef == null || kitViewRef?.get() == null) {
                    return
                }
                if (TextUtils.isEmpty(info.methodName)) {
                    return
                }
                for (listener in monitorListeners) {
                    listener.onJsbInfo(info)
                }
                if (kitViewRef?.get()?.hybridContext?.kitParams?.type == ViewType.LYNX) {
                    if (kitViewRef?.get() !is LynxView) {
                        return
                    }
                    reportLynxAuthPerformance(info, current)
                } else if (kitViewRef?.get()?.hybridContext?.kitParams?.type == ViewType.WEB) {
                    if (kitViewRef?.get() !is WebView) {
                        return
                    }
                    reportWebAuthPerformance(info, current)
                }
            }

            private fun reportWebAuthMonitor(info: JsbCallInfo) {
                val fetchLog = JsbError()
                fetchLog.url = info.url
                fetchLog.bridgeName = info.methodName
                // A null code is reported as 3, here and in the other three reports.
                fetchLog.errorCode = info.code ?: 3
                appendErrorInfo(info, fetchLog)
                val web =
                    com.bytedance.android.monitorV2.webview.WebViewMonitor.B()
                web.reportJsbError(kitViewRef?.get() as WebView, fetchLog)
            }

            // Builds text such as "initState: true, releasedState: false, code: 5, msg: timeout,
            // isRunInMainThread: true". When the url parses, its authority and path are appended.
            // With a null or empty url, the url is appended as it is and the method stops. Any
            // exception during parsing is swallowed, so the report still goes out.
            private fun appendErrorInfo(info: JsbCallInfo, errorLog: JsbError) {
                errorLog.errorMessage =
                    "initState: " + prepared + ", releasedState: " + released + ", code: " + info.code + ", msg: " + info.message + ", isRunInMainThread: " + info.isRunInMainThread
                try {
                    if (info.url.isNullOrEmpty()) {
                        errorLog.errorMessage = errorLog.errorMessage + ", error_host = " + info.url
                        return
                    }
                    val uri =
                        Uri.parse(info.url)
                    if (uri != null) {
                        errorLog.errorMessage = errorLog.errorMessage + ", error_host = " + uri.authority + ", error_path = " + uri.path
                    }
                } catch (ignore: Throwable) {
                }
            }

            // The cost is the gap between the call's start and the moment this listener ran. For
            // example, startTime 1000 and entTime 1250 give costTime 250. A missing startTime
            // gives invokeTime 0, and the callback and cost times are then left unset.
            private fun reportWebAuthPerformance(info: JsbCallInfo, entTime: Long) {
                val entity = WebJsbInfo()
                entity.bridgeName = info.methodName
                entity.statusCode = info.code ?: 3
                entity.statusDescription = info.message + ", isRunInMainThread: " + info.isRunInMainThread
                entity.invokeTime = info.startTime ?: 0L
                if (entity.invokeTime != 0L) {
                    entity.callbackTime = entTime
                    entity.costTime = entity.callbackTime - entity.invokeTime
                }
                val web =
                    com.bytedance.android.monitorV2.webview.WebViewMonitor.B()
                web.reportJsbInfo(kitViewRef?.get() as WebView, entity)
            }

            // Lynx form of the web record above, with the same defaults and the same cost
            // arithmetic.
            private fun reportLynxAuthPerformance(info: JsbCallInfo, entTime: Long) {
                val entity = JsbInfo()
                entity.setBridgeName(info.methodName)
                entity.setStatusCode(info.code ?: 3)
                entity.setStatusDescription(info.message + ", isRunInMainThread: " + info.isRunInMainThread)
                entity.setInvokeTime(info.startTime ?: 0L)
                if (entity.getInvokeTime() != 0L) {
                    entity.setCallbackTime(entTime)
                    entity.setCostTime(entity.getCallbackTime() - entity.getInvokeTime())
                }
                LynxViewMonitor.c().reportJsbInfo(kitViewRef?.get() as LynxView, entity)
            }

            private fun reportLynxAuthMonitor(info: JsbCallInfo) {
                val errorInfo = JsbErrorData()
                errorInfo.setBridgeName(info.methodName)
                errorInfo.setErrorCode(info.code ?: 3)
                // Same state text as the web error, but with no host or path appended.
                errorInfo.setErrorMessage("initState: " + prepared + " ,releasedState: " + released + " ,code: " + info.code + ", msg: " + info.message + ", isRunInMainThread: " + info.isRunInMainThread)
                LynxViewMonitor.c().reportJsbError(kitViewRef?.get() as LynxView, errorInfo)
            }
        })
    }

    override fun bindUrl(url: String) {
        bridge?.onPageStart(url)
    }

    /**
     * Asks the bridge client whether it takes over this URL. Returns false before onKitResumed has
     * set the client.
     */
    override fun canHandle(loadUrl: String?): Boolean {
        return bridge?.shouldOverride(loadUrl) ?: false
    }

    /**
     * Releases the manager, the injector and the bridge client, in that order. The registry
     * callback is told about the detachment only if the view has not been collected. released is
     * set last and is read only by the error messages.
     */
    override fun onDestroy() {
        jsbManager.release()
        bridgeInjector.release()
        bridge?.onDestroy()
        val view = kitViewRef?.get()
        if (view != null) {
            registry?.onKitViewDetached(view)
        }
        released = true
    }

    override fun bindTitle(url: String) {
        bridge?.onPageFinish(url)
    }

    /**
     * Goes to the shared BridgeRegistry singleton under its default tag, passing the scope's type.
     */
    open fun registerModule(module: Class<out BridgeDefinition>?, scope: BridgeScope) {
        BridgeRegistry.INSTANCE.register(module, scope.type, BridgeRegistry.DEFAULT_TAG)
    }

    @Throws(JSONException::class)
    override  fun registerJsbInfo(method: BridgeRegistration) {
        bridgeInjector.register(method)
    }

    /**
     * Both this method and registerFactories cast the manager's context registry and hand it the
     * whole map.
     */
    open fun registerProviders(params: Map<Class<*>, WeakHolder<*>>) {
        (jsbManager.contextRegistry as ContextProviderRegistry).putProviders(params)
    }

    open fun registerFactories(params: Map<Class<*>, StrongHolder<*>>) {
        (jsbManager.contextRegistry as ContextProviderRegistry).putFactories(params)
    }

    /**
     * Filled only through addSafeHosts, which keeps duplicates. The authenticator reads these
     * lists on each call, so hosts added after setup still apply. Each default list is used only
     * while its matching list is empty.
     */
    private val safeHostList: MutableList<String> = ArrayList<String>()
    private val publicMethodList: MutableList<String> = ArrayList<String>()
    private val defaultSafeHosts: MutableList<String> = ArrayList<String>()
    private val defaultPublicMethods: MutableList<String> = ArrayList<String>()
    /**
     * Extra listeners that receive each filtered error and info event before the built-in monitor
     * report is sent.
     */
    private val monitorListeners: MutableList<JsbMonitorListener> = ArrayList()

    open fun addSafeHosts(hosts: MutableList<String>) {
        safeHostList.addAll(hosts)
    }

    // Calls from a safe host or one of its subdomains get private access; public methods pass from any page.
    private fun registerSafeHostChecker() {
        // A worked case, with safe host a.com: a call whose main frame is on x.a.com or on a.com
        // gets PRIVATE access and passes. A call from xa.com passes only if its method is public.
        // A call already marked SECURE, or with null access, skips host matching.
        jsbManager.addAuthenticator(object : JsbAuthenticator {
            override fun authenticate(call: BridgeCall): Boolean {
                val methodList = publicMethodList.ifEmpty { defaultPublicMethods }
                val hostList = safeHostList.ifEmpty { defaultSafeHosts }
                val host = Uri.parse(call.mainframeUrl).host
                val isPublicMethod = methodList.contains(call.methodName)
                // Host matching runs only when the access is known and not SECURE, so this method
                // never downgrades a SECURE call to PRIVATE.
                if (host != null && call.access != null && call.access != JsbBridge.Access.SECURE) {
                    if (hostList.isNotEmpty() == true) {
                        for (safeHost in hostList) {
                            if (host == safeHost || host.endsWith("." + safeHost)) {
                                call.access = JsbBridge.Access.PRIVATE
                                return true
                            }
                        }
                    }
                }
                if (isPublicMethod) {
                    // A public method called from a page with no parseable host is marked PUBLIC.
                    // When there is a host, the call keeps the access it came in with.
                    if (host == null) {
                        call.access = JsbBridge.Access.PUBLIC
                    }
                    return true
                }
                // On rejection, the host and both effective lists are appended to the call's log
                // before false is returned.
                val logExtraMap = JSONObject()
                logExtraMap.put("host", host)
                logExtraMap.put("safe_host", hostList)
                logExtraMap.put("public_method", methodList)
                call.callLog.appendLog("hybrid_bridge", logExtraMap)
                return false
            }
        })
    }

    open fun getJsbManager(): JsbManager {
        return jsbManager
    }

    /**
     * Wraps bridge calls with security steps. Before a call runs it asks the security service
     * whether to intercept it, after the call it reports the result, and on finish it adds trace
     * parameters to request URLs. One handler is created per view, and it holds a strong reference
     * to that view.
     */
    class SecurityJsbHandler(private val kitView: HybridView) : BaseBridgeMethod() {

        override fun getName() = "spark_security"

        override fun handle(call: BridgeCall, bridgeContext: BridgeContext): BridgeResult {
            // The cast throws if the registered protocol is not a SparkSecurityJSBService. A null
            // answer counts as no interception.
            var protocol = SparkSecurityServiceCenter.protocol() as SparkSecurityJSBService
            val shouldIntercept = protocol.handleWillExecuteJSBridgeMethodEvent(buildSecurityParams(call))?.shouldIntercept ?: false
            if (shouldIntercept) {
                // Returns a failure result named spark_security and skips super.handle.
                return BridgeResult(false, null, name)
            }
            return super.handle(call, bridgeContext)
        }

        override fun onCall(result: BridgeCallResult, call: BridgeCall, mContext: BridgeContext) {
            var protocol = SparkSecurityServiceCenter.protocol() as SparkSecurityJSBService
            val param = buildSecurityParams(call)
            // The did-execute event carries the same fields as the will-execute event, plus the
            // result data.
            param.extraData["JSBResultModel"] = result.data
            protocol.handleDidExecuteJSBridgeMethodEvent(param)
            super.onCall(result, call, mContext)
        }

        /**
         * Only x.request and fetch calls are changed. The origin_url trace field is the target URL
         * extracted from the container's page, or empty when the container id or its view is
         * missing. Any exception is swallowed, so super.onFinish still runs.
         */
        override fun onFinish(call: BridgeCall, bridgeContext: BridgeContext) {
            try {
                if (call.methodName == "x.request" || call.methodName == "fetch") {
                    var origin_url = ""
                    bridgeContext.containerId?.let {
                        origin_url =
                            ViewRegistry.INSTANCE.getView(it)?.hybridContext?.let {  view ->
                                HybridMonitorReporter.instance.extractTargetUrl(view.url)
                            }.orEmpty()
                    }

                    var complete_url: String? = null
                    // Map params carry the URL under data.url and are edited in place. The trace
                    // builder gets false here and true in the JSON branch below.
                    if (call.params is HashMap<*, *> ) {
                        val params = call.params as HashMap<*, *>
                        val params_data = params["data"]
                        if (params_data is HashMap<*, *>) {
                            val params_data_hashMap = params_data as java.util.HashMap<Any?, Any?>
                            if (params_data_hashMap.containsKey("url") && params_data_hashMap["url"] is String) {
                                val url = params_data_hashMap["url"] as String
                                // An empty URL string is treated as absent and is left unchanged.
                                complete_url = if (url.isNotEmpty()) url else null
                                complete_url?.let {
                                    params_data_hashMap["url"] = UrlTraceHelper.appendTraceParams(
                                        it,
                                        UrlTraceHelper.buildTraceParams(
                                            false,
                                            it,
                                            "jsb/${call.methodName}",
                                            "com.bytedance.sdk.dalnelio.protocol.interfaces.IBridgeLifeClient.onBridgeCalledStart",
                                            mapOf("origin_url" to origin_url)
                                        )
                                    )
                                }
                            }
                        }
                    } else if (call.params is JSONObject) {
                        // JSON params carry the URL at the top level. After the URL is replaced,
                        // rawReq is rebuilt by parsing it and swapping in the edited params, so
                        // the raw request matches them. The map branch above does not rebuild
                        // rawReq.
                        val params = call.params as JSONObject
                        if (params.has("url") && params["url"] is String) {
                            val url = params["url"] as String
                            complete_url = if (url.isNotEmpty()) url else null
                            complete_url?.let {
                                params.put("url", UrlTraceHelper.appendTraceParams(
                                    it,
                                    UrlTraceHelper.buildTraceParams(
                                        true,
                                        it,
                                        "jsb/${call.methodName}",
                                        "com.bytedance.sdk.dalnelio.protocol.interfaces.IBridgeLifeClient.onBridgeCalledStart",
                                        mapOf("origin_url" to origin_url)
                                    )
                                ))
                                val jsonStr = JSONObject(call.rawReq).put("params", params).toString()
                                call.rawReq = jsonStr
                            }
                        }
                    }


                }
            } catch (_: Throwable) {
            }
            super.onFinish(call, bridgeContext)
        }

        /**
         * The source endpoint is WebView when the call's view holder has a web view, else Lynx
         * when it has a Lynx view, else none. The target is always native, over the JSB channel.
         * Null params, engine view and access are stored as empty strings. The three interface
         * names are looked up by the call's protocol version, with an empty string when no entry
         * exists.
         */
        private fun buildSecurityParams(call: BridgeCall): SecurityEvent {

            var endpoint = SecurityEndpoint.SparkSecuritySolutionEndpointNone
            if (call.viewHolder.webView != null) {
                endpoint = SecurityEndpoint.SparkSecuritySolutionEndpointWebView
            } else if (call.viewHolder.lynxView != null){
                endpoint = SecurityEndpoint.SparkSecuritySolutionEndpointLynx
            }
            val event = SecurityEvent(endpoint,SecurityEndpoint.SparkSecuritySolutionEndpointNative, SecurityChannel.SparkSecuritySolutionChannelJSB)
            val kitView = kitView
            event.extraData["JSBName"] = call.methodName
            event.extraData["JSBParamModel"] = call.params ?: ""
            event.extraData["dataflowId"] = kitView.hybridContext.dataflowId
            event.extraData["engineView"] = kitView.hybridContext.engineView ?: ""
            event.extraData["protocolVersion"] = call.protocolVersion
            event.extraData["JavascriptInterfaceModuleName"] = JsBridgeRegistry.INSTANCE.getBridgeClassNames()[call.protocolVersion] ?: ""
            event.extraData["JSINameSpace"] = JsBridgeRegistry.INSTANCE.getBridgeGlobalNames()[call.protocolVersion] ?: ""
            event.extraData["JSIMethodName"] = JsBridgeRegistry.INSTANCE.getBridgeMethodNames()[call.protocolVersion] ?: ""
            event.extraData["type"] = call.callType
            event.extraData["URL"] = kitView.hybridContext.url
            event.extraData["JSBNameSpace"] = call.namespace
            event.extraData["isAsync"] = BridgeUtils.isAsync(call.invokeMode)
            event.extraData["JSBBridgeAccess"] = call.access ?: ""
            event.extraData["mainframeURL"] = call.mainframeUrl
            event.extraData["iframeURL"] = call.iframeUrl
            return event
        }
    }
}
