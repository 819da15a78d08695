/*
 * Wraps NetworkManager into a two-value state, where AVAILABLE maps straight through and any other
 * status, or null, becomes NOT_AVAILABLE. Each added listener gets its own NetworkManager bridge,
 * stored under the listener so removeListener can unregister it.
 */
package runner.network

import com.ss.android.ugc.aweme.base.utils.NetworkManager

/** The network state as the operation runners see it: NetworkManager's state and its changes. */
object NetworkMonitor {
    enum class EncodeRequestContext { AVAILABLE, NOT_AVAILABLE }

    fun interface NetworkListener {
        fun onNetworkStateChange(pre: EncodeRequestContext, current: EncodeRequestContext)
    }

    /**
     * Access is guarded by synchronized blocks. Adding the same listener twice replaces its entry,
     * so removeListener then unregisters only the later bridge.
     */
    private val bridges = HashMap<NetworkListener, NetworkManager.NetworkChangeListener>()

    private fun NetworkManager.NetworkStatus?.toState() =
        if (this == NetworkManager.NetworkStatus.AVAILABLE) EncodeRequestContext.AVAILABLE else EncodeRequestContext.NOT_AVAILABLE

    @JvmStatic
    fun isConnected(): Boolean = NetworkManager.getInstance().status == NetworkManager.NetworkStatus.AVAILABLE

    @JvmStatic
    fun addListener(listener: NetworkListener) {
        val bridge = NetworkManager.NetworkChangeListener { pre, current -> listener.onNetworkStateChange(pre.toState(), current.toState()) }
        synchronized(bridges) { bridges[listener] = bridge }
        NetworkManager.getInstance().addListener(bridge)
    }

    @JvmStatic
    fun removeListener(listener: NetworkListener) {
        // A listener that was never added returns here without touching NetworkManager.
        val bridge = synchronized(bridges) { bridges.remove(listener) } ?: return
        NetworkManager.getInstance().removeListener(bridge)
    }
}
