/*
 * Three play modes, each carrying the lowercase string that getValue returns.
 */
package app.elvotra;

public enum PlayMode {
    SINGLE("single"),
    ORDER("order"),
    LIST("list");
    
    private final String value;

    PlayMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
