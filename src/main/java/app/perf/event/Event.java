/*
 * Marker base for event types, which callers identify by KClass.
 */
package app.perf.event;

public abstract class Event<PARAMS> {
}
