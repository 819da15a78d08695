/*
 * One-time setup for the web kit. initialize registers the WebView monitor hook, resets the route
 * registry and clears auth once the registry reports ready, then sets a static flag.
 * WebViewProvider checks that flag before it creates views.
 */
package hybrid;

import spark.HybridContext;
import hybrid.kit.AuthStatus;
import hybrid.kit.ContainerView;
import app.hybrid.monitor.HybridMonitorReporter;

import dorveza.route.KitRouteRegistry;
import dorveza.route.KitViewFactory;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WebKitInitializer {
    public static final WebKitInitializer INSTANCE = new WebKitInitializer();

    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    private static final KitViewFactory<ContainerView> provider = new WebViewProvider();

    private WebKitInitializer() {
    }

    private void resetInitialized() {
        initialized.set(false);
    }

    /**
     * Synchronized so that concurrent callers run the steps once. If the registry is not ready,
     * the flag stays false and a later call retries. The flag is set last, so isInitialized turns
     * true only after all three steps.
     */
    public final synchronized void initialize(HybridContext context) {
        if (initialized.get()) return;
        KitRouteRegistry routeRegistry = KitRouteRegistry.INSTANCE;
        boolean ready = routeRegistry.isReady(context);
        if (!ready) {
            resetInitialized();
            return;
        }
        HybridMonitorReporter.INSTANCE.registerViewMonitor(WebViewMonitorHook.INSTANCE);

        routeRegistry.reset();

        AuthStatus.INSTANCE.clearAuth();

        initialized.compareAndSet(false, true);
    }

    public final boolean isInitialized() {
        return initialized.get();
    }

    public final KitViewFactory<ContainerView> getProvider() {
        return provider;
    }
}
