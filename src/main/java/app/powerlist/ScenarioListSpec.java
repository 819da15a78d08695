/*
 * Event spec whose parameters are ScenarioListParams; it adds no behavior.
 */
package app.powerlist;

public final class ScenarioListSpec extends PowerListSpec<ScenarioListParams> {
}
