package settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the listeners that are told of the server settings. */
public final class SettingsManager {
    public static final SettingsManager INSTANCE = new SettingsManager();

    private final List<SettingsListener> listeners = new CopyOnWriteArrayList<>();

    private SettingsManager() {
    }

    public void registerCallback(SettingsListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
