/*
 * Declares typed key lookups that each take a caller-supplied default, a check for whether a key
 * is present, and a config getter bounded to StrategyListener types.
 */
package app.strategy;

public interface StrategyConfig {
    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    float getFloat(String key, float defaultValue);

    <T extends StrategyListener> T getConfig(Class<T> cls);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    boolean contains(String key);
}
