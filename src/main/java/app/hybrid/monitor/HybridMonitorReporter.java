/*
 * Front end for hybrid-container monitoring: it collects per-container fields, custom reports,
 * container errors, optimization-capability events and web request details. The field setters and
 * attachView call the container monitor API directly on the caller's thread. The reporting methods
 * instead queue work on TaskDispatcher's single sequence thread, so queued reports run one at a
 * time in submission order. Custom reports go to the first registered ViewMonitor that matches the
 * container's view, or to the global multi-monitor when none does. Every queued call passes false
 * with mask 2, which the dispatcher turns into true, so submission failures are ignored.
 */
package app.hybrid.monitor;

import android.annotation.TargetApi;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.bytedance.android.monitorV2.HybridMultiMonitor;

import container.monitor.ContainerError;
import container.monitor.ContainerMonitorApi;
import container.monitor.SparkTraceRegistry;
import container.monitor.ViewInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import options.ReportOptions;
import hybrid.runtime.ViewRegistry;
import entity.CustomInfo;
import core.HybridView;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public final class HybridMonitorReporter {

    /**
     * The dispatch helpers reach the event callback through this shared instance.
     */
    public static final HybridMonitorReporter instance = new HybridMonitorReporter();

    /**
     * Copy-on-write, so registration can overlap iteration on the sequence thread; iteration
     * follows registration order, and adding an equal monitor again has no effect.
     */
    private static final CopyOnWriteArraySet<ViewMonitor> viewMonitors = new CopyOnWriteArraySet();
    /**
     * Listener for reportEvent; it is read when the queued task runs, not when the event is
     * reported.
     */
    private static Function2<? super String, ? super Map<String, ? extends Object>, Unit> eventCallback;

    @SuppressWarnings("unchecked")
    public final Function2<String, Map<String, ? extends Object>, Unit> getEventCallback() {
        // The cast only narrows the stored wildcard type; the result may be null.
        return (Function2<String, Map<String, ? extends Object>, Unit>) (Function2) eventCallback;
    }

    public final void reportEvent(String str, Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(str, "eventName");
        Intrinsics.checkNotNullParameter(map, "data");

        // The map is captured by reference, not copied, so the callback sees any changes made to
        // it before the task runs.
        TaskDispatcher.executeDefault(TaskDispatcher.instance, ExecutionType.Sequence, false, (Runnable) (() -> {
            dispatchEvent(str, map);
        }), 2, null);
    }

    private static final void dispatchEvent(String str, Map map) {
        Intrinsics.checkNotNullParameter(str, "$eventName");
        Intrinsics.checkNotNullParameter(map, "$data");

        Function2 eventCallback = instance.getEventCallback();
        // With no callback set, the event is dropped silently.
        if (eventCallback != null) {
            eventCallback.invoke(str, map);
        }
    }

    public final void registerViewMonitor(ViewMonitor viewMonitor) {
        Intrinsics.checkNotNullParameter(viewMonitor, "viewMonitor");

        // Registration order decides precedence in dispatchCustomReport, because the first match
        // wins.
        viewMonitors.add(viewMonitor);
    }

    public final String getCurrentMonitorId() {
        // Each call asks the container API to generate an id; that id is the monitorId taken by
        // the setters, attachView and finishMonitor.
        return ContainerMonitorApi.INSTANCE.generateContainerId();
    }

    public final void setStringField(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "monitorId");
        Intrinsics.checkNotNullParameter(str2, "field");
        Intrinsics.checkNotNullParameter(str3, "value");

        // Unlike the report methods, the field setters run synchronously on the caller's thread.
        ContainerMonitorApi.INSTANCE.collectString(str, str2, str3);
    }

    public final void setBooleanField(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "monitorId");
        Intrinsics.checkNotNullParameter(str2, "field");

        ContainerMonitorApi.INSTANCE.collectBoolean(str, str2, z);
    }

    public final void setLongField(String str, String str2, long j) {
        Intrinsics.checkNotNullParameter(str, "monitorId");
        Intrinsics.checkNotNullParameter(str2, "field");

        ContainerMonitorApi.INSTANCE.collectLong(str, str2, j);
    }

    public final void setIntField(String str, String str2, int i) {
        Intrinsics.checkNotNullParameter(str, "monitorId");
        Intrinsics.checkNotNullParameter(str2, "field");

        ContainerMonitorApi.INSTANCE.collectInt(str, str2, i);
    }

    public final void attachView(String monitorId, String viewType, View view) {
        Intrinsics.checkNotNullParameter(monitorId, "monitorId");
        Intrinsics.checkNotNullParameter(viewType, "type");
        Intrinsics.checkNotNullParameter(view, "view");

        // Pairs the view with its type label before attaching it under the monitor id.
        ContainerMonitorApi.INSTANCE.attach(monitorId, new ViewInfo(view, viewType));
    }

    public final void finishMonitor(String monitorId) {
        Intrinsics.checkNotNullParameter(monitorId, "monitorId");
        ContainerMonitorApi.INSTANCE.invalidateId(monitorId);
    }

    public final void reportCustom(String str, CustomInfo customInfo) {
        Intrinsics.checkNotNullParameter(customInfo, "customInfo");

        // A null container id is allowed and leads to a null view in the lookup.
        TaskDispatcher.executeDefault(TaskDispatcher.instance, ExecutionType.Sequence, false, (Runnable) (() -> {
            dispatchCustomReport(str, customInfo);
        }), 2, null);
    }

    private static final void dispatchCustomReport(String str, CustomInfo customInfo) {
        Intrinsics.checkNotNullParameter(customInfo, "$customInfo");

        // With no id there is no view, but each monitor is still asked whether it matches null.
        HybridView hybridView = str != null ? ViewRegistry.INSTANCE.findView(str) : null;
        Iterator it = viewMonitors.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            // Stops at the first monitor whose matches accepts the view, so monitors registered
            // earlier take precedence over later ones.
            if (((ViewMonitor) next2).matches(hybridView)) {
                next = next2;
                break;
            }
        }
        ViewMonitor viewMonitor = (ViewMonitor) next;
        if (viewMonitor != null) {
            viewMonitor.report(hybridView, customInfo);
        } else {
            // When no monitor claims the view, the report goes to the global multi-monitor.
            HybridMultiMonitor.getInstance().customReport(customInfo);
        }
    }

    public final void putSparkField(String str, String str2, Object obj) {
        Intrinsics.checkNotNullParameter(str2, "key");
        Intrinsics.checkNotNullParameter(obj, "value");
        TaskDispatcher.executeDefault(TaskDispatcher.instance, ExecutionType.Sequence, false, (Runnable) (() -> {
            putSparkFieldNow(str, str2, obj);
        }), 2, null);
    }

    private static final void putSparkFieldNow(String str, String str2, Object obj) {
        Intrinsics.checkNotNullParameter(str2, "$key");
        Intrinsics.checkNotNullParameter(obj, "$value");
        try {
            // Adds the key to this container's "spark_end_to_end" trace; the getOrCreate call
            // supplies the trace when none exists. A JSONException is rethrown unchecked, and
            // because the task was submitted, it ends up in the discarded Future instead of
            // reaching a caller.
            SparkTraceRegistry.INSTANCE.getOrCreateTrace(str, "spark_end_to_end")
                    .put(str2, obj);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final void reportContainerError(View view, String str, ContainerError containerError) {
        Intrinsics.checkNotNullParameter(str, "containerID");
        Intrinsics.checkNotNullParameter(containerError, "error");
        TaskDispatcher.executeDefault(TaskDispatcher.instance, ExecutionType.Sequence, false, (Runnable) (() -> {
            dispatchContainerError(view, str, containerError);
        }), 2, null);
    }

    private static final void dispatchContainerError(View view, String str, ContainerError containerError) {
        Intrinsics.checkNotNullParameter(str, "$containerID");
        Intrinsics.checkNotNullParameter(containerError, "$error");
        // Runs on the sequence thread, so container errors stay ordered with the other queued
        // reports.
        ContainerMonitorApi.INSTANCE.reportContainerError(view, str, containerError);
    }

    public final void reportCategory(String str, String str2, String str3, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(str, "eventName");
        Intrinsics.checkNotNullParameter(jSONObject, "category");

        TaskDispatcher.executeDefault(TaskDispatcher.instance, ExecutionType.Sequence, false, (Runnable) (() -> {
            // A null container id becomes "" before it reaches reportCustom.
            String containerId = str2 == null ? "" : str2;
            // The event name comes from the caller, along with the name and category; biz is fixed
            // and sample is set to 0.
            CustomInfo build = new CustomInfo.CustomInfoBuilder(str).setBiz("tiktok_hybrid_default")
                    .setName(str3)
                    .setCategory(jSONObject)
                    .setSample(0)
                    .build();
            HybridMonitorReporter reporter = HybridMonitorReporter.instance;
            Intrinsics.checkNotNullExpressionValue(build, "Builder(eventName).setBi\u2026ory).setSample(0).build()");
            // Queues a second task from inside the first one. Tasks submitted between the
            // reportCategory call and the start of its first task therefore run before this report
            // is dispatched.
            reporter.reportCustom(containerId, build);
        }), 2, null);
    }

    /**
     * Mask bits default to "": 0x1 the container id, 0x8 the config method, 0x10 the schema, 0x20
     * the bid, 0x40 extra and 0x80 state. Name and stage have no default; for example, mask 0x21
     * blanks only the container id and the bid.
     */
    public static void reportOptimizationCapability$default(HybridMonitorReporter reporter, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i, Object obj) {
        reporter.reportOptimizationCapability((i & 1) != 0 ? "" : str, str2, str3, (i & 8) != 0 ? "" : str4,
                (i & 0x10) != 0 ? "" : str5, (i & 0x20) != 0 ? "" : str6, (i & 0x40) != 0 ? "" : str7,
                (i & 0x80) != 0 ? "" : str8);
    }

    public final void reportOptimizationCapability(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        Intrinsics.checkNotNullParameter(str2, "optimizationName");
        Intrinsics.checkNotNullParameter(str3, "optimizationStage");
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            // Arguments are reordered into the helper's order: the sixth argument becomes the bid
            // and the first becomes the container id.
            TaskDispatcher.executeDefault(TaskDispatcher.instance, ExecutionType.Sequence, false, (Runnable) (() -> {
                sendOptimizationCapability(str6, str, str2, str3, str4, str5, str7, str8);
            }), 2, null);
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    private static final void sendOptimizationCapability(String bid, String containerId, String optimizationName,
            String optimizationStage, String configMethod, String schema, String extra, String state) {
        Intrinsics.checkNotNullParameter(optimizationName, "$optimizationName");
        Intrinsics.checkNotNullParameter(optimizationStage, "$optimizationStage");

        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("optimization_name", optimizationName);
            jSONObject.put("optimization_stage", optimizationStage);
            jSONObject.put("config_method", configMethod);
            jSONObject.put("schema", schema);
            jSONObject.put("bid", bid);
            jSONObject.put("extra", extra);
            jSONObject.put("state", state);

            // The event is addressed to both report targets and carries the container id alongside
            // the category JSON.
            CustomInfo build = new CustomInfo.CustomInfoBuilder("hybrid_monitor_container_optimization_capability")
                    .setBiz(bid)
                    .setTarget(ReportOptions.ReportTarget.Both).setCategory(jSONObject).setContainerId(containerId).build();

            // A null or whitespace-only container id sends the report to the global multi-monitor;
            // any other id sends it through the container monitor API.
            if (containerId == null || StringsKt.isBlank(containerId)) {
                HybridMultiMonitor.getInstance().customReport(build);
            } else {
                ContainerMonitorApi contain = ContainerMonitorApi.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(build, "customInfo");
                contain.customReport2(build);
            }
            LogUtil logUtil = LogUtil.INSTANCE;
            String jSONObject2 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject2, "category.toString()");
            // After reporting, passes the category JSON text and the "OptimizationCapability"
            // label to the logger.
            LogUtil.log$default(logUtil, jSONObject2, null, "OptimizationCapability", 2, null);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @TargetApi(21)
    public final JSONObject buildRequestInfo(WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        String str = null;
        // A null request gives null; a null response is allowed and leaves every response field
        // null.
        if (webResourceRequest == null) {
            return null;
        }
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "request.url.toString()");
        String method = webResourceRequest.getMethod();
        boolean isForMainFrame = webResourceRequest.isForMainFrame();
        // Map lookup is case-sensitive, so the canonical spelling is tried first and then the
        // all-lowercase one; other casings such as "ACCEPT" are not found.
        String str2 = webResourceRequest.getRequestHeaders().get("Accept");
        if (str2 == null) {
            str2 = webResourceRequest.getRequestHeaders().get("accept");
        }
        String str3 = webResourceRequest.getRequestHeaders().get("Accept-Encoding");
        if (str3 == null) {
            str3 = webResourceRequest.getRequestHeaders().get("accept-encoding");
        }
        // Each response header lookup guards against both a null response and a null header map.
        String str4 = webResourceResponse != null && webResourceResponse.getResponseHeaders() != null ? webResourceResponse.getResponseHeaders().get("Content-Type") : null;
        if (str4 == null) {
            str4 = webResourceResponse != null && webResourceResponse.getResponseHeaders() != null ? webResourceResponse.getResponseHeaders().get("content-type") : null;
        }
        String str5 = webResourceResponse != null && webResourceResponse.getResponseHeaders() != null ? webResourceResponse.getResponseHeaders().get("Content-Encoding") : null;
        if (str5 == null) {
            str5 = webResourceResponse != null && webResourceResponse.getResponseHeaders() != null ? webResourceResponse.getResponseHeaders().get("content-encoding") : null;
        }
        String mimeType = webResourceResponse != null ? webResourceResponse.getMimeType() : null;
        if (webResourceResponse != null) {
            str = webResourceResponse.getEncoding();
        }

        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("request_url", uri);
            // "main" for main-frame loads, "child" for every other request.
            jSONObject.put("request_type", isForMainFrame ? "main" : "child");
            jSONObject.put("request_method", method);
            jSONObject.put("request_header_accept", str2);
            jSONObject.put("request_header_accept_encoding", str3);
            jSONObject.put("response_header_content_type", str4);
            jSONObject.put("response_header_content_encoding", str5);
            jSONObject.put("response_mimeType", mimeType);
            jSONObject.put("response_encoding", str);

            Map requestHeaders = webResourceRequest.getRequestHeaders();
            // The value of this header is copied into "extra" and then removed from the map that
            // getRequestHeaders returns.
            if (requestHeaders != null && requestHeaders.containsKey("header_hybrid_extra_web_request_info")) {
                jSONObject.put("extra", webResourceRequest.getRequestHeaders().get("header_hybrid_extra_web_request_info"));
                Map map = webResourceRequest.getRequestHeaders();
                if (map != null) {
                    map.remove("header_hybrid_extra_web_request_info");
                }
            }
            JSONObject jSONObject3 = new JSONObject();
            // The result is shaped as {"res_info": {...}}.
            jSONObject3.put("res_info", jSONObject);
            return jSONObject3;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final String extractTargetUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        if (StringsKt.startsWith(str, "http", false)) {
            return str;
        }
        String str2;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            Uri uri = Uri.parse(str);
            str2 = uri.getQueryParameter("url");
            if (str2 == null) {
                str2 = uri.getQueryParameter("surl");
            }
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            ResultKt.createFailure(th);
            return str;
        }
        return str2 != null ? str2 : str;
    }

    private HybridMonitorReporter() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared return type lets callers write throw sneakyThrow(e), so the compiler treats
        // that branch as ending; the method never returns normally.
        throw (T) thrown;
    }
}
