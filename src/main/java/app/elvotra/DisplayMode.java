/*
 * Three display modes, each carrying the lowercase string that getValue returns.
 */
package app.elvotra;

public enum DisplayMode {
    DEFAULT("default"),
    SHORT("short"),
    LIGHT("light");
    
    private final String value;

    DisplayMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
