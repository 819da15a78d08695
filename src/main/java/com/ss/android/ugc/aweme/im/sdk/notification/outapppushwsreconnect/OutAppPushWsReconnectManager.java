/*
 * Listens to websocket connection events. When the device has a network and the reconnect setting
 * is on, it logs each state change and records the time of the latest transition to CONNECTED. The
 * settings and the reconnect helper are injected through the constructor, or the no-argument
 * constructor takes both from their defaults. A static lazy holder resolves the registered manager
 * through ManagerProvider and the ServiceLocator on first access.
 */
package com.ss.android.ugc.aweme.im.sdk.notification.outapppushwsreconnect;

import wsreconnect.WsReconnectHelper;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.IOutAppPushWsReconnectManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import imsettings.ReconnectSettings;
import imsettings.ReconnectSettingsDefaults;

import im.util.IMLog;

import com.ss.android.ugc.aweme.utils.ActivityUtils;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import im.channel.ConnectEvent;
import request.ConnectionState;

import wsstatus.WsStatusListener;

@ServiceImpl
public final class OutAppPushWsReconnectManager implements IOutAppPushWsReconnectManager, WsStatusListener {

    public static final Companion Companion = new Companion(null);
    /**
     * The ServiceLocator lookup runs only when getValue is first called; Kotlin's default lazy
     * mode synchronizes that first call, and later calls reuse the result.
     */
    private static final Lazy<IOutAppPushWsReconnectManager> managerLazy = LazyKt.lazy(ManagerProvider.instance);

    private final ReconnectSettings settings;
    private final WsReconnectHelper wsReconnectHelper;
    /**
     * Volatile, so a write from whichever thread delivers connect events is visible to other
     * threads.
     */
    private volatile long lastConnectedTime;

    public OutAppPushWsReconnectManager(
            final ReconnectSettings settings, final WsReconnectHelper wsReconnectHelper) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(wsReconnectHelper, "wsReconnectHelper");
        this.settings = settings;
        this.wsReconnectHelper = wsReconnectHelper;
    }

    // Kotlin default-arguments constructor: bits in mask select the default values.
    public OutAppPushWsReconnectManager(
            final ReconnectSettings reconnectSettings,
            final WsReconnectHelper wsReconnectHelper,
            final int mask,
            final DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 swaps in the default settings and bit 2 the default helper; with mask 3 both null
        // arguments are replaced before the main constructor's null checks run.
        this(
                (mask & 1) != 0 ? ReconnectSettingsDefaults.getDefault() : reconnectSettings,
                (mask & 2) != 0 ? WsReconnectHelper.INSTANCE.getDefault() : wsReconnectHelper);
    }

    public final boolean isNetworkAvailable() {
        return ActivityUtils.isNetworkAvailable(App.holder.getInstance().getApplicationContext());
    }

    public final boolean isReconnectEnabled() {
        return this.settings.isEnabled();
    }

    @Override
    public void onConnectEvent(final ConnectEvent connectEvent, final JSONObject connections) {
        Intrinsics.checkNotNullParameter(connectEvent, "connectEvent");
        // While offline or with the setting disabled, the event is dropped, so nothing is logged
        // and the timestamp keeps its previous value.
        if (!isNetworkAvailable()) {
            return;
        }
        if (!isReconnectEnabled()) {
            return;
        }
        IMLog.info("OutAppPushWsReconnectManager", "ws status change : " + connectEvent.connectionState);
        if (connectEvent.connectionState == ConnectionState.CONNECTED) {
            // Wall-clock milliseconds; any other state, such as a disconnect, leaves the last
            // recorded value in place.
            this.lastConnectedTime = System.currentTimeMillis();
        }
    }

    public OutAppPushWsReconnectManager() {
        // Mask 3 sets both default bits, so neither null reaches the checked constructor.
        this(null, null, 3, null);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
