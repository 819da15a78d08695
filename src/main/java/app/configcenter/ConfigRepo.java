package app.configcenter;

import app.abtest2.AbTestManager;

/**
 * The config values by key, as the config center answers them. Values are read from the store (Keva repo
 * "ab_test_values") on each call, so an updated key or a reset has no copy to drop; a deleted key's value goes.
 */
public final class ConfigRepo {
    private static final ConfigRepo INSTANCE = new ConfigRepo();

    private ConfigRepo() {
    }

    public static ConfigRepo getInstance() {
        return INSTANCE;
    }

    public void delete(String key) {
        AbTestManager.repo().erase(key);
    }

    public void update(String key) {
    }

    public void reset() {
    }
}
