package network;

import app.meta.AppContext;

import com.ss.android.ugc.aweme.utils.ActivityUtils;

/**
 * The device's network state as the app reads it now: available when the active network can reach
 * the internet.
 */
public final class NetworkStateMonitor {
    public static final NetworkStateMonitor INSTANCE = new NetworkStateMonitor();

    public enum NetworkState {
        AVAILABLE,
        NOT_AVAILABLE
    }

    private NetworkStateMonitor() {
    }

    public final NetworkState getState() {
        return ActivityUtils.isNetworkAvailable(AppContext.INSTANCE.getContext()) ? NetworkState.AVAILABLE : NetworkState.NOT_AVAILABLE;
    }
}
