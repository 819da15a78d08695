/*
 * Stages of a web page load, each carrying the lowercase string that getValue returns.
 */
package app.web.bridge;

public enum PageLoadStage {
    LOAD_START("load_start"),
    LOAD_FINISH("load_finish"),
    VERY_BEGINNING("very_beginning"),
    MANUAL("manual");

    private final String value;

    PageLoadStage(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
