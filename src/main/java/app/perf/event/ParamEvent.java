/*
 * Base for events timed through startEvent/endEvent or measure, whose params must extend
 * BaseParams.
 */
package app.perf.event;

public abstract class ParamEvent<PARAMS extends BaseParams> extends Event<PARAMS> {
}
