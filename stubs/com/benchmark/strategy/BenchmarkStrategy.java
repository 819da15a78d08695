// Stand-in for the device-benchmark SDK's strategy of one app id: no benchmark result is served here, so every read
// gives the caller's default, no key is held and no typed config is offered.
package com.benchmark.strategy;

import app.strategy.StrategyConfig;
import app.strategy.StrategyListener;

public final class BenchmarkStrategy implements StrategyConfig {
    private final int appId;

    public BenchmarkStrategy(int appId) {
        this.appId = appId;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return defaultValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return defaultValue;
    }

    @Override
    public <T extends StrategyListener> T getConfig(Class<T> cls) {
        return null;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return defaultValue;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return defaultValue;
    }

    @Override
    public boolean contains(String key) {
        return false;
    }
}
