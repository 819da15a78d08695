// Stand-in for the settings SDK's local cache of the last settings payload: nothing is cached here,
// so the payload is empty.
package switches;

public final class SettingsCache {
    private SettingsCache() {
    }

    /** The cached settings JSON, "" when none. */
    public static String getSettingsJson() {
        return "";
    }
}
