/*
 * Attach and detach callbacks for units. DefaultLifecycle holds the default bodies, both empty,
 * and BaseUnit forwards to them.
 */
package app.unit;

/**
 * for unit
 */
public interface Lifecycle {
    void onAttach();

    void onDetach();

    final class DefaultLifecycle {
        public static void onAttach(Lifecycle lifecycle) {
        }

        public static void onDetach(Lifecycle lifecycle) {
        }
    }
}
