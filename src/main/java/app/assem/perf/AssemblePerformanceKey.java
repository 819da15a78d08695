/*
 * Marker key that binds ParamEvent to AssemblePerformanceParams and declares no members.
 */
package app.assem.perf;

import app.perf.event.ParamEvent;

public final class AssemblePerformanceKey extends ParamEvent<AssemblePerformanceParams> {}
