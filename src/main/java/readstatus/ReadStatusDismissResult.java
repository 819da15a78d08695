/*
 * A collapsed sheet state that carries one boolean; ReadStatusSheet treats it as a dismiss reason
 * and passes the value to reportDismissed.
 */
package readstatus;

import sheet.SheetState;

public final class ReadStatusDismissResult extends SheetState.CollapsedState {
    private final boolean value;

    public ReadStatusDismissResult(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }
}
