/*
 * Maps each event kind to the integer code used in Event's type field, read through getValue.
 */
package app.component.model;

public enum EventType {

    UNKNOWN(0),
    CLICK(1),
    SHOW(2);


    private final int value;

    private EventType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
