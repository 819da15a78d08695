/*
 * Event spec whose parameters are ListDataParams; it adds no behavior.
 */
package app.powerlist;

public final class ListDataSpec extends PowerListSpec<ListDataParams> {
}
