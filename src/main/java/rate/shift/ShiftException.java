/*
 * Checked exception that carries a message and an integer code.
 */
package rate.shift;

public class ShiftException extends Exception {

    private final int code;

    public ShiftException(int c, String msg) {
        super(msg);
        this.code = c;
    }
}
