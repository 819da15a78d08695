package app.gecko;

/**
 * Forest's process-wide loading settings, which each HostConfig copies when it is made: the network engine,
 * preloading, offline packages, debug and strict mode. No settings service feeds them, so they keep these defaults.
 */
public final class ForestSettings {
    public static final ForestSettings INSTANCE = new ForestSettings();

    private ForestSettings() {
    }

    public NetworkEngine getEngine() {
        return NetworkEngine.TTNet;
    }

    public boolean isPreloadEnabled() {
        return false;
    }

    public boolean isOfflineEnabled() {
        return true;
    }

    public boolean isDebugEnabled() {
        return false;
    }

    public boolean isStrictMode() {
        return false;
    }
}
