package network;

/** The network settings a Lynx service config may carry (app.lynx.LynxConfig; its builder sets none). */
public final class NetworkConfig {
}
