// Stand-in for the hybrid monitor SDK's remote settings: no settings server, so no key has a value.
package monitor;

public final class MonitorSettings {
    public static final MonitorSettings INSTANCE = new MonitorSettings();

    private MonitorSettings() {
    }

    public Object getValue(String key) {
        return null;
    }
}
