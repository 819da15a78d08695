/*
 * Holds three int constants, each set once in the static initializer.
 */
package app.player;

public final class LayoutIds {
    public static final int firstLayoutId;
    public static final int secondLayoutId;
    public static final int thirdLayoutId;

    static {
        firstLayoutId = 2131559282;
        secondLayoutId = 2131559289;
        thirdLayoutId = 2131559290;
    }
}
