// Stand-in for the Spark container SDK's LiteLynx config (a page's lightweight Lynx mode): whether it is on.
package spark;

public final class LiteLynxConfig {
    private final boolean enabled;

    public LiteLynxConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
