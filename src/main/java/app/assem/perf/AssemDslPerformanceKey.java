/*
 * Marker key that binds ParamEvent to AssemDslPerformanceParams and declares no members.
 */
package app.assem.perf;

import app.perf.event.ParamEvent;

public final class AssemDslPerformanceKey extends ParamEvent<AssemDslPerformanceParams> {}
