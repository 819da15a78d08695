/*
 * Provides a single shared PlayerGlobalConfig. It answers isEnabled from an injected config, which
 * it looks up from InjectedConfigManager on first need, and falls back to a built-in default while
 * no injected config is present. isBitrateSelectEnabled does not use either config and delegates
 * to PlayerGlobalConfigs.
 */
package app.player.config;

import com.ss.android.ugc.playerkit.injector.InjectedConfigManager;
import com.ss.android.ugc.playerkit.model.PlayerGlobalConfig;

public class PlayerGlobalConfigHolder implements PlayerGlobalConfig {
    private static PlayerGlobalConfigHolder instance = new PlayerGlobalConfigHolder();
    private PlayerGlobalConfig injectedConfig;
    private PlayerGlobalConfig defaultConfig = new playerdefaults.DefaultPlayerGlobalConfig();

    public static PlayerGlobalConfigHolder getInstance() {
        return instance;
    }

    // Uses the injected config when available, otherwise the built-in default.
    @Override
    public boolean isEnabled() {
        ensureInjectedConfig();
        if (this.injectedConfig != null) {
            return this.injectedConfig.isEnabled();
        }
        return this.defaultConfig.isEnabled();
    }

    /**
     * The lookup is repeated on each call for as long as it returns null, and the first non-null
     * result is cached for the life of the instance.
     */
    private void ensureInjectedConfig() {
        if (this.injectedConfig == null) {
            this.injectedConfig = InjectedConfigManager.getConfig(PlayerGlobalConfig.class);
        }
    }

    @Override
    public boolean isBitrateSelectEnabled() {
        // Passes this holder to PlayerGlobalConfigs, whose method returns false whatever config it
        // is given.
        return PlayerGlobalConfigs.isBitrateSelectEnabled(this);
    }
}
