/*
 * Marker key that binds ParamEvent to AssemViewModelCreatePerformanceParams and declares no
 * members.
 */
package app.assem.perf;

import app.perf.event.ParamEvent;

public final class ViewModelCreateKey extends ParamEvent<AssemViewModelCreatePerformanceParams> {}
