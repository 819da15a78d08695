package app.lynx;

/** The default settings a Lynx service config may carry (app.lynx.LynxConfig; its builder passes none). */
public final class DefaultConfig {
}
