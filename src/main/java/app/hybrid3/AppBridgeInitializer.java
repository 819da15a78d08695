/*
 * Sets up the hybrid bridge layer. initialize() builds the AppRegistry host from a chain of host
 * dependency objects, then registers the built-in bridge method classes through
 * registerComponents(). After that it asks every IRegisterBridgeService found by ServiceLocator to
 * register its own bridges, so the built-ins always go in before any service-supplied bridge.
 * registerComponents() holds all built-in registrations and adds two extra bridges only when
 * isBoe() is true. The class keeps no state; both entry points are static.
 */
package app.hybrid3;

import android.util.Log;

import app.hostui.ActionSheetHandler;
import app.hostui.HideLoadingHandler;
import app.hostui.ModalHandler;
import app.hostui.ShowDialogHandler;
import app.hostui.ShowLoadingHandler;
import app.hostui.ShowToastHandler;
import app.webview.bridge.WebViewInvokeHandler;
import app.webview.bridge.WebViewInvokeHandlerV2;
import appbridge.AppInfoMethod;
import appbridge.AppSettingsMethod;
import appbridge.AppStateMethod;
import authbridge.LoginMethod;
import authbridge.LoginStateMethod;
import authbridge.LogoutMethod;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.common.base.hybrid.bridge.IRegisterBridgeService;
import com.bytedance.snail.common.base.hybrid.config.IHostUserDependBase;
import app.zaldanix.DeviceInfoMethod;
import bridge.BridgeRegistry;
import bridge.handler.BridgeParamsMethod;
import bridge.handler.ContainerIdMethod;
import bridge.host.DebugInfoMethod;
import bridge.host.TypeMapMethod;
import devicebridge.ClipboardReadMethod;
import devicebridge.CaptureScreenMethod;
import devicebridge.ClipboardWriteMethod;
import devicebridge.PermissionMethod;
import devicebridge.PhoneCallMethod;
import devicebridge.SmsSendMethod;
import devicebridge.VibrateMethod;
import eventbridge.EventListMethod;
import eventbridge.EventPublishMethod;
import eventbridge.EventSubscribeMethod;
import eventbridge.EventUnsubscribeMethod;
import filebridge.FileChooseMethod;
import filebridge.FileDownloadMethod;
import filebridge.FileUploadMethod;
import host.router.HostRouterCloseProcessor;
import host.router.RouterMethod;
import hostdepend.AppRegistry;
import logbridge.AdLogReportMethod;
import logbridge.LogReportMethod;
import logbridge.MonitorLogReportMethod;
import mediabridge.MediaChooseMethod;
import mediabridge.MediaPreviewMethod;
import mediabridge.MediaSaveMethod;
import mediabridge.MediaUploadMethod;
import networkbridge.NetworkInfoMethod;
import bridge.network.NetworkParamsMethod;
import service.locator.ServiceLocator;
import socketbridge.SocketCloseMethod;
import socketbridge.SocketConnectMethod;
import socketbridge.SocketSendMethod;
import storagebridge.StorageReadMethod;
import storagebridge.StorageWriteMethod;

import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AppBridgeInitializer {

    /**
     * Singleton created in the static initializer; neither static method reads it.
     */
    public static final AppBridgeInitializer instance;

    static {
        AppBridgeInitializer initializer = new AppBridgeInitializer();
        instance = initializer;
    }

    /**
     * Does nothing while getHost() returns non-null. The dependency chain, the built-in
     * registration and the service loop all run only when it is null.
     */
    public static final void initialize() {
        AppRegistry.Builder registry = AppRegistry.INSTANCE;
        if (registry.getHost() == null) {
            // The chain begins with start() and ends with build(), and each step in between
            // supplies one host dependency. The user dependency is taken from
            // IHostUserDependBase.INSTANCE.getHost() instead of being newly created.
            registry.start().context(new HostContextDepend()
            ).user(IHostUserDependBase.INSTANCE.getHost()
            ).router(new HostRouterDepend()
            ).styleUi(new SelraNixUIDepend()
            ).framework(new HostFrameworkDepend()
            ).log(new HostLogDepend()
            ).network(new HostNetworkDepend()
            ).build();
            // Built-in bridges are registered after the registry is built and before the service
            // loop below.
            registerComponents();
            Log.d("RegisterBridge", "initialize");

            // Collects every IRegisterBridgeService the locator knows. The check right after it
            // throws if the lookup returns null, so "no services" must come back as an empty set.
            Set<IRegisterBridgeService> services = ServiceLocator.instance().getAll(IRegisterBridgeService.class);
            Intrinsics.checkNotNullExpressionValue(services, "get().getServices(IRegis\u2026ridgeService::class.java)");
            IRegisterBridgeService service;
            // The for-update clause runs registerBridges() after the loop body, so each service is
            // logged first and then registered. An exception from one service stops the loop, and
            // the services after it are not registered.
            for(Iterator iterator = services.iterator(); iterator.hasNext(); service.registerBridges()) {
                service = (IRegisterBridgeService)iterator.next();
                Log.d("RegisterBridge", "register: " + service + ".javaClass.name");
            }
        }
    }

    /**
     * Registers each built-in bridge class with BridgeRegistry.INSTANCE, passing only the class
     * and using nulls and 6 for the remaining register parameters. It is public and separate from
     * initialize(), so a direct call skips the getHost() guard and registers the classes again.
     */
    public static final void registerComponents() {
        // DebugInfoMethod and TypeMapMethod are added only when isBoe() is true. Every
        // registration after this block runs in all cases.
        if (App.holder.get().isBoe()) {
            BridgeRegistry registry = BridgeRegistry.INSTANCE;
            BridgeRegistry.register$default(registry, DebugInfoMethod.class, null, null, 6, null);
            BridgeRegistry.register$default(registry, TypeMapMethod.class, null, null, 6, null);
        }
        // Same registry singleton as in the block above, read again after the conditional.
        BridgeRegistry registry = BridgeRegistry.INSTANCE;
        // Bridge parameter and container-id handlers come first, followed by storage read and
        // write.
        BridgeRegistry.register$default(registry, BridgeParamsMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, ContainerIdMethod.class, null, null, 6, null);

        BridgeRegistry.register$default(registry, StorageReadMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, StorageWriteMethod.class, null, null, 6, null);

        // Network parameters and info, then app info, settings and state.
        BridgeRegistry.register$default(registry, NetworkParamsMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, NetworkInfoMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, AppInfoMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, AppSettingsMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, AppStateMethod.class, null, null, 6, null);

        // Routing and the router close processor.
        BridgeRegistry.register$default(registry, RouterMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, HostRouterCloseProcessor.class, null, null, 6, null);

        // Publish, subscribe, unsubscribe and list event methods.
        BridgeRegistry.register$default(registry, EventPublishMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, EventSubscribeMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, EventUnsubscribeMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, EventListMethod.class, null, null, 6, null);

        // Media choose, upload, preview and save.
        BridgeRegistry.register$default(registry, MediaChooseMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, MediaUploadMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, MediaPreviewMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, MediaSaveMethod.class, null, null, 6, null);

        // Device-level methods: device info, clipboard, vibration, permissions, SMS, phone call
        // and screen capture.
        BridgeRegistry.register$default(registry, DeviceInfoMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, ClipboardReadMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, ClipboardWriteMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, VibrateMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, PermissionMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, SmsSendMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, PhoneCallMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, CaptureScreenMethod.class, null, null, 6, null);

        // Host UI handlers for loading indicators, toasts, dialogs, action sheets and modals.
        BridgeRegistry.register$default(registry, ShowLoadingHandler.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, HideLoadingHandler.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, ShowToastHandler.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, ShowDialogHandler.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, ActionSheetHandler.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, ModalHandler.class, null, null, 6, null);

        // Log reporting, then file transfer and socket methods.
        BridgeRegistry.register$default(registry, LogReportMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, AdLogReportMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, MonitorLogReportMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, FileUploadMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, FileDownloadMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, FileChooseMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, SocketConnectMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, SocketSendMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, SocketCloseMethod.class, null, null, 6, null);

        // Both WebView invoke handler classes are registered, so each remains reachable.
        BridgeRegistry.register$default(registry, WebViewInvokeHandler.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, WebViewInvokeHandlerV2.class, null, null, 6, null);

        // Login, logout and login-state methods are registered last.
        BridgeRegistry.register$default(registry, LoginMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, LogoutMethod.class, null, null, 6, null);
        BridgeRegistry.register$default(registry, LoginStateMethod.class, null, null, 6, null);
    }

    /**
     * Prevents outside instances; only the static initializer creates one.
     */
    private AppBridgeInitializer() {
    }
}
