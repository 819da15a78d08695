/*
 * Immutable power-list parameters naming a scenario and its duration in milliseconds; the scenario
 * is not null-checked.
 */
package app.powerlist;

public final class ScenarioListParams extends PowerListParams {
   private final String scenario;
   private final long durationMs;

   public ScenarioListParams(String scenario, long durationMs) {
      this.scenario = scenario;
      this.durationMs = durationMs;
   }
}
