/*
 * Marker key that binds ParamEvent to AssemLifecyclePerformanceParams and declares no members.
 */
package app.assem.perf;

import app.perf.event.ParamEvent;

public final class AssemLifecycleKey extends ParamEvent<AssemLifecyclePerformanceParams> {}
