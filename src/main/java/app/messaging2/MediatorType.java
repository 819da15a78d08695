/*
 * Names three mediator kinds; getValue returns a string identical to each constant's name.
 */
package app.messaging2;

public enum MediatorType {
    DATA_SOURCE("DATA_SOURCE"),
    SESSION_MEDIATOR("SESSION_MEDIATOR"),
    INBOX_MEDIATOR("INBOX_MEDIATOR");

    private final String value;

    MediatorType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
