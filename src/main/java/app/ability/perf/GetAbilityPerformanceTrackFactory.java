/*
 * Event type carrying GetAbilityPerformanceTrackParams; it adds nothing to ParamEvent.
 */
package app.ability.perf;

import app.perf.event.ParamEvent;

public final class GetAbilityPerformanceTrackFactory extends ParamEvent<GetAbilityPerformanceTrackParams> {
}
