/*
 * Event spec whose parameters are TimeListParams; it adds no behavior.
 */
package app.powerlist;

public final class TimeListSpec extends PowerListSpec<TimeListParams> {
}
