/*
 * Holds a strategy key plus two int settings, which start at configType 1 and isDynamic 0;
 * toString labels them mKey, mConfigType and mIsDynamic.
 */
package app.strategy;

public class StrategyInfo {
    public String key;
    public int configType = 1;
    public int isDynamic = 0;

    @Override
    public String toString() {
        return "BXStrategyInfo{" +
            "mKey='" + key + '\'' +
            ", mConfigType=" + configType +
            ", mIsDynamic=" + isDynamic +
            '}';
    }
}
