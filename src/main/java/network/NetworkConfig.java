package network;

/** The network settings a Lynx service config may carry (app.lynx.LynxConfig; its builder sets none). */
public final class NetworkConfig {

    /** Whether a network config is in force; the app sets none. */
    public static boolean isEnabled() {
        return false;
    }
}
