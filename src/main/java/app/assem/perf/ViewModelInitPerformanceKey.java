/*
 * Marker key that binds ParamEvent to BaseParams; it declares no members.
 */
package app.assem.perf;

import app.perf.event.BaseParams;
import app.perf.event.ParamEvent;

public final class ViewModelInitPerformanceKey extends ParamEvent<BaseParams> {}
