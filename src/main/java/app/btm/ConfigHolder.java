/*
 * Singleton whose getConfig returns null on every call, so callers receive no adapter.
 */
package app.btm;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    private ConfigHolder() {
    }

    public final SelvirioPanelAdapter getConfig() {
        return null;
    }
}
