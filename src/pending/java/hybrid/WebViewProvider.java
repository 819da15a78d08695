/*
 * Builds web container views for the hybrid framework. create validates the target URI and
 * container type, starts route tracking and a ContainerLifecycle, and records host parameters. It
 * then requires WebKitInitializer to have run, resolves the host through AuthStatus and creates
 * the view from the current KitRouteRegistry entry. Each failure before view creation is reported
 * or logged and yields null. On success, the lifecycle and route tracker are closed with the
 * created view.
 */
package hybrid;

import android.content.Context;
import android.net.Uri;

import container.monitor.ContainerError;

import spark.HybridContext;
import spark.SparkConfig;
import hybrid.kit.AuthStatus;
import hybrid.kit.ContainerView;
import app.hybrid.monitor.E2eTracer;
import app.hybrid.monitor.HybridMonitorReporter;
import hybrid.monitor.LogLevel;
import app.hybrid.monitor.LogUtil;
import hybrid.runtime.ContainerHost;
import hybrid.runtime.RouteEntry;
import hybrid.view.ContainerLifecycle;
import hybrid.view.KitViewParams;
import hybrid.view.RouteDefinition;
import core.ViewType;

import dorveza.route.KitRouteRegistry;
import dorveza.route.KitViewFactory;
import dorveza.route.RouteTracker;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import webview.warmup.WebViewWarmupTool;

public final class WebViewProvider implements KitViewFactory<ContainerView> {
    public static final Companion Companion = new Companion(null);

    /**
     * Fixed to WEB; create compares it with the container host's type.
     */
    private final ViewType type = ViewType.WEB;

    @Override
    public ViewType getType() {
        return type;
    }

    @Override
    public ContainerView create(SparkConfig scheme, HybridContext context, Context androidContext, KitViewParams responseContent) {
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        Intrinsics.checkNotNullParameter(context, "hybridContext");
        Intrinsics.checkNotNullParameter(androidContext, "context");
        // A non-empty url wins; a null or empty url falls back to surl.
        Uri uri = (scheme.getUrl() == null || scheme.getUrl().length() == 0) ? Uri.parse(scheme.getSurl()) : Uri.parse(scheme.getUrl());
        if (uri.isOpaque() && !Intrinsics.areEqual(uri.toString(), "about:blank")) {
            LogUtil.INSTANCE.d(uri + " isn't a hierarchical URI.", LogLevel.ERROR, "WebKitViewProvider");
            return null;
        }
        // Only containers of the web type are handled by this provider.
        if (getType() != (context.getContainerHost() != null ? context.getContainerHost().getType() : null)) {
            // A null container host yields a null type, which never equals WEB, so that case also
            // ends here with error 103.
            HybridMonitorReporter reporter = HybridMonitorReporter.INSTANCE;
            String containerId = context.getContainerId();
            reporter.reportContainerError(null, containerId, new ContainerError(103, "Type " + (context.getContainerHost() != null ? context.getContainerHost().getType() : null) + " not support", context.getSessionId() == null ? "" : context.getSessionId(), context.getRequestId() == null ? "" : context.getRequestId()));
            LogUtil logUtil = LogUtil.INSTANCE;
            LogUtil.e$default(logUtil, "Type " + (context.getContainerHost() != null ? context.getContainerHost().getType() : null) + " not support", null, null, 6, null);
            return null;
        }
        // beginTime is passed to both RouteTracker.start and RouteTracker.end, so the route is
        // timed across the whole creation; renderTime is read separately and stored on the
        // context.
        long beginTime = System.currentTimeMillis();
        RouteTracker.start(context, scheme, beginTime);
        long renderTime = System.currentTimeMillis();
        ContainerLifecycle containerLifecycle = new ContainerLifecycle(context, responseContent);
        containerLifecycle.begin();
        context.setRenderTime(renderTime);
        WebViewWarmupTool webViewWarmupTool = WebViewWarmupTool.INSTANCE;
        boolean hasWarmup = webViewWarmupTool.isWarmupEnabled();
        if (context.getContainerHost() != null) {
            // hasWarmupWebView is sent as 1 or 0, and originUrl is the string form of the host
            // URI.
            context.getContainerHost().setParams(MapsKt.mapOf(TuplesKt.to("containerID", context.getContainerId()), TuplesKt.to("originUrl", String.valueOf(context.getContainerHost() != null ? context.getContainerHost().getUri() : null)), TuplesKt.to("templateResData", context.getTemplateResData()), TuplesKt.to("hasWarmupWebView", Integer.valueOf(hasWarmup ? 1 : 0))));
        }
        // Error 102 is reported here when WebKitInitializer.initialize has not completed, and
        // create returns null.
        if (!WebKitInitializer.INSTANCE.isInitialized()) {
            HybridMonitorReporter reporter = HybridMonitorReporter.INSTANCE;
            String containerId = context.getContainerId();
            reporter.reportContainerError(null, containerId, new ContainerError(102, "webkit not inited, please trigger DorveZa.initWebKit() at first", context.getSessionId() == null ? "" : context.getSessionId(), context.getRequestId() == null ? "" : context.getRequestId()));
            LogUtil.INSTANCE.d("webkit not inited, please trigger DorveZa.initWebKit() at first", LogLevel.ERROR, "WebKitViewProvider");
            return null;
        }
        // The schema-parsing timing span covers only the host resolution.
        E2eTracer.startTiming$default(context.getContainerId(), "spark.parse_schema", false, null, 12, null);
        AuthStatus authStatus = AuthStatus.INSTANCE;
        ContainerHost containerHost = authStatus.resolveHost(context.getContainerHost(), scheme);
        E2eTracer.endTiming$default(context.getContainerId(), "spark.parse_schema", false, null, 12, null);
        KitRouteRegistry routeRegistry = KitRouteRegistry.INSTANCE;
        RouteEntry routeEntry = routeRegistry.getEntry();
        authStatus.getTracer().beginTrace(context);
        RouteDefinition definition = routeEntry == null ? null : routeEntry.getDefinition();
        // Throws if the registry has no entry or the entry has no definition, so the route
        // registry must be populated before create reaches this point.
        Intrinsics.checkNotNull(definition);
        ContainerView createdView = authStatus.createView(definition, routeEntry != null ? routeEntry.getRouteParams() : null, containerHost, scheme, context, androidContext, containerLifecycle);
        // createdView is already typed ContainerView, so this test only filters out null, and
        // endTrace runs only for a real view.
        Object containerView = createdView instanceof ContainerView ? (ContainerView) createdView : null;
        if (containerView != null) {
            authStatus.getTracer().endTrace((ContainerView) containerView);
        }
        // The route code is read from AuthStatus after createView and passed to RouteTracker.end.
        int routeCode = authStatus.getRouteCode();
        // The lifecycle ends before the view is attached to it, and RouteTracker.end receives the
        // view even when it is null.
        containerLifecycle.end();
        containerLifecycle.setView(createdView);
        RouteTracker.end(createdView, containerHost, context, routeCode, beginTime, scheme);
        return createdView;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
