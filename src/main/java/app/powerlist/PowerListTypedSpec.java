/*
 * Event base restricted to PowerListBaseParams subclasses; it adds no behavior.
 */
package app.powerlist;

import app.perf.event.Event;

public abstract class PowerListTypedSpec<PARAMS extends PowerListBaseParams> extends Event<PARAMS> {
}
