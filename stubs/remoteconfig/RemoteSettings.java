// Stand-in for the remote settings SDK's fetched settings (values the settings server sends, by key): no
// settings server answers here, so none is held.
package remoteconfig;

import java.util.Collections;
import java.util.Set;

public final class RemoteSettings {
    public static final RemoteSettings INSTANCE = new RemoteSettings();

    private RemoteSettings() {
    }

    public Set<String> getKeys() {
        return Collections.emptySet();
    }

    public Object getValue(String key) {
        return null;
    }
}
