package app.perf.event;

/**
 * The parameters that a tracked event carries to its listeners.
 */
public interface Params {
}
