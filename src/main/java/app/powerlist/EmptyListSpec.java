/*
 * Event spec typed to carry EmptyListParams; it adds nothing of its own.
 */
package app.powerlist;

public final class EmptyListSpec extends PowerListSpec<EmptyListParams> {
}
