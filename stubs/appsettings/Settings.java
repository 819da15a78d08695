// Stand-in for the app's remote settings (values the settings server sends): there is no settings server here, so
// the list of hosts a hybrid web page may load in place (its trusted hosts) is empty.
package appsettings;

import java.util.Collections;
import java.util.List;

public final class Settings {
    public static final Settings INSTANCE = new Settings();

    private final Values values = new Values();

    private Settings() {
    }

    public Values get() {
        return values;
    }

    /** The fetched settings. */
    public static final class Values {
        public List<String> getWhitelist() {
            return Collections.emptyList();
        }
    }
}
