/*
 * Receives the StrategyConfig to read from when a configuration change is reported.
 */
package app.strategy;

public interface StrategyListener {
    void onConfigChanged(StrategyConfig config);
}
