/*
 * Abstract base for the search bar state holders, defining their button style choices.
 */
package app.evvaria;

public abstract class EvvaRiaConfig {

    public enum ButtonStyle {
        PRIMARY,
        SECONDARY
    }
}
