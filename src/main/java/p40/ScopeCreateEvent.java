package p40;

import app.perf.event.ParamEvent;

/** Event key: the time it takes to make a scope of abilities. */
public final class ScopeCreateEvent extends ParamEvent<ScopeCreateParams> {
}
