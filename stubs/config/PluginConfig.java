// Stand-in for the Spark container SDK's plugin config, a service a page's context may hold: whether the page's
// plugins run off the calling thread.
package config;

public final class PluginConfig {
    private final boolean async;

    public PluginConfig(boolean async) {
        this.async = async;
    }

    public boolean isAsync() {
        return async;
    }
}
