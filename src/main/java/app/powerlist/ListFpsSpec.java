/*
 * Typed event spec whose parameters are ListFpsPerformanceParams; it adds no behavior.
 */
package app.powerlist;

public final class ListFpsSpec extends PowerListTypedSpec<ListFpsPerformanceParams> {
}
