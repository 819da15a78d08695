/*
 * Parameterized event base restricted to PowerListParams subclasses; it adds no behavior.
 */
package app.powerlist;

import app.perf.event.ParamEvent;

public abstract class PowerListSpec<PARAMS extends PowerListParams> extends ParamEvent<PARAMS> {
}
