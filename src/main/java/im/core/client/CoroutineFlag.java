package im.core.client;

/**
 * Whether the client merges its inbox pulls through the request buffer (IMConfig.coroutineFlag; off
 * by default: each pull then runs on its own).
 */
public class CoroutineFlag {
    private final boolean enabled;

    public CoroutineFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
