/*
 * Records which axes PlaneSnapper has locked. X and Y share the value 1, but PlaneSnapper orders
 * locks by declaration order.
 */
package app.snap;

public enum AxisLock {
    NONE(0),
    X(1),
    Y(1),
    ALL(2);
    
    private final int value;

    private AxisLock(int value) {
        this.value = value;
    }
}
