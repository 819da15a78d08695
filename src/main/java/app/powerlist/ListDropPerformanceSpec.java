/*
 * Typed event spec whose parameters are ListDropPerformanceParams; it adds no behavior.
 */
package app.powerlist;

public final class ListDropPerformanceSpec extends PowerListTypedSpec<ListDropPerformanceParams> {
}
