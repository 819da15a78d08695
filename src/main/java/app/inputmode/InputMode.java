/*
 * Wraps an int input mode in a value object whose equality, hash and text all come from that int
 * alone. Touch is 1 and keyboard is 2, reached through the static getters or the Companion. Any
 * other int can still be wrapped by of, and its text is "Error".
 */
package app.inputmode;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InputMode {

    public static final Companion Companion = new Companion(null);
    /**
     * constantOf returns its argument unchanged, so these are the plain ints 1 and 2.
     */
    private static final int TOUCH_VALUE = constantOf(1);
    private static final int KEYBOARD_VALUE = constantOf(2);
    private final int value;

    public static final int getKeyboardValue() {
        return KEYBOARD_VALUE;
    }

    public static final int getTouchValue() {
        return TOUCH_VALUE;
    }

    private InputMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return modeName(this.value);
    }

    public static String modeName(int mode) {
        // Touch is tested first, then keyboard. For example, modeName(2) fails the touch test,
        // passes the keyboard test and gives "Keyboard", while modeName(5) gives "Error".
        return valuesEqual(mode, TOUCH_VALUE) ? "Touch" : valuesEqual(mode, KEYBOARD_VALUE) ? "Keyboard" : "Error";
    }

    public static final InputMode of(int value) {
        return new InputMode(value);
    }

    public static int constantOf(int value) {
        return value;
    }

    public static boolean valueEquals(int value, Object obj) {
        // instanceof is false for null, so null and any non-InputMode object compare unequal.
        if (!(obj instanceof InputMode)) {
            return false;
        }
        return value == ((InputMode) obj).getValue();
    }

    public static final boolean valuesEqual(int first, int second) {
        return first == second;
    }

    public static int hashCode(int i) {
        return CompatHelper.identityInt(i);
    }

    @Override
    public boolean equals(Object obj) {
        return valueEquals(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCode(this.value);
    }

    public static final class Companion {
        public final int getTouch() {
            return InputMode.getTouchValue();
        }

        public final int getKeyboard() {
            return InputMode.getKeyboardValue();
        }

        private Companion() {
        }

        /**
         * The marker is ignored. It only separates this public constructor from the private
         * no-argument one, and the static Companion field passes null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
