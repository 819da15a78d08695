/*
 * Holds one eagerly created instance in INSTANCE; no state.
 */
package app.ui;

/**
 * Stateless singleton.
 */
public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
