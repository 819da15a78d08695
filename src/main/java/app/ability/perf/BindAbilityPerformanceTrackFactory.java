/*
 * Event type carrying BindAbilityPerformanceTrackParams; it adds nothing to ParamEvent.
 */
package app.ability.perf;

import app.perf.event.ParamEvent;

public final class BindAbilityPerformanceTrackFactory extends ParamEvent<BindAbilityPerformanceTrackParams> {
}
