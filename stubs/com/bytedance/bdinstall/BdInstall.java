// Stand-in for the device-register SDK's (bdinstall's) entry point: it holds the install
// configuration once the SDK is set up; nothing in this app sets it up, so j() gives null. The
// install listeners it is given are kept for the registration's outcome, which it never reaches here.
package com.bytedance.bdinstall;

public final class BdInstall {
    private static final BdInstall INSTANCE = new BdInstall();

    private volatile InstallConfig config;
    private final java.util.List<install.InstallListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    private BdInstall() {
    }

    public static BdInstall d() {
        return INSTANCE;
    }

    /** The SDK of the app with this id (the one instance here). */
    public static BdInstall e(String appId) {
        return INSTANCE;
    }

    /** Adds a listener to the default instance. */
    public static void j(install.InstallListener listener) {
        INSTANCE.p(listener);
    }

    /** Adds a listener for the outcome of this instance's registration. */
    public void p(install.InstallListener listener) {
        listeners.add(listener);
    }

    /** The install configuration, or null before the SDK is set up. */
    public InstallConfig j() {
        return config;
    }
}
