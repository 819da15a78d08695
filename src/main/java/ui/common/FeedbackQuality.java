/*
 * Three feedback quality levels, each carrying the lowercase string that getValue returns for it.
 */
package ui.common;

public enum FeedbackQuality {
    EXCELLENT("excellent"),
    GOOD("good"),
    REGULAR("regular");

    private final String value;

    FeedbackQuality(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
