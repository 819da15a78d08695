/*
 * Constant flags: enabled is true, while disabled and defaultFlag both hold Boolean.FALSE.
 */
package sdui.core;

public final class Flags {
    public static final boolean enabled;
    public static final Boolean disabled;
    public static final Boolean defaultFlag;

    static {
        enabled = true;
        disabled = Boolean.FALSE;
        defaultFlag = disabled;
    }
}
