/*
 * Final CloseableBase subclass that inherits the no-op close and adds no state.
 */
package app.resource;

public final class TrackedCloseable extends CloseableBase {
}
