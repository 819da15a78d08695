/*
 * Gives named boolean comparisons: isSame is true when both inputs match, isDifferent when they
 * differ, both using XOR.
 */
package app.ui.layout;

public final class BooleanOpsKt {
    public static final boolean isSame(boolean z, boolean z2) {
        return xnor(z, z2);
    }

    public static final boolean isDifferent(boolean z, boolean z2) {
        return xor(z, z2);
    }

    private static final boolean xnor(boolean z, boolean z2) {
        return !(z ^ z2);
    }

    private static final boolean xor(boolean z, boolean z2) {
        return z ^ z2;
    }
}
