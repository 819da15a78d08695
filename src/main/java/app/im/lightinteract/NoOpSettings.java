/*
 * Holds no state; a private constructor makes INSTANCE the single shared object.
 */
package app.im.lightinteract;

public final class NoOpSettings {

    public static final NoOpSettings INSTANCE = new NoOpSettings();

    private NoOpSettings() {
    }
}
