/*
 * Declares an empty final subclass of PowerFragmentBase that adds no members.
 */
package app.observable;

public final class DefaultObservableList extends PowerFragmentBase {

}
