package ui;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the chat room shows about the network: whether it is available, whether an own message is
 * still sending, and whether the offline notice is already on screen.
 */
public final class NetworkUiState implements AssemFragmentState {
    private final boolean networkAvailable;
    private final boolean sendingMsg;
    private final boolean offlineUiShown;

    public NetworkUiState(boolean networkAvailable, boolean sendingMsg, boolean offlineUiShown) {
        this.networkAvailable = networkAvailable;
        this.sendingMsg = sendingMsg;
        this.offlineUiShown = offlineUiShown;
    }

    /** Defaults: bit 1 network available, bit 2 not sending, bit 4 offline notice not shown. */
    public NetworkUiState(boolean networkAvailable, boolean sendingMsg, boolean offlineUiShown, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 || networkAvailable, (mask & 2) == 0 && sendingMsg, (mask & 4) == 0 && offlineUiShown);
    }

    public final boolean isNetworkAvailable() {
        return networkAvailable;
    }

    public final boolean isSendingMsg() {
        return sendingMsg;
    }

    public final boolean isOfflineUiShown() {
        return offlineUiShown;
    }

    public final NetworkUiState copy(boolean networkAvailable, boolean sendingMsg, boolean offlineUiShown) {
        return new NetworkUiState(networkAvailable, sendingMsg, offlineUiShown);
    }

    /** copy with the fields whose mask bit is set kept from the state. */
    public static NetworkUiState copy$default(NetworkUiState state, boolean networkAvailable, boolean sendingMsg, boolean offlineUiShown, int mask, Object unused) {
        return state.copy((mask & 1) != 0 ? state.networkAvailable : networkAvailable,
                (mask & 2) != 0 ? state.sendingMsg : sendingMsg,
                (mask & 4) != 0 ? state.offlineUiShown : offlineUiShown);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkUiState)) return false;
        NetworkUiState that = (NetworkUiState) o;
        return networkAvailable == that.networkAvailable && sendingMsg == that.sendingMsg && offlineUiShown == that.offlineUiShown;
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(networkAvailable) * 31) + Boolean.hashCode(sendingMsg)) * 31 + Boolean.hashCode(offlineUiShown);
    }

    @Override
    public String toString() {
        return "NetworkUiState(networkAvailable=" + networkAvailable + ", sendingMsg=" + sendingMsg + ", offlineUiShown=" + offlineUiShown + ")";
    }
}
