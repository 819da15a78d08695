package imsettings;

/** Whether the out-of-app push channel follows websocket reconnects. */
public final class ReconnectSettings {
    private final boolean enabled;

    public ReconnectSettings(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
