/*
 * Snap state for AxisSnapper. Haptic feedback fires only when the value rises from NONE to
 * ADSORBED.
 */
package app.snap;

public enum SnapState {
    NONE(0),
    ADSORBED(1);
    
    private final int value;

    private SnapState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
